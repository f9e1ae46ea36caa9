/*
 * Exposes the timer-list screen's views as typed fields and holds its TimerListVM. Instances are
 * built by inflating aty_timer_list or by binding an existing view. Overloads without a component
 * argument forward with DataBindingUtil's default component. The subclass supplies setVm and the
 * rebinding logic.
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
import cn.com.elbelio.timer.TimerListVM;
import cn.com.elbelio.widget.rv.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handle for aty_timer_list, with the TimerListVM variable.
 */
public abstract class AtyTimerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddTimer;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final SlideRecyclerView rvTimer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTimerSelect;

  /**
   * Written only through the subclass's setVm; getVm returns the last value set, possibly null.
   */
  @Bindable
  protected TimerListVM mVm;

  /**
   * Takes views the subclass already located in the inflated tree; the local field count sets how
   * many observables the base class tracks.
   */
  protected AtyTimerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddTimer, SmartRefreshLayout refreshView, SlideRecyclerView rvTimer, TextView tvDelete, TextView tvTimerSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTimer = btnAddTimer;
    this.refreshView = refreshView;
    this.rvTimer = rvTimer;
    this.tvDelete = tvDelete;
    this.tvTimerSelect = tvTimerSelect;
  }

  public abstract void setVm(@Nullable TimerListVM vm);

  @Nullable
  public TimerListVM getVm() {
    return mVm;
  }

  @NonNull
  public static AtyTimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<AtyTimerListBinding>inflateInternal(inflater, R.layout.aty_timer_list, root, attachToRoot, component);
  }

  @NonNull
  public static AtyTimerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores layout_ attributes on the layout's root element, and
    // nothing is attached.
    return ViewDataBinding.<AtyTimerListBinding>inflateInternal(inflater, R.layout.aty_timer_list, null, false, component);
  }

  public static AtyTimerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyTimerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the result is cast to.
    return (AtyTimerListBinding)bind(component, view, R.layout.aty_timer_list);
  }
}
