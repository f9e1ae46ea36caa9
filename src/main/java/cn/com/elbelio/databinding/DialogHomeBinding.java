/*
 * Exposes the ivBack image view, the rvHome RecyclerView and the tvHomeManager text view of
 * dialog_home, with no bound data. The inflate overloads load R.layout.dialog_home through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elbelio.R;

/**
 * Typed view handle for dialog_home: the list of homes to switch to.
 */
public abstract class DialogHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvHomeManager;

  /**
   * The parameter order ivBack, rvHome, tvHomeManager differs from the id order, so the subclass
   * passes slots 1, 3, 2.
   */
  protected DialogHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RecyclerView rvHome, TextView tvHomeManager) {
    // _localFieldCount is the number of observable fields the subclass tracks; it passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvHome = rvHome;
    this.tvHomeManager = tvHomeManager;
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is honored only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeBinding>inflateInternal(inflater, R.layout.dialog_home, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent, since none is given.
    return ViewDataBinding.<DialogHomeBinding>inflateInternal(inflater, R.layout.dialog_home, null, false, component);
  }

  public static DialogHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from dialog_home.
    return (DialogHomeBinding)bind(component, view, R.layout.dialog_home);
  }
}
