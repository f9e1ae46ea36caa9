/*
 * Holds typed references to the guide image and the title of fragment_start_guide3, and builds
 * them by inflating that layout or by wrapping a view that is already inflated. Each inflate or
 * bind overload without a component passes DataBindingUtil.getDefaultComponent() to its twin. The
 * twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_start_guide3. Both view fields are final and are set once by the protected
 * constructor that a concrete subclass calls.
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

import cn.com.elbelio.R;

/**
 * Typed view handle for fragment_start_guide3, the last guide page.
 */
public abstract class FragmentStartGuide3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views as given; _localFieldCount is the number of observable fields the
   * subclass registers with ViewDataBinding.
   */
  protected FragmentStartGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGuide, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentStartGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A supplied parent with attachToRoot false gives the root that parent's layout params without
    // adding it.
    return ViewDataBinding.<FragmentStartGuide3Binding>inflateInternal(inflater, R.layout.fragment_start_guide3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned detached and its layout params are not applied yet.
    return ViewDataBinding.<FragmentStartGuide3Binding>inflateInternal(inflater, R.layout.fragment_start_guide3, null, false, component);
  }

  public static FragmentStartGuide3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartGuide3Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_start_guide3, the layout id that
    // ViewDataBinding.bind matches to choose the binding class.
    return (FragmentStartGuide3Binding)bind(component, view, R.layout.fragment_start_guide3);
  }
}
