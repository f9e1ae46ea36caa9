/*
 * Holds typed references to the selection image, the device-name text view and the line view of
 * the item_device_select layout, along with the HomeDeviceBean bound to them. Static factories
 * inflate that layout or attach to a view that is already inflated. After getting an instance,
 * callers pass a bean to setBean, whose body lives in a subclass, and getBean reads back mBean.
 * The overloads without a component argument use DataBindingUtil's default component and forward
 * to the deprecated overloads that take one.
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
import cn.com.elbelio.bean.res.HomeDeviceBean;

public abstract class ItemDeviceSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final View vLine;

  /**
   * Stored by the subclass's setBean and read by getBean and the rebind pass. Null is allowed.
   */
  @Bindable
  protected HomeDeviceBean mBean;

  /**
   * All three views arrive already cast from the subclass's bindings array, and _localFieldCount
   * is 0 there.
   */
  protected ItemDeviceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelect, TextView tvDeviceName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvDeviceName = tvDeviceName;
    this.vLine = vLine;
  }

  public abstract void setBean(@Nullable HomeDeviceBean bean);

  @Nullable
  public HomeDeviceBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters to the inflated view. With attachToRoot true, the
    // view is also added to root.
    return ViewDataBinding.<ItemDeviceSelectBinding>inflateInternal(inflater, R.layout.item_device_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ItemDeviceSelectBinding>inflateInternal(inflater, R.layout.item_device_select, null, false, component);
  }

  public static ItemDeviceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_device_select layout, since the base bind finds the
    // binding class from that layout id.
    return (ItemDeviceSelectBinding)bind(component, view, R.layout.item_device_select);
  }
}
