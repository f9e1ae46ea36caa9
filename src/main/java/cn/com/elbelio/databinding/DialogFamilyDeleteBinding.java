/*
 * Gives typed access to the tvCancel and tvDelete text views of dialog_family_delete, which binds
 * no data. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.dialog_family_delete, and bind wraps an existing view. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Typed view handle for dialog_family_delete.
 */
public abstract class DialogFamilyDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * The subclass passes binding slots 1 and 2, which hold tv_cancel and tv_delete, in this order.
   */
  protected DialogFamilyDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DialogFamilyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is handed straight to inflateInternal.
    return ViewDataBinding.<DialogFamilyDeleteBinding>inflateInternal(inflater, R.layout.dialog_family_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFamilyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<DialogFamilyDeleteBinding>inflateInternal(inflater, R.layout.dialog_family_delete, null, false, component);
  }

  public static DialogFamilyDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from dialog_family_delete.
    return (DialogFamilyDeleteBinding)bind(component, view, R.layout.dialog_family_delete);
  }
}
