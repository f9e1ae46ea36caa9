/*
 * Typed view holder for the item_home_device layout, a device card. It exposes seven views: a
 * background ConstraintLayout, a temperature FrameLayout, mode and switch images, and name, status
 * and temperature texts. It also keeps a HomeDeviceBean slot that getBean reads and that the
 * abstract setBean leaves to the concrete class. Instances come from inflating item_home_device
 * through the inflate overloads or from bind on an existing view. The shorter overloads use
 * DataBindingUtil's default component.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.res.HomeDeviceBean;

public abstract class ItemHomeDeviceBinding extends ViewDataBinding {
    // variables.
    @Bindable
    protected HomeDeviceBean mBean;

    // views.
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBg;
    @NonNull
    public final FrameLayout flTemp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSwitch;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTemp;

    /**
     * The concrete class must store the bean and schedule a rebind. getBean returns the last
     * stored value, which is null before the first setBean.
     */
    public abstract void setBean(@Nullable HomeDeviceBean bean);
    @Nullable
    public HomeDeviceBean getBean() {
        return this.mBean;
    }

    // constructor.
    protected ItemHomeDeviceBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout clBgParam, FrameLayout flTempParam, AppCompatImageView ivModeParam, AppCompatImageView ivSwitchParam, TextView tvNameParam, TextView tvStatusParam, TextView tvTempParam) {
        // The seven view fields are assigned once here after super; the concrete class passes them
        // in the order of these parameters.
        super(bindingComponent, rootView, localFieldCount);
        this.clBg = clBgParam;
        this.flTemp = flTempParam;
        this.ivMode = ivModeParam;
        this.ivSwitch = ivSwitchParam;
        this.tvName = tvNameParam;
        this.tvStatus = tvStatusParam;
        this.tvTemp = tvTempParam;
    }


    // static methods.
    @NonNull
    public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short form supplies the default component and calls the four-argument overload.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object extraBindingComponent) {
        // inflateInternal inflates R.layout.item_home_device into root, or only uses it for layout
        // parameters when attachToRoot is false, and returns the binding for the new view.
        return (ItemHomeDeviceBinding)inflateInternal(layoutInflater, R.layout.item_home_device, root, attachToRoot, extraBindingComponent);
    }

    @NonNull
    public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as above, but with no parent at all.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object extraBindingComponent) {
        // A null parent and no attach: the card comes back with no parent, and its layout
        // parameters must be set by whoever adds it to a container.
        return (ItemHomeDeviceBinding)inflateInternal(layoutInflater, R.layout.item_home_device, null, false, extraBindingComponent);
    }

    @Nullable
    public static ItemHomeDeviceBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ItemHomeDeviceBinding bind(@NonNull View view, @Nullable Object extraBindingComponent) {
        // Returns the binding for a view already inflated from item_home_device. The result may be
        // null, so callers need to check it.
        return (ItemHomeDeviceBinding)bind(extraBindingComponent, view, R.layout.item_home_device);

    }

}
