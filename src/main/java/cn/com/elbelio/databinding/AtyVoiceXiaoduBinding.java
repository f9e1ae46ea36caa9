/*
 * Gives typed access to the aty_voice_xiaodu layout, whose one exposed view is the llCourse
 * LinearLayout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.aty_voice_xiaodu, and each bind overload wraps a view that is already inflated. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Typed view handle for aty_voice_xiaodu.
 */
public abstract class AtyVoiceXiaoduBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCourse;

  /**
   * The subclass hands in the llCourse view it found while mapping the layout; _localFieldCount is
   * how many observable fields it tracks.
   */
  protected AtyVoiceXiaoduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCourse = llCourse;
  }

  @NonNull
  public static AtyVoiceXiaoduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyVoiceXiaoduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyVoiceXiaoduBinding>inflateInternal(inflater, R.layout.aty_voice_xiaodu, root, attachToRoot, component);
  }

  @NonNull
  public static AtyVoiceXiaoduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyVoiceXiaoduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached.
    return ViewDataBinding.<AtyVoiceXiaoduBinding>inflateInternal(inflater, R.layout.aty_voice_xiaodu, null, false, component);
  }

  public static AtyVoiceXiaoduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyVoiceXiaoduBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an aty_voice_xiaodu layout.
    return (AtyVoiceXiaoduBinding)bind(component, view, R.layout.aty_voice_xiaodu);
  }
}
