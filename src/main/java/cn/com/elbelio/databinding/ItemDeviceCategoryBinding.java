/*
 * Holds typed references to the image view and text view of the item_device_category layout, along
 * with the CategoryBean they display. Static factories either inflate that layout or attach to a
 * view that is already inflated. Callers get an instance from inflate or bind, then hand a bean to
 * setBean, which is abstract and implemented by a subclass. getBean returns whatever was last
 * stored in mBean. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.res.CategoryBean;

public abstract class ItemDeviceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final TextView tvCabinet;

  /**
   * Written by the subclass's setBean and read both by getBean and during each rebind pass. It may
   * be null, in which case null values reach the views.
   */
  @Bindable
  protected CategoryBean mBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * subclass passes 0. The view arguments arrive already cast from the subclass's mapped bindings
   * array.
   */
  protected ItemDeviceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCategory, TextView tvCabinet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.tvCabinet = tvCabinet;
  }

  public abstract void setBean(@Nullable CategoryBean bean);

  @Nullable
  public CategoryBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters for the inflated view, and attachToRoot
    // true also adds the view to root, as LayoutInflater does.
    return ViewDataBinding.<ItemDeviceCategoryBinding>inflateInternal(inflater, R.layout.item_device_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ItemDeviceCategoryBinding>inflateInternal(inflater, R.layout.item_device_category, null, false, component);
  }

  public static ItemDeviceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_device_category layout, because the base bind looks up
    // the binding class by that layout id. The result is cast to this type.
    return (ItemDeviceCategoryBinding)bind(component, view, R.layout.item_device_category);
  }
}
