/*
 * Exposes the tvTitle, tvCancel and tvEnsure text views of dialog_family, with no bound data. The
 * inflate overloads load R.layout.dialog_family through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Typed view handle for dialog_family.
 */
public abstract class DialogFamilyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive as cancel, ensure, title, but the subclass maps the ids title, cancel,
   * ensure to slots 1, 2, 3, so it passes slots 2, 3, 1.
   */
  protected DialogFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvEnsure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFamilyBinding>inflateInternal(inflater, R.layout.dialog_family, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view comes back detached.
    return ViewDataBinding.<DialogFamilyBinding>inflateInternal(inflater, R.layout.dialog_family, null, false, component);
  }

  public static DialogFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from dialog_family.
    return (DialogFamilyBinding)bind(component, view, R.layout.dialog_family);
  }
}
