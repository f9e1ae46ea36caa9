/*
 * Holds typed references to the guide image and the title of fragment_start_guide2, and builds
 * them by inflating that layout or by wrapping a view that is already inflated. Each inflate or
 * bind overload without a component passes DataBindingUtil.getDefaultComponent() to its twin. The
 * twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_start_guide2. The two view fields are final and are set once by the protected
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
 * Typed view handle for fragment_start_guide2, the second guide page.
 */
public abstract class FragmentStartGuide2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views as given; _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the subclass tracks.
   */
  protected FragmentStartGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGuide, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentStartGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false applies that parent's layout params to the root
    // without adding it to the parent.
    return ViewDataBinding.<FragmentStartGuide2Binding>inflateInternal(inflater, R.layout.fragment_start_guide2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and the caller must place it.
    return ViewDataBinding.<FragmentStartGuide2Binding>inflateInternal(inflater, R.layout.fragment_start_guide2, null, false, component);
  }

  public static FragmentStartGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_start_guide2, the layout id
    // ViewDataBinding.bind uses to pick the binding class.
    return (FragmentStartGuide2Binding)bind(component, view, R.layout.fragment_start_guide2);
  }
}
