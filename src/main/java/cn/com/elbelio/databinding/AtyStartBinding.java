/*
 * Exposes the views of the aty_start layout (a ViewPager2, an OvalIndicator, a next image and a
 * skip label) as public final fields, and offers static factories that either inflate that layout
 * or wrap a view already inflated from it. Each factory without a component argument supplies
 * DataBindingUtil's default component and delegates to its deprecated overload. That overload
 * passes R.layout.aty_start to ViewDataBinding, and AtyStartBindingImpl supplies the actual field
 * values.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.elbelio.R;
import cn.com.elbelio.widget.OvalIndicator;

public abstract class AtyStartBinding extends ViewDataBinding {
  @NonNull
  public final OvalIndicator indicator;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The views arrive already cast by the subclass. _localFieldCount reserves the base class's
   * slots for observed values, and AtyStartBindingImpl passes zero.
   */
  protected AtyStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OvalIndicator indicator, AppCompatImageView ivNext, TextView tvSkip, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivNext = ivNext;
    this.tvSkip = tvSkip;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static AtyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyStartBinding>inflateInternal(inflater, R.layout.aty_start, root, attachToRoot, component);
  }

  @NonNull
  public static AtyStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<AtyStartBinding>inflateInternal(inflater, R.layout.aty_start, null, false, component);
  }

  public static AtyStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from aty_start.
    return (AtyStartBinding)bind(component, view, R.layout.aty_start);
  }
}
