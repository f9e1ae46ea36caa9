/*
 * Exposes the views of the dialog_common layout as typed fields: a title, a content text, cancel
 * and ensure text views, and two plain views. It also offers static factories that inflate the
 * layout or wrap an existing view of it. Each factory funnels into ViewDataBinding.inflateInternal
 * or bind with R.layout.dialog_common, and the library supplies the matching concrete subclass.
 * The fields are final and assigned once in the constructor, so they stay fixed for the life of
 * the binding.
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

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogCommonCancel;

  @NonNull
  public final TextView tvDialogCommonContent;

  @NonNull
  public final TextView tvDialogCommonEnsure;

  @NonNull
  public final TextView tvDialogCommonTitle;

  @NonNull
  public final View vDialogCommon1;

  @NonNull
  public final View vDialogCommonLine;

  /**
   * Only a subclass calls this, and it must pass the views in exactly this parameter order;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDialogCommonCancel, TextView tvDialogCommonContent, TextView tvDialogCommonEnsure,
      TextView tvDialogCommonTitle, View vDialogCommon1, View vDialogCommonLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogCommonCancel = tvDialogCommonCancel;
    this.tvDialogCommonContent = tvDialogCommonContent;
    this.tvDialogCommonEnsure = tvDialogCommonEnsure;
    this.tvDialogCommonTitle = tvDialogCommonTitle;
    this.vDialogCommon1 = vDialogCommon1;
    this.vDialogCommonLine = vDialogCommonLine;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, keeping callers off the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters for the returned view.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns a detached root whose layout_ attributes have no parent to
    // apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_common, such as one found in a dialog's content,
    // this binds it without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
