/*
 * Exposes the eleven views of the item_message_fence layout as non-null public fields, and keeps a
 * bindable WSFenceBean for a subclass to render. The layout has an operate container with agree
 * and refuse controls, a tvKnow control, and two separate status views, tvState and tvStatus. The
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.item_message_fence, and
 * bind wraps an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.local.WSFenceBean;

public abstract class ItemMessageFenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOperate;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vLine;

  /**
   * Unlike the other message items, whose beans come from a res package, this bean type comes from
   * a local package.
   */
  @Bindable
  protected WSFenceBean mBean;

  /**
   * Eleven views in fixed order. Eight of them are TextView, so a subclass passing them in a
   * different order would compile but fill the wrong views.
   */
  protected ItemMessageFenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOperate, AppCompatImageView ivIcon, TextView tvAgree, TextView tvDate,
      TextView tvDescribe, TextView tvKnow, TextView tvName, TextView tvRefuse, TextView tvState,
      TextView tvStatus, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOperate = clOperate;
    this.ivIcon = ivIcon;
    this.tvAgree = tvAgree;
    this.tvDate = tvDate;
    this.tvDescribe = tvDescribe;
    this.tvKnow = tvKnow;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  /**
   * getBean returns whatever value was last stored in mBean, or null before the first call.
   */
  public abstract void setBean(@Nullable WSFenceBean bean);

  @Nullable
  public WSFenceBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMessageFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageFenceBinding>inflateInternal(inflater, R.layout.item_message_fence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageFenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout file's root layout parameters are not applied until the
    // view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageFenceBinding>inflateInternal(inflater, R.layout.item_message_fence, null, false, component);
  }

  public static ItemMessageFenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageFenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view inflated from item_message_fence instead of
    // inflating a new one.
    return (ItemMessageFenceBinding)bind(component, view, R.layout.item_message_fence);
  }
}
