/*
 * Exposes the views of aty_timer_detail_add (a title TextView, two TitleValueNormalView rows and a
 * next button) and a TimerAddVM variable named vm, plus static inflate and bind factories for that
 * layout. The subclass's setVm stores the view model in the protected mVm, and getVm reads it
 * back. Factories without a component argument supply DataBindingUtil's default component and
 * delegate to deprecated overloads, which pass R.layout.aty_timer_detail_add to ViewDataBinding.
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
import cn.com.elbelio.timer.add.TimerAddVM;
import cn.com.privemex.widget.TitleValueNormalView;

public abstract class AtyTimerDetailAddBinding extends ViewDataBinding {
  /**
   * Null until setVm is called; it is protected so AtyTimerDetailAddBindingImpl can write it.
   */
  @Bindable
  protected TimerAddVM mVm;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TitleValueNormalView tvModeTemp;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TitleValueNormalView tvTimerTime;

  /**
   * The parameter order differs from the slot order; the subclass casts each view from its own
   * slot.
   */
  protected AtyTimerDetailAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, TitleValueNormalView tvModeTemp, TextView tvSelectTitle,
      TitleValueNormalView tvTimerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvModeTemp = tvModeTemp;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTimerTime = tvTimerTime;
  }

  /**
   * Implemented by the subclass, which also routes setVariable with the vm id here.
   */
  public abstract void setVm(@Nullable TimerAddVM vm);

  @Nullable
  public TimerAddVM getVm() {
    return mVm;
  }

  @NonNull
  public static AtyTimerDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTimerDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyTimerDetailAddBinding>inflateInternal(inflater, R.layout.aty_timer_detail_add, root, attachToRoot, component);
  }

  @NonNull
  public static AtyTimerDetailAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTimerDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller adds getRoot() to the hierarchy.
    return ViewDataBinding.<AtyTimerDetailAddBinding>inflateInternal(inflater, R.layout.aty_timer_detail_add, null, false, component);
  }

  public static AtyTimerDetailAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyTimerDetailAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from aty_timer_detail_add.
    return (AtyTimerDetailAddBinding)bind(component, view, R.layout.aty_timer_detail_add);
  }
}
