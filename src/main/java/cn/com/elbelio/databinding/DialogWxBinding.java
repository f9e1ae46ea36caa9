/*
 * Holds typed references to the four id-tagged views of the dialog_wx layout and builds them
 * either by inflating that layout or by wrapping a view that is already inflated. Each inflate or
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin. Those twins do the work in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind against R.layout.dialog_wx. The view fields are final and are set once by
 * the protected constructor, which a concrete subclass calls after it has resolved the views.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Typed view handle for dialog_wx: the QR image, the name and the copy button.
 */
public abstract class DialogWxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvCopy;

  /**
   * Stores the views in the order they are passed; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass tracks, which DialogWxBindingImpl passes as 0.
   */
  protected DialogWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivQrCode, TextView tvComName, TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvComName = tvComName;
    this.tvCopy = tvCopy;
  }

  @NonNull
  public static DialogWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the dialog view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWxBinding>inflateInternal(inflater, R.layout.dialog_wx, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the returned root has no parent, so the caller
    // must add it to a window or container itself.
    return ViewDataBinding.<DialogWxBinding>inflateInternal(inflater, R.layout.dialog_wx, null, false, component);
  }

  public static DialogWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_wx, because ViewDataBinding.bind chooses
    // the binding class by the layout id passed here.
    return (DialogWxBinding)bind(component, view, R.layout.dialog_wx);
  }
}
