/*
 * Declares the typed handle for the item_timer_device layout: the select icon is a public field
 * and the HomeDeviceBean is kept in mBean. The concrete subclass supplies setBean and the text
 * update. All the static inflate and bind overloads end in ViewDataBinding and use the default
 * component unless a component is passed in.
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
import cn.com.elbelio.bean.res.HomeDeviceBean;

/**
 * Typed view handle for item_timer_device, one device row, with the HomeDeviceBean variable.
 */
public abstract class ItemTimerDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelect;

  @Bindable
  protected HomeDeviceBean mBean;

  /**
   * The icon is passed in from slot 2 of the subclass's bindings array.
   */
  protected ItemTimerDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  public abstract void setBean(@Nullable HomeDeviceBean bean);

  @Nullable
  public HomeDeviceBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTimerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot chooses whether the row is added to root or
    // root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimerDeviceBinding>inflateInternal(inflater, R.layout.item_timer_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimerDeviceBinding>inflateInternal(inflater, R.layout.item_timer_device, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_timer_device.
   */
  public static ItemTimerDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimerDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding class for item_timer_device, and the cast narrows
    // the result to this type.
    return (ItemTimerDeviceBinding)bind(component, view, R.layout.item_timer_device);
  }
}
