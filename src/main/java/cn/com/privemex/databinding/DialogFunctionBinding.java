/*
 * Exposes the views of the dialog_function layout as typed fields: a RecyclerView, a title text in
 * a LinearLayout header, a divider view and a cancel text. Static factories inflate
 * dialog_function or wrap a view already inflated from it. Every factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_function, and the library picks the
 * concrete subclass. Fields are final and set once during construction.
 */
package cn.com.privemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.privemex.R;

public abstract class DialogFunctionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFuncTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout vTitle;

  /**
   * Only a subclass calls this; the views must arrive in this order, and _localFieldCount counts
   * observable fields for the base class.
   */
  protected DialogFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFunc, TextView tvCancel, TextView tvFuncTitle, View vLine,
      LinearLayout vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFunc = rvFunc;
    this.tvCancel = tvCancel;
    this.tvFuncTitle = tvFuncTitle;
    this.vLine = vLine;
    this.vTitle = vTitle;
  }

  @NonNull
  public static DialogFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component from DataBindingUtil, keeping callers off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether root receives the inflated tree or only provides its layout
    // parameters.
    return ViewDataBinding.<DialogFunctionBinding>inflateInternal(inflater, R.layout.dialog_function, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and false leave the returned view detached, so its layout_ attributes wait until a
    // parent is chosen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFunctionBinding>inflateInternal(inflater, R.layout.dialog_function, null, false, component);
  }

  @NonNull
  public static DialogFunctionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_function without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFunctionBinding)bind(component, view, R.layout.dialog_function);
  }
}
