/*
 * Declares the abstract binding for the aty_help layout. It exposes the feedback marker image, the
 * feedback text and the product help text as final fields and holds a MineVM in a bindable field.
 * setVm is left to the concrete subclass. The static inflate and bind overloads all pass
 * R.layout.aty_help to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.main.fragment.mine.MineVM;

public abstract class AtyHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointFeedback;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelpProduct;

  @Bindable
  protected MineVM mVm;

  protected AtyHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPointFeedback, TextView tvFeedback, TextView tvHelpProduct) {
    // The concrete class passes a local field count of 1, for the single observed LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointFeedback = ivPointFeedback;
    this.tvFeedback = tvFeedback;
    this.tvHelpProduct = tvHelpProduct;
  }

  /**
   * The concrete subclass stores the vm, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable MineVM vm);

  @Nullable
  public MineVM getVm() {
    return mVm;
  }

  @NonNull
  public static AtyHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate forms reach inflateInternal with R.layout.aty_help; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<AtyHelpBinding>inflateInternal(inflater, R.layout.aty_help, root, attachToRoot, component);
  }

  @NonNull
  public static AtyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view.
    return ViewDataBinding.<AtyHelpBinding>inflateInternal(inflater, R.layout.aty_help, null, false, component);
  }

  public static AtyHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated aty_help view.
    return (AtyHelpBinding)bind(component, view, R.layout.aty_help);
  }
}
