/*
 * Holds typed references to the next button and the timer-name EditText of fragment_timer_add2,
 * plus a bindable TimerAddVM model. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its twin. The twin calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_timer_add2. setVm
 * is abstract: FragmentTimerAdd2BindingImpl implements it to store the model and schedule a
 * rebind, and getVm returns whatever was stored.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.timer.add.TimerAddVM;

/**
 * Typed view handle for fragment_timer_add2 (step: timer name), with the TimerAddVM variable.
 */
public abstract class FragmentTimerAdd2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etTimerName;

  @Bindable
  protected TimerAddVM mVm;

  protected FragmentTimerAdd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, EditText etTimerName) {
    // FragmentTimerAdd2BindingImpl passes 1 here, reserving one observable field for the model's
    // timerName LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etTimerName = etTimerName;
  }

  /**
   * Callers should go through this rather than writing mVm, because the implementation also sets a
   * dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable TimerAddVM vm);

  @Nullable
  public TimerAddVM getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static FragmentTimerAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimerAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false supplies layout params without adding the root to that
    // parent.
    return ViewDataBinding.<FragmentTimerAdd2Binding>inflateInternal(inflater, R.layout.fragment_timer_add2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimerAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimerAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root returns detached and the caller attaches it.
    return ViewDataBinding.<FragmentTimerAdd2Binding>inflateInternal(inflater, R.layout.fragment_timer_add2, null, false, component);
  }

  public static FragmentTimerAdd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimerAdd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_timer_add2, the layout id used to select the
    // binding class.
    return (FragmentTimerAdd2Binding)bind(component, view, R.layout.fragment_timer_add2);
  }
}
