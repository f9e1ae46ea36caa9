/*
 * Exposes the nine views of the item_message layout as non-null public fields, and keeps a
 * bindable MessageInviteBean that the subclass copies into them. Instances come from the inflate
 * overloads, which call ViewDataBinding.inflateInternal with R.layout.item_message, or from bind,
 * for a view already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers supply data through setBean; getBean returns the
 * last bean stored, or null before the first call.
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
import cn.com.elbelio.bean.res.MessageInviteBean;

public abstract class ItemMessageBinding extends ViewDataBinding {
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
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vLine;

  /**
   * Stored by the subclass setBean. The bean's getters then decide the text, icon and visibility
   * that each view shows.
   */
  @Bindable
  protected MessageInviteBean mBean;

  /**
   * The subclass must pass views in this exact order. Several neighbouring parameters are all
   * TextView, so a swapped argument would still compile but put content in the wrong view.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOperate, AppCompatImageView ivIcon, TextView tvAgree, TextView tvDate,
      TextView tvDescribe, TextView tvName, TextView tvRefuse, TextView tvState, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOperate = clOperate;
    this.ivIcon = ivIcon;
    this.tvAgree = tvAgree;
    this.tvDate = tvDate;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvState = tvState;
    this.vLine = vLine;
  }

  /**
   * The subclass implementation also sets a dirty bit, notifies property listeners and requests a
   * rebind.
   */
  public abstract void setBean(@Nullable MessageInviteBean bean);

  @Nullable
  public MessageInviteBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the layout file's root are not applied until
    // the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view inflated from item_message instead of inflating a
    // new one.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
