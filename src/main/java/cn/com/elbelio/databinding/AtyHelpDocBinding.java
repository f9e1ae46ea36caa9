/*
 * Declares the abstract binding for the aty_help_doc layout. It exposes the EmptyRecycleView list
 * and the help-doc title as final fields and has no bindable variable. The static inflate and bind
 * overloads all pass R.layout.aty_help_doc to ViewDataBinding. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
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
import cn.com.elbelio.widget.EmptyRecycleView;

public abstract class AtyHelpDocBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecycleView recyclerView;

  @NonNull
  public final TextView tvHelpDoc;

  protected AtyHelpDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecycleView recyclerView, TextView tvHelpDoc) {
    // Both view references are set once here and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvHelpDoc = tvHelpDoc;
  }

  @NonNull
  public static AtyHelpDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyHelpDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view joins it only when attachToRoot is true.
    return ViewDataBinding.<AtyHelpDocBinding>inflateInternal(inflater, R.layout.aty_help_doc, root, attachToRoot, component);
  }

  @NonNull
  public static AtyHelpDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyHelpDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached.
    return ViewDataBinding.<AtyHelpDocBinding>inflateInternal(inflater, R.layout.aty_help_doc, null, false, component);
  }

  public static AtyHelpDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyHelpDocBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing aty_help_doc view instead of inflating a new one.
    return (AtyHelpDocBinding)bind(component, view, R.layout.aty_help_doc);
  }
}
