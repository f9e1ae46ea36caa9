/*
 * Exposes the share-device screen's views as typed fields and holds its ShareDeviceVM. Instances
 * come from DataBindingUtil's inflate and bind paths. Each overload without a component argument
 * forwards to its component-taking twin with the default component. The concrete subclass supplies
 * setVm and all rebinding logic.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.device.share.ShareDeviceVM;

/**
 * Typed view handle for aty_share_device, with the ShareDeviceVM variable.
 */
public abstract class AtyShareDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final TextView tvShareQr;

  /**
   * Only the subclass writes this, through setVm; getVm returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected ShareDeviceVM mVm;

  /**
   * Receives views the subclass already located; the local field count tells the base class how
   * many observables it may track.
   */
  protected AtyShareDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnInvite, EditText etAccount, AppCompatImageView ivClear, TextView tvShareQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.etAccount = etAccount;
    this.ivClear = ivClear;
    this.tvShareQr = tvShareQr;
  }

  public abstract void setVm(@Nullable ShareDeviceVM vm);

  @Nullable
  public ShareDeviceVM getVm() {
    return mVm;
  }

  @NonNull
  public static AtyShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component DataBindingUtil was configured with, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyShareDeviceBinding>inflateInternal(inflater, R.layout.aty_share_device, root, attachToRoot, component);
  }

  @NonNull
  public static AtyShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element,
    // and nothing is attached.
    return ViewDataBinding.<AtyShareDeviceBinding>inflateInternal(inflater, R.layout.aty_share_device, null, false, component);
  }

  public static AtyShareDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyShareDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the result is cast to.
    return (AtyShareDeviceBinding)bind(component, view, R.layout.aty_share_device);
  }
}
