/*
 * Exposes the views of the include_title_bar layout as typed fields: back and right image views,
 * left, right and title text views, a title line, and a FrameLayout named flContent. Static
 * factories either inflate include_title_bar or bind a view already inflated from it. Each one
 * leads to ViewDataBinding.inflateInternal or bind with R.layout.include_title_bar, and the
 * library returns the concrete subclass. Fields are final and filled once by the constructor, so
 * they always refer to the views of one inflation.
 */
package cn.com.privemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.privemex.R;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
  /**
   * A FrameLayout inside the title bar layout; content placed in it is added through this field
   * after inflation.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleLine;

  /**
   * A subclass must pass the seven views in this order; _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, AppCompatImageView ivBack, AppCompatImageView ivRight,
      TextView tvLeft, TextView tvRight, TextView tvTitle, View vTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vTitleLine = vTitleLine;
  }

  @NonNull
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers use the non-deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is added
    // to root.
    return ViewDataBinding.<IncludeTitleBarBinding>inflateInternal(inflater, R.layout.include_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root returns detached and its layout_ attributes take effect only
    // once the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBarBinding>inflateInternal(inflater, R.layout.include_title_bar, null, false, component);
  }

  @NonNull
  public static IncludeTitleBarBinding bind(@NonNull View view) {
    // Binds an existing include_title_bar view, for example one already placed in a screen,
    // without inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTitleBarBinding)bind(component, view, R.layout.include_title_bar);
  }
}
