/*
 * Holds typed references to six views of fragment_home, among them a MotionLayout, a
 * ConstraintLayout and three image views, plus a bindable HomeVM variable. Each inflate or bind
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin. Those twins call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_home. setVm is abstract, so the layout-specific subclass decides how the
 * model is stored and which views it refreshes. getVm only returns what that subclass last put in
 * mVm.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.main.fragment.HomeVM;

/**
 * Typed view handle for fragment_home, with the HomeVM variable whose current home name fills
 * tvCurrentHome.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivSwipe;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView tvCurrentHome;

  @Bindable
  protected HomeVM mVm;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDevice, AppCompatImageView ivAdd, AppCompatImageView ivFlag,
      AppCompatImageView ivSwipe, MotionLayout motionLayout, TextView tvCurrentHome) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDevice = clDevice;
    this.ivAdd = ivAdd;
    this.ivFlag = ivFlag;
    this.ivSwipe = ivSwipe;
    this.motionLayout = motionLayout;
    this.tvCurrentHome = tvCurrentHome;
  }

  /**
   * Abstract so the subclass for this layout supplies both the storage of the model and any
   * refresh of the bound views.
   */
  public abstract void setVm(@Nullable HomeVM vm);

  @Nullable
  public HomeVM getVm() {
    // Returns the field as stored, which is null until a model has been set.
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's layout params come from the parent,
    // but the view is not added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params of the root element are not applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_home, because ViewDataBinding.bind
    // selects the binding type by this layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
