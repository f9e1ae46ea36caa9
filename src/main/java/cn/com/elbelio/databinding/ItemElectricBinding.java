/*
 * Holds typed references to the two text views of the item_electric layout, one for consumption
 * and one for the name, along with the ElectricBean shown in them. The static inflate and bind
 * factories create an instance from a fresh inflation or from an existing root view. The caller
 * then supplies a bean through setBean, which a subclass implements. The overloads without a
 * component argument substitute DataBindingUtil's default component and forward to the deprecated
 * versions.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.res.ElectricBean;

public abstract class ItemElectricBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvElectric;

  @NonNull
  public final TextView tvName;

  /**
   * Assigned by the subclass's setBean and read by getBean and during rebinding. Null is accepted.
   */
  @Bindable
  protected ElectricBean mBean;

  /**
   * The subclass passes the two text views already cast from its bindings array, with a local
   * field count of 0.
   */
  protected ItemElectricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvElectric, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvElectric = tvElectric;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable ElectricBean bean);

  @Nullable
  public ElectricBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes its layout parameters from it, and
    // attachToRoot true adds it as a child.
    return ViewDataBinding.<ItemElectricBinding>inflateInternal(inflater, R.layout.item_electric, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElectricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view is returned unattached.
    return ViewDataBinding.<ItemElectricBinding>inflateInternal(inflater, R.layout.item_electric, null, false, component);
  }

  public static ItemElectricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElectricBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated item_electric root, since the base bind uses the layout id to
    // pick the binding class.
    return (ItemElectricBinding)bind(component, view, R.layout.item_electric);
  }
}
