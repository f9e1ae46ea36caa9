/*
 * Exposes the image, list and name text view of aty_select_device as final fields. Instances are
 * built by inflating that layout or by attaching to a view that is already inflated. No data
 * variables are declared, so any content has to be set on these views by code outside the binding.
 * Each static factory reaches inflateInternal or bind with R.layout.aty_select_device.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elbelio.R;

/**
 * Typed view handle for aty_select_device, used for picking devices and for picking users.
 */
public abstract class AtySelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected AtySelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelect, RecyclerView rvSelect, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.rvSelect = rvSelect;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static AtySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null when none has been
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtySelectDeviceBinding>inflateInternal(inflater, R.layout.aty_select_device, root, attachToRoot, component);
  }

  @NonNull
  public static AtySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtySelectDeviceBinding>inflateInternal(inflater, R.layout.aty_select_device, null, false, component);
  }

  public static AtySelectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtySelectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the concrete binding class for the view, and the cast
    // relies on that.
    return (AtySelectDeviceBinding)bind(component, view, R.layout.aty_select_device);
  }
}
