/*
 * Declares the typed handle for the item_user_select layout. The select icon and a divider view
 * are public fields, and the HomeUserBean is kept in mBean. The concrete subclass supplies setBean
 * and the text update. All the static inflate and bind overloads end in ViewDataBinding and use
 * the default component unless a component is passed in.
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
import cn.com.elbelio.bean.res.HomeUserBean;

/**
 * Typed view handle for item_user_select, one member row, with the HomeUserBean variable.
 */
public abstract class ItemUserSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * A plain View from slot 3 of the subclass's bindings array; no binding here writes to it.
   */
  @NonNull
  public final View vLine;

  @Bindable
  protected HomeUserBean mBean;

  /**
   * The icon and the divider come from slots 2 and 3 of the subclass's bindings array, in that
   * order.
   */
  protected ItemUserSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelect, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.vLine = vLine;
  }

  public abstract void setBean(@Nullable HomeUserBean bean);

  @Nullable
  public HomeUserBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSelectBinding>inflateInternal(inflater, R.layout.item_user_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserSelectBinding>inflateInternal(inflater, R.layout.item_user_select, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_user_select, using the default component.
   */
  public static ItemUserSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding class for item_user_select, and the cast narrows the
    // result to this type.
    return (ItemUserSelectBinding)bind(component, view, R.layout.item_user_select);
  }
}
