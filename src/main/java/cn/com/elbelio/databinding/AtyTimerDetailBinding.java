/*
 * Exposes the views of aty_timer_detail (a delete button, a state image, a SlideRecyclerView, a
 * TimeRepeatView, two TitleValueNormalView rows and a name TextView) as public final fields,
 * together with a TimerDetailVM variable named vm. The subclass's setVm stores the model in mVm
 * and schedules a rebind. That rebind copies values from the model's detail LiveData into
 * tvTimeName, tvTimeNameModify and tvSelectDevice. Static factories inflate the layout or bind an
 * existing view; those without a component argument supply DataBindingUtil's default component and
 * call the deprecated overloads with R.layout.aty_timer_detail.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.timer.detail.TimerDetailVM;
import cn.com.elbelio.widget.TimeRepeatView;
import cn.com.elbelio.widget.rv.SlideRecyclerView;
import cn.com.privemex.widget.TitleValueNormalView;

public abstract class AtyTimerDetailBinding extends ViewDataBinding {
  /**
   * Written by AtyTimerDetailBindingImpl.setVm and null until then; while it is null, the bound
   * views receive null values.
   */
  @Bindable
  protected TimerDetailVM mVm;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatImageView ivTimerState;

  @NonNull
  public final SlideRecyclerView rvTimer;

  @NonNull
  public final TimeRepeatView timeRepeatView;

  @NonNull
  public final TitleValueNormalView tvSelectDevice;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TitleValueNormalView tvTimeNameModify;

  /**
   * The subclass passes 1 as _localFieldCount, which gives one slot for observing the detail
   * LiveData.
   */
  protected AtyTimerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete, AppCompatImageView ivTimerState, SlideRecyclerView rvTimer,
      TimeRepeatView timeRepeatView, TitleValueNormalView tvSelectDevice, TextView tvTimeName,
      TitleValueNormalView tvTimeNameModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.ivTimerState = ivTimerState;
    this.rvTimer = rvTimer;
    this.timeRepeatView = timeRepeatView;
    this.tvSelectDevice = tvSelectDevice;
    this.tvTimeName = tvTimeName;
    this.tvTimeNameModify = tvTimeNameModify;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable TimerDetailVM vm);

  @Nullable
  public TimerDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static AtyTimerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTimerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout's views become children of root.
    return ViewDataBinding.<AtyTimerDetailBinding>inflateInternal(inflater, R.layout.aty_timer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AtyTimerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyTimerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyTimerDetailBinding>inflateInternal(inflater, R.layout.aty_timer_detail, null, false, component);
  }

  public static AtyTimerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyTimerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from aty_timer_detail.
    return (AtyTimerDetailBinding)bind(component, view, R.layout.aty_timer_detail);
  }
}
