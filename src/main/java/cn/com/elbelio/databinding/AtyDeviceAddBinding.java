/*
 * Gives typed access to the status view, retry button, device image and scan title of
 * aty_device_add, and carries the DeviceAddVM that the layout's expressions read. getVm returns
 * the stored field. setVm is left to the subclass, so that it can flag the change and schedule a
 * rebind. Every inflation and binding overload ends in a call that passes R.layout.aty_device_add,
 * using DataBindingUtil's default component where none is given.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.device.add.DeviceAddVM;
import cn.com.elbelio.widget.BindStatusView;

/**
 * Typed view handle for aty_device_add, with the DeviceAddVM variable.
 */
public abstract class AtyDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final BindStatusView bindStatusView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final TextView tvScanTitle;

  /**
   * Written only through setVm in the subclass; getVm returns null until a view model has been
   * set.
   */
  @Bindable
  protected DeviceAddVM mVm;

  /**
   * The subclass passes 3 for _localFieldCount, one slot for each LiveData the layout observes.
   */
  protected AtyDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindStatusView bindStatusView, AppCompatButton btnRetry, AppCompatImageView ivDevice, TextView tvScanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindStatusView = bindStatusView;
    this.btnRetry = btnRetry;
    this.ivDevice = ivDevice;
    this.tvScanTitle = tvScanTitle;
  }

  /**
   * The implementation must set the view-model dirty bit and request a rebind, or the views keep
   * showing the old view model's values.
   */
  public abstract void setVm(@Nullable DeviceAddVM vm);

  @Nullable
  public DeviceAddVM getVm() {
    return mVm;
  }

  @NonNull
  public static AtyDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyDeviceAddBinding>inflateInternal(inflater, R.layout.aty_device_add, root, attachToRoot, component);
  }

  @NonNull
  public static AtyDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyDeviceAddBinding>inflateInternal(inflater, R.layout.aty_device_add, null, false, component);
  }

  public static AtyDeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyDeviceAddBinding)bind(component, view, R.layout.aty_device_add);
  }
}
