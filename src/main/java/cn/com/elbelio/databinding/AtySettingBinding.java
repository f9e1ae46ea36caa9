/*
 * Gives typed access to the logout button, the notify switch image and three text rows of
 * aty_setting, and holds the SettingVM that the layout reads. The subclass implements setVm so
 * that assigning a view model sets its dirty bit and requests a rebind; getVm simply returns the
 * field. All inflate and bind overloads end in calls that pass R.layout.aty_setting, using
 * DataBindingUtil's default component unless one is given.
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
import cn.com.elbelio.mine.setting.SettingVM;

/**
 * Typed view handle for aty_setting, with the SettingVM variable.
 */
public abstract class AtySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatImageView ivSwitchNotify;

  @NonNull
  public final TextView tvAccountUnbind;

  @NonNull
  public final TextView tvModifyPassword;

  @NonNull
  public final TextView tvWechat;

  /**
   * Null until setVm runs; while it is null, the bound text shows nothing.
   */
  @Bindable
  protected SettingVM mVm;

  /**
   * The subclass passes 1 for _localFieldCount, one observer slot for the user info LiveData.
   */
  protected AtySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogout, AppCompatImageView ivSwitchNotify, TextView tvAccountUnbind, TextView tvModifyPassword, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.ivSwitchNotify = ivSwitchNotify;
    this.tvAccountUnbind = tvAccountUnbind;
    this.tvModifyPassword = tvModifyPassword;
    this.tvWechat = tvWechat;
  }

  /**
   * The subclass's version stores the view model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setVm(@Nullable SettingVM vm);

  @Nullable
  public SettingVM getVm() {
    return mVm;
  }

  @NonNull
  public static AtySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtySettingBinding>inflateInternal(inflater, R.layout.aty_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AtySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller must add it.
    return ViewDataBinding.<AtySettingBinding>inflateInternal(inflater, R.layout.aty_setting, null, false, component);
  }

  public static AtySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtySettingBinding)bind(component, view, R.layout.aty_setting);
  }
}
