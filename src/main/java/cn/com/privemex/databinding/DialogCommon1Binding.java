/*
 * Exposes the views of the dialog_common1 layout as typed fields and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in one of
 * two ViewDataBinding helpers, inflateInternal or bind, keyed by R.layout.dialog_common1, and the
 * data binding library returns the concrete subclass for that layout. The fields are final and set
 * once by the constructor, so callers use the title, cancel and ensure text views and the two
 * plain views directly after creation.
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

public abstract class DialogCommon1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogCommonCancel;

  @NonNull
  public final TextView tvDialogCommonEnsure;

  @NonNull
  public final TextView tvDialogCommonTitle;

  @NonNull
  public final View vDialogCommon1;

  @NonNull
  public final View vDialogCommonLine;

  /**
   * Only a subclass calls this, passing the views it located in the layout; _localFieldCount is
   * the number of observable fields the binding watches.
   */
  protected DialogCommon1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDialogCommonCancel, TextView tvDialogCommonEnsure, TextView tvDialogCommonTitle,
      View vDialogCommon1, View vDialogCommonLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogCommonCancel = tvDialogCommonCancel;
    this.tvDialogCommonEnsure = tvDialogCommonEnsure;
    this.tvDialogCommonTitle = tvDialogCommonTitle;
    this.vDialogCommon1 = vDialogCommon1;
    this.vDialogCommonLine = vDialogCommonLine;
  }

  @NonNull
  public static DialogCommon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the binding component from DataBindingUtil so callers need not pass one; the
    // overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommon1Binding>inflateInternal(inflater, R.layout.dialog_common1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommon1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout root is returned unattached, and its layout_ attributes have no
    // parent to resolve against, so the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommon1Binding>inflateInternal(inflater, R.layout.dialog_common1, null, false, component);
  }

  @NonNull
  public static DialogCommon1Binding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_common1 instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommon1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommon1Binding)bind(component, view, R.layout.dialog_common1);
  }
}
