/*
 * Exposes the views of the dialog_edit layout as typed fields: an EditTextCusView for input, an
 * image view named ivClear, title, cancel and ensure text views, and two plain views. Static
 * factories either inflate dialog_edit or wrap a view already inflated from it. Each factory calls
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_edit, and the library returns the
 * concrete subclass for that layout. All fields are final and assigned once by the constructor.
 */
package cn.com.privemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.privemex.R;
import cn.com.privemex.widget.EditTextCusView;

public abstract class DialogEditBinding extends ViewDataBinding {
  @NonNull
  public final EditTextCusView etDialogCommonContent;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final TextView tvDialogCommonCancel;

  @NonNull
  public final TextView tvDialogCommonEnsure;

  @NonNull
  public final TextView tvDialogCommonTitle;

  @NonNull
  public final View vDialogCommon;

  @NonNull
  public final View vDialogCommonLine;

  /**
   * A subclass supplies the views in this exact order; _localFieldCount is how many observable
   * fields the base class tracks.
   */
  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextCusView etDialogCommonContent, AppCompatImageView ivClear,
      TextView tvDialogCommonCancel, TextView tvDialogCommonEnsure, TextView tvDialogCommonTitle,
      View vDialogCommon, View vDialogCommonLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDialogCommonContent = etDialogCommonContent;
    this.ivClear = ivClear;
    this.tvDialogCommonCancel = tvDialogCommonCancel;
    this.tvDialogCommonEnsure = tvDialogCommonEnsure;
    this.tvDialogCommonTitle = tvDialogCommonTitle;
    this.vDialogCommon = vDialogCommon;
    this.vDialogCommonLine = vDialogCommonLine;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers avoid the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; if false, root only lends layout
    // parameters and the view stays detached.
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With null root and false, the returned root is detached and its layout_ attributes are not
    // applied until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, null, false, component);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View view) {
    // Binds an existing view inflated from dialog_edit rather than inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class for R.layout.dialog_edit.
    return (DialogEditBinding)bind(component, view, R.layout.dialog_edit);
  }
}
