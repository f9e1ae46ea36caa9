/*
 * Gives typed handles to the icon, text and line views of the item_add_action layout, on the
 * AndroidX data binding base class. It declares no variables. The static inflate and bind
 * factories hand the layout id to the library, which supplies the concrete subclass that fills the
 * final fields.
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

import cn.com.elbelio.R;

public abstract class ItemAddActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine;

  /**
   * The subclass passes in views it has already located. The fields are final, so the handles
   * never change after construction.
   */
  protected ItemAddActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvContent, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemAddActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component. With attachToRoot set to true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties the inflated tree to item_add_action. The typed result holds only for
    // that layout.
    return ViewDataBinding.<ItemAddActionBinding>inflateInternal(inflater, R.layout.item_add_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params reach the inflated root.
    return ViewDataBinding.<ItemAddActionBinding>inflateInternal(inflater, R.layout.item_add_action, null, false, component);
  }

  public static ItemAddActionBinding bind(@NonNull View view) {
    // This wraps an existing view inflated from item_add_action instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddActionBinding)bind(component, view, R.layout.item_add_action);
  }
}
