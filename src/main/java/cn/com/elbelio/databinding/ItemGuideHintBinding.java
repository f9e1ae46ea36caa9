/*
 * Declares the two bindable variables of the guide hint layout, a plain string value and a
 * DeviceConfigBean. Static factories inflate R.layout.item_guide_hint or bind an existing view.
 * The class exposes no view handles: the subclass holds the views privately and implements both
 * setters.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.res.DeviceConfigBean;

public abstract class ItemGuideHintBinding extends ViewDataBinding {
    /**
     * The value is shown on its own, apart from the bean, and stays null until setValue is called.
     */
    @Bindable
    protected java.lang.String mValue;
    @Bindable
    protected cn.com.elbelio.bean.res.DeviceConfigBean mBean;

    protected ItemGuideHintBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view handles are passed up, only the component, the root and the observable field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValue(@Nullable java.lang.String Value);
    @Nullable
    public java.lang.String getValue() {
        return mValue;
    }

    /**
     * Implementations record the bean and request a rebind.
     */
    public abstract void setBean(@Nullable DeviceConfigBean Bean);
    @Nullable
    public DeviceConfigBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemGuideHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root on its own only
        // supplies layout parameters.
        return ViewDataBinding.<ItemGuideHintBinding>inflateInternal(inflater, R.layout.item_guide_hint, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGuideHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGuideHintBinding>inflateInternal(inflater, R.layout.item_guide_hint, null, false, component);
    }
    @NonNull
    public static ItemGuideHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideHintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_guide_hint.
        return (ItemGuideHintBinding)bind(component, view, R.layout.item_guide_hint);
    }
}
