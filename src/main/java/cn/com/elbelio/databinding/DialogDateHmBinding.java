/*
 * Gives typed access to dialog_date_hm: the two WheelView fields wheelViewH and wheelViewM, and
 * the tvCancel and tvEnsure text views. No data variables are declared, so callers work with the
 * public final fields directly. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.dialog_date_hm, and the bind overloads wrap an existing view. The versions without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.contrarywind.view.WheelView;

/**
 * Typed view handle for dialog_date_hm: the hour and minute wheels and the two buttons.
 */
public abstract class DialogDateHmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final WheelView wheelViewH;

  @NonNull
  public final WheelView wheelViewM;

  /**
   * The subclass passes binding slots 1 to 4 in parameter order, so reordering these parameters
   * would swap views unless its casts change too.
   */
  protected DialogDateHmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvEnsure, WheelView wheelViewH, WheelView wheelViewM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.wheelViewH = wheelViewH;
    this.wheelViewM = wheelViewM;
  }

  @NonNull
  public static DialogDateHmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateHmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDateHmBinding>inflateInternal(inflater, R.layout.dialog_date_hm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateHmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateHmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned view is not attached anywhere.
    return ViewDataBinding.<DialogDateHmBinding>inflateInternal(inflater, R.layout.dialog_date_hm, null, false, component);
  }

  public static DialogDateHmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateHmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_date_hm layout.
    return (DialogDateHmBinding)bind(component, view, R.layout.dialog_date_hm);
  }
}
