/*
 * Exposes the views of aty_timer_detail_time (a title TextView, two TitleValueNormalView rows and
 * a next button) and a TimerDetailAddVM variable named vm, with static factories that inflate that
 * layout or bind an existing view. A subclass writes the view model into mVm through setVm, and
 * getVm reads it back. Factories without a component argument add DataBindingUtil's default
 * component and delegate to their deprecated overloads, which pass R.layout.aty_timer_detail_time
 * to ViewDataBinding.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.timer.detail.timer.TimerDetailAddVM;
import cn.com.privemex.widget.TitleValueNormalView;

public abstract class AtyTimerDetailTimeBinding extends ViewDataBinding {
  /**
   * Null until setVm runs; it is protected so an implementing subclass can store into it.
   */
  @Bindable
  protected TimerDetailAddVM mVm;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TitleValueNormalView tvModeTemp;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TitleValueNormalView tvTimerTime;

  /**
   * The views arrive already cast, and this constructor stores them without checks.
   */
  protected AtyTimerDetailTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, TitleValueNormalView tvModeTemp, TextView tvSelectTitle,
      TitleValueNormalView tvTimerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvModeTemp = tvModeTemp;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTimerTime = tvTimerTime;
  }

  /**
   * Abstract here; the concrete binding decides whether storing the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable TimerDetailAddVM vm);

  /**
   * Returns the last stored model, which may be null.
   */
  @Nullable
  public TimerDetailAddVM getVm() {
    return mVm;
  }

  @NonNull
  public static AtyTimerDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTimerDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyTimerDetailTimeBinding>inflateInternal(inflater, R.layout.aty_timer_detail_time, root, attachToRoot, component);
  }

  @NonNull
  public static AtyTimerDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTimerDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller adds getRoot() to the hierarchy.
    return ViewDataBinding.<AtyTimerDetailTimeBinding>inflateInternal(inflater, R.layout.aty_timer_detail_time, null, false, component);
  }

  public static AtyTimerDetailTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyTimerDetailTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from aty_timer_detail_time.
    return (AtyTimerDetailTimeBinding)bind(component, view, R.layout.aty_timer_detail_time);
  }
}
