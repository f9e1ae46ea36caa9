/*
 * Declares the typed handle for the item_timer row layout. The delete container and two icons are
 * public fields, the TimerAddReq is kept in mBean and the edit flag in mIsEdit, and the concrete
 * subclass implements the abstract setters. All the static inflate and bind overloads end in
 * ViewDataBinding and use the default component unless a component is passed in.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.req.TimerAddReq;

/**
 * Typed view handle for item_timer, one timer row of the list, with the TimerAddReq bean and the
 * isEdit flag.
 */
public abstract class ItemTimerBinding extends ViewDataBinding {
  /**
   * In the layout this view has only an id, so no binding writes to it; callers reach it through
   * this field.
   */
  @NonNull
  public final FrameLayout flDel;

  /**
   * In the subclass, ivSelect and ivTimer always get opposite visibilities, both decided by
   * isEdit.
   */
  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivTimer;

  @Bindable
  protected TimerAddReq mBean;

  /**
   * The flag is boxed, so it may be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * The three views arrive in this order from slots 4, 1 and 3 of the subclass's bindings array.
   */
  protected ItemTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDel, AppCompatImageView ivSelect, AppCompatImageView ivTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDel = flDel;
    this.ivSelect = ivSelect;
    this.ivTimer = ivTimer;
  }

  public abstract void setBean(@Nullable TimerAddReq bean);

  @Nullable
  public TimerAddReq getBean() {
    return mBean;
  }

  /**
   * The implementation stores the flag and schedules a rebind that swaps which of the two icons
   * shows.
   */
  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemTimerBinding>inflateInternal(inflater, R.layout.item_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimerBinding>inflateInternal(inflater, R.layout.item_timer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_timer, using the default component.
   */
  public static ItemTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimerBinding)bind(component, view, R.layout.item_timer);
  }
}
