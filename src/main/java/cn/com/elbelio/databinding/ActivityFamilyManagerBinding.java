/*
 * Gives typed access to the home list and the add entry of activity_family_manager. Every inflate
 * and bind overload ends in ViewDataBinding with that layout id, and the overloads without a
 * component fill in DataBindingUtil's default one. Subclass constructors receive views already
 * found by the binding base.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elbelio.R;

/**
 * Typed view handle for activity_family_manager: the list of homes and the add entry.
 */
public abstract class ActivityFamilyManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView vAdd;

  protected ActivityFamilyManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHome, TextView vAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHome = rvHome;
    this.vAdd = vAdd;
  }

  @NonNull
  public static ActivityFamilyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so both overloads build the
    // same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyManagerBinding>inflateInternal(inflater, R.layout.activity_family_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and its layout attributes are not resolved
    // against a container.
    return ViewDataBinding.<ActivityFamilyManagerBinding>inflateInternal(inflater, R.layout.activity_family_manager, null, false, component);
  }

  public static ActivityFamilyManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding through the app's mapper, which is why the
    // result can be cast.
    return (ActivityFamilyManagerBinding)bind(component, view, R.layout.activity_family_manager);
  }
}
