/*
 * Declares the abstract binding for the aty_guide layout. It exposes the banner, the next button,
 * the select icon, the select row and the title as final fields. The layout declares no variables,
 * so there is no vm field or setter. The static inflate and bind overloads all pass
 * R.layout.aty_guide to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

import com.youth.banner.Banner;

public abstract class AtyGuideBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvTitle;

  protected AtyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, AppCompatButton btnNext, AppCompatImageView ivSelect, LinearLayout llSelect,
      TextView tvTitle) {
    // The view references are fixed once here and never reassigned, so they stay valid for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnNext = btnNext;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AtyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; the view is attached to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below, both keyed by
    // R.layout.aty_guide.
    return ViewDataBinding.<AtyGuideBinding>inflateInternal(inflater, R.layout.aty_guide, root, attachToRoot, component);
  }

  @NonNull
  public static AtyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view without parent layout parameters.
    return ViewDataBinding.<AtyGuideBinding>inflateInternal(inflater, R.layout.aty_guide, null, false, component);
  }

  public static AtyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an existing aty_guide view rather than inflating one.
    return (AtyGuideBinding)bind(component, view, R.layout.aty_guide);
  }
}
