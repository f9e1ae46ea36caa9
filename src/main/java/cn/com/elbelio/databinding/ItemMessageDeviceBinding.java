/*
 * Exposes the six views of the item_message_device layout as non-null public fields, and keeps a
 * bindable MessageDeviceBean that the subclass copies into them. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_message_device, and bind wraps a view that
 * was already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Data arrives through setBean; getBean returns it, or null
 * before the first call.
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
import cn.com.elbelio.bean.res.MessageDeviceBean;

public abstract class ItemMessageDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Stored by the subclass setBean, whose rebind copies its fields into the views.
   */
  @Bindable
  protected MessageDeviceBean mBean;

  /**
   * Argument order must match the subclass call exactly. tvDate, tvDescribe, tvKnow and tvName are
   * all TextView, so a swap would compile silently.
   */
  protected ItemMessageDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvDate, TextView tvDescribe, TextView tvKnow,
      TextView tvName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDescribe = tvDescribe;
    this.tvKnow = tvKnow;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable MessageDeviceBean bean);

  @Nullable
  public MessageDeviceBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMessageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageDeviceBinding>inflateInternal(inflater, R.layout.item_message_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout parameters from the layout file are not applied until the
    // view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageDeviceBinding>inflateInternal(inflater, R.layout.item_message_device, null, false, component);
  }

  public static ItemMessageDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view inflated from item_message_device.
    return (ItemMessageDeviceBinding)bind(component, view, R.layout.item_message_device);
  }
}
