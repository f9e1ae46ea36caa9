/*
 * Exposes the button and title text view of aty_delete_account as final fields, and builds
 * instances by inflating that layout or by binding an existing view of it. The overloads without a
 * component fetch DataBindingUtil's default one. They then delegate to the deprecated forms, which
 * call inflateInternal or bind with R.layout.aty_delete_account.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Typed view handle for aty_delete_account.
 */
public abstract class AtyDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the button before the title; the subclass casts slot 2 and slot 1 of its mapped array
   * into these parameters in that order.
   */
  protected AtyDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AtyDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyDeleteAccountBinding>inflateInternal(inflater, R.layout.aty_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static AtyDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any parent, and the
    // root stays unattached.
    return ViewDataBinding.<AtyDeleteAccountBinding>inflateInternal(inflater, R.layout.aty_delete_account, null, false, component);
  }

  public static AtyDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns a general binding, chosen by the layout id.
    return (AtyDeleteAccountBinding)bind(component, view, R.layout.aty_delete_account);
  }
}
