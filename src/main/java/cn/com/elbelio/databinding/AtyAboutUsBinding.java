/*
 * Gives typed access to three text views of the aty_about_us layout, and builds instances either
 * by inflating that layout or by binding a view that is already inflated. Every inflate overload
 * ends in inflateInternal with R.layout.aty_about_us. The shorter overloads only add
 * DataBindingUtil's default component and delegate. The concrete subclass supplies the views,
 * taken from its mapped view array.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Typed view handle for aty_about_us: the about entry and the two legal documents.
 */
public abstract class AtyAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAboutHitachi;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServicePolicy;

  /**
   * Stores the views the subclass passes in; _localFieldCount tells the base class how many
   * observable fields it will track.
   */
  protected AtyAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAboutHitachi, TextView tvPrivacyPolicy, TextView tvServicePolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAboutHitachi = tvAboutHitachi;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServicePolicy = tvServicePolicy;
  }

  @NonNull
  public static AtyAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyAboutUsBinding>inflateInternal(inflater, R.layout.aty_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static AtyAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<AtyAboutUsBinding>inflateInternal(inflater, R.layout.aty_about_us, null, false, component);
  }

  public static AtyAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class built for this view, and that is what
    // makes the cast valid.
    return (AtyAboutUsBinding)bind(component, view, R.layout.aty_about_us);
  }
}
