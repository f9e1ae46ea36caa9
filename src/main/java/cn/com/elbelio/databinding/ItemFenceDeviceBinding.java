/*
 * Declares the two text views and the bindable HomeDeviceBean of the fence device item layout.
 * Static factories inflate R.layout.item_fence_device or bind an existing view. The constructor
 * stores the view handles, and the subclass turns the bean into text through setBean.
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
import cn.com.elbelio.bean.res.HomeDeviceBean;

public abstract class ItemFenceDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    /**
     * Only setBean sets this field; getBean returns it, or null until the first call.
     */
    @Bindable
    protected HomeDeviceBean mBean;

    protected ItemFenceDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    /**
     * Implementations store the bean and schedule a rebind instead of updating the views at once.
     */
    public abstract void setBean(@Nullable HomeDeviceBean Bean);
    @Nullable
    public HomeDeviceBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemFenceDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFenceDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // detached.
        return ViewDataBinding.<ItemFenceDeviceBinding>inflateInternal(inflater, R.layout.item_fence_device, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFenceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFenceDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return ViewDataBinding.<ItemFenceDeviceBinding>inflateInternal(inflater, R.layout.item_fence_device, null, false, component);
    }
    @NonNull
    public static ItemFenceDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFenceDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // This succeeds only for a view inflated from item_fence_device, the layout id the lookup
        // uses.
        return (ItemFenceDeviceBinding)bind(component, view, R.layout.item_fence_device);
    }
}
