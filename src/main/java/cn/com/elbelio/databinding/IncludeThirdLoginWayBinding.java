/*
 * Gives typed handles to the image view and text view of the include_third_login_way layout, built
 * on the AndroidX data binding base class. It declares no variables, so it offers view access
 * only. The static inflate and bind factories pass the layout id to the library, which picks the
 * concrete subclass that fills these final fields.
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

public abstract class IncludeThirdLoginWayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLoginWechat;

  @NonNull
  public final TextView tvThird;

  /**
   * The subclass locates the views before this runs. _localFieldCount is the number of observable
   * sources, and the subclass passes 0.
   */
  protected IncludeThirdLoginWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLoginWechat, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginWechat = ivLoginWechat;
    this.tvThird = tvThird;
  }

  @NonNull
  public static IncludeThirdLoginWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component. With attachToRoot set to true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeThirdLoginWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties the inflated tree to include_third_login_way. The typed result holds
    // only for that layout.
    return ViewDataBinding.<IncludeThirdLoginWayBinding>inflateInternal(inflater, R.layout.include_third_login_way, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeThirdLoginWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeThirdLoginWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied to the root.
    return ViewDataBinding.<IncludeThirdLoginWayBinding>inflateInternal(inflater, R.layout.include_third_login_way, null, false, component);
  }

  public static IncludeThirdLoginWayBinding bind(@NonNull View view) {
    // This wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeThirdLoginWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeThirdLoginWayBinding)bind(component, view, R.layout.include_third_login_way);
  }
}
