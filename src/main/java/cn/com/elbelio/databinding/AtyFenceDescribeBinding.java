/*
 * Declares the two text views and the view-model slot of the fence description layout. It also
 * offers factories that inflate that layout or bind an existing view of it. Each factory passes
 * the layout resource aty_fence_describe to ViewDataBinding, while setVm and all updates are left
 * to a subclass.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.fence.describe.FenceDescribeVM;

public abstract class AtyFenceDescribeBinding extends ViewDataBinding {

    
    @NonNull
    public final TextView tvContent;
    
    
    @NonNull
    public final TextView tvTitle;
      /**
       * Held here so that getVm can return it; the subclass's setVm assigns it.
       */
      @Bindable
      protected FenceDescribeVM mVm;


      /**
       * Receives views the subclass has already located. _localFieldCount sets how many observer
       * slots the base class allocates.
       */
      protected AtyFenceDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,TextView tvContent, TextView tvTitle) {
          super(_bindingComponent, _root, _localFieldCount);
            this.tvContent = tvContent;
            this.tvTitle = tvTitle;
      }
      public abstract void setVm(@Nullable FenceDescribeVM vm);
      @Nullable
      public FenceDescribeVM getVm() {
          return mVm;
      }
      @NonNull
    public static AtyFenceDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot false, root only
        // supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    @Deprecated
    public static AtyFenceDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AtyFenceDescribeBinding>inflateInternal(inflater, R.layout.aty_fence_describe, root, attachToRoot, component);
    }
    @NonNull
    public static AtyFenceDescribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller has to add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    @Deprecated
    public static AtyFenceDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AtyFenceDescribeBinding>inflateInternal(inflater, R.layout.aty_fence_describe, null, false, component);
    }


    public static AtyFenceDescribeBinding bind(@NonNull View view) {
        // Builds the binding for a view already inflated from aty_fence_describe, rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
      
    @Deprecated
    public static AtyFenceDescribeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AtyFenceDescribeBinding)bind(component, view, R.layout.aty_fence_describe);
    }
}
