/*
 * Declares the typed handle for the item_time layout: the select icon is a public field and the
 * SetTimeBean is kept in mBean. The concrete subclass supplies setBean and the view updates. All
 * the static inflate and bind overloads end in ViewDataBinding and use the default component
 * unless a component is passed in.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.local.SetTimeBean;

/**
 * Typed view handle for item_time, one weekday row, with the SetTimeBean variable.
 */
public abstract class ItemTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelect;

  @Bindable
  protected SetTimeBean mBean;

  /**
   * The icon arrives from the subclass, taken from slot 2 of its bindings array.
   */
  protected ItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  public abstract void setBean(@Nullable SetTimeBean bean);

  @Nullable
  public SetTimeBean getBean() {
    return mBean;
  }

  /**
   * Supplies the default component so callers need not pass one; attachToRoot decides whether the
   * row is added to root.
   */
  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeBinding>inflateInternal(inflater, R.layout.item_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeBinding>inflateInternal(inflater, R.layout.item_time, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_time, using the default component.
   */
  public static ItemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding class for item_time, and the cast narrows the result
    // to this type.
    return (ItemTimeBinding)bind(component, view, R.layout.item_time);
  }
}
