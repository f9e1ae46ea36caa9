/*
 * Typed handle for the dialog_hint layout that exposes its three TextViews as final fields, so
 * callers reach them without findViewById. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_hint. The overloads without a component
 * pass DataBindingUtil's default one. bind wraps a view already inflated from that layout instead
 * of inflating a new one.
 */
package cn.com.privemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.privemex.R;

/**
 * Typed view handle for dialog_hint: a title, a message and one button.
 */
public abstract class DialogHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogHintDes;

  @NonNull
  public final TextView tvDialogHintKnow;

  @NonNull
  public final TextView tvDialogHintTitle;

  /**
   * Each field is set once here and never reassigned, so it stays tied to the view found when the
   * binding was made.
   */
  protected DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDialogHintDes, TextView tvDialogHintKnow, TextView tvDialogHintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogHintDes = tvDialogHintDes;
    this.tvDialogHintKnow = tvDialogHintKnow;
    this.tvDialogHintTitle = tvDialogHintTitle;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands over to the component overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHintBinding>inflateInternal(inflater, R.layout.dialog_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view that the caller must add itself.
    return ViewDataBinding.<DialogHintBinding>inflateInternal(inflater, R.layout.dialog_hint, null, false, component);
  }

  public static DialogHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, so the view should be the root inflated from
    // dialog_hint.
    return (DialogHintBinding)bind(component, view, R.layout.dialog_hint);
  }
}
