/*
 * Exposes the two TextViews of the aty_temp_unit layout, tvUnitC and tvUnitF, as public final
 * fields, and provides static inflate and bind factories for that layout. Factories without a
 * component argument fill in DataBindingUtil's default component and delegate to their deprecated
 * overloads, which pass R.layout.aty_temp_unit to ViewDataBinding. AtyTempUnitBindingImpl provides
 * the field values.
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

public abstract class AtyTempUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUnitC;

  @NonNull
  public final TextView tvUnitF;

  /**
   * The subclass casts both labels before this runs and passes 0 as _localFieldCount.
   */
  protected AtyTempUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUnitC, TextView tvUnitF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnitC = tvUnitC;
    this.tvUnitF = tvUnitF;
  }

  @NonNull
  public static AtyTempUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTempUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the top view's layout params come from
    // that parent, without the view being added to it.
    return ViewDataBinding.<AtyTempUnitBinding>inflateInternal(inflater, R.layout.aty_temp_unit, root, attachToRoot, component);
  }

  @NonNull
  public static AtyTempUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTempUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller adds getRoot() to the hierarchy itself.
    return ViewDataBinding.<AtyTempUnitBinding>inflateInternal(inflater, R.layout.aty_temp_unit, null, false, component);
  }

  public static AtyTempUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyTempUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from aty_temp_unit for the cast to hold.
    return (AtyTempUnitBinding)bind(component, view, R.layout.aty_temp_unit);
  }
}
