/*
 * Gives typed access to the views of the fragment_timer_add4 layout and holds a slot for a
 * TimerAddVM, on top of the AndroidX data binding base class. Every static inflate and bind
 * factory passes that layout id to ViewDataBinding, and the library picks the concrete subclass
 * that fills the final view fields. Callers attach a view model through setVm. The subclass
 * implements setVm so that a new value schedules a rebind, while getVm only reads the stored
 * field.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.timer.add.TimerAddVM;

public abstract class FragmentTimerAdd4Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivArrowRight1;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final LinearLayout tvModeTemp;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout tvTimerTime;

  @NonNull
  public final TextView tvTitleValueKey;

  @NonNull
  public final TextView tvTitleValueKey1;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @Bindable
  protected TimerAddVM mVm;

  /**
   * The subclass locates the views before this runs. The fields are final, so each handle stays
   * fixed for the life of the binding, and _localFieldCount tells the base class how many
   * observable sources it may track.
   */
  protected FragmentTimerAdd4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatImageView ivArrowRight, AppCompatImageView ivArrowRight1,
      TextView tvMode, LinearLayout tvModeTemp, TextView tvSelectTitle, TextView tvTime,
      LinearLayout tvTimerTime, TextView tvTitleValueKey, TextView tvTitleValueKey1, View vLine,
      View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRight1 = ivArrowRight1;
    this.tvMode = tvMode;
    this.tvModeTemp = tvModeTemp;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTime = tvTime;
    this.tvTimerTime = tvTimerTime;
    this.tvTitleValueKey = tvTitleValueKey;
    this.tvTitleValueKey1 = tvTitleValueKey1;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  /**
   * This is abstract so the concrete binding can mark its dirty flags and request a rebind as well
   * as store the value.
   */
  public abstract void setVm(@Nullable TimerAddVM vm);

  @Nullable
  public TimerAddVM getVm() {
    return mVm;
  }

  /**
   * This uses the library's default binding component. With attachToRoot set to true, the inflated
   * root is added to root.
   */
  @NonNull
  public static FragmentTimerAdd4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimerAdd4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_timer_add4 and returns the binding tied to it.
    // The result is typed as this class, so the layout must be bound to it.
    return ViewDataBinding.<FragmentTimerAdd4Binding>inflateInternal(inflater, R.layout.fragment_timer_add4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimerAdd4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent layout params are applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimerAdd4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimerAdd4Binding>inflateInternal(inflater, R.layout.fragment_timer_add4, null, false, component);
  }

  /**
   * This wraps a view that was already inflated from this layout rather than inflating a new one.
   * The result is cast to this type, so the view must come from fragment_timer_add4.
   */
  public static FragmentTimerAdd4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimerAdd4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimerAdd4Binding)bind(component, view, R.layout.fragment_timer_add4);
  }
}
