/*
 * Declares the abstract binding for the aty_fence_share layout. It exposes the hint text view and
 * the distance view as final fields and holds a FenceShareVM in a bindable field that the concrete
 * subclass sets. The static inflate and bind overloads all pass R.layout.aty_fence_share to
 * ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.fence.FenceShareVM;
import cn.com.privemex.widget.TitleValueNormalView;

public abstract class AtyFenceShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TitleValueNormalView tvnvDistance;

  @Bindable
  protected FenceShareVM mVm;

  protected AtyFenceShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint, TitleValueNormalView tvnvDistance) {
    // _localFieldCount tells the base class how many observable fields the subclass will register;
    // the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvnvDistance = tvnvDistance;
  }

  public abstract void setVm(@Nullable FenceShareVM vm);

  @Nullable
  public FenceShareVM getVm() {
    return mVm;
  }

  @NonNull
  public static AtyFenceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyFenceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyFenceShareBinding>inflateInternal(inflater, R.layout.aty_fence_share, root, attachToRoot, component);
  }

  @NonNull
  public static AtyFenceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyFenceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<AtyFenceShareBinding>inflateInternal(inflater, R.layout.aty_fence_share, null, false, component);
  }

  public static AtyFenceShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyFenceShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from aty_fence_share instead of inflating a new one.
    return (AtyFenceShareBinding)bind(component, view, R.layout.aty_fence_share);
  }
}
