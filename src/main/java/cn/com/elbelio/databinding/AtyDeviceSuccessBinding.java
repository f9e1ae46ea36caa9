/*
 * Provides typed access to the device success screen's layout: btnComplete, the etName field of
 * type EditTextCusView, the rv list and a title are exposed as final fields, next to a nullable
 * bindable DeviceSuccessVM. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.aty_device_success, and the short overloads pass DataBindingUtil's default component.
 * setVm is abstract, so the subclass can flag the new view model and schedule a rebind.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elbelio.R;
import cn.com.elbelio.device.success.DeviceSuccessVM;
import cn.com.privemex.widget.EditTextCusView;

public abstract class AtyDeviceSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnComplete;
    @NonNull
    public final EditTextCusView etName;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvSuccessTitle;
    /**
     * Written by the subclass's setVm and read back by getVm; it is null until a view model is
     * set.
     */
    @Bindable
    protected DeviceSuccessVM mVm;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
     * are views from the already inflated layout.
     */
    protected AtyDeviceSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnComplete, EditTextCusView etName, RecyclerView rv,
            TextView tvSuccessTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.etName = etName;
        this.rv = rv;
        this.tvSuccessTitle = tvSuccessTitle;
    }

    public abstract void setVm(@Nullable DeviceSuccessVM vm);

    @Nullable
    public DeviceSuccessVM getVm() {
        return mVm;
    }

    @NonNull
    public static AtyDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for R.layout.aty_device_success is an
        // AtyDeviceSuccessBinding subclass.
        return (AtyDeviceSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aty_device_success, root, attachToRoot, component);
    }

    @NonNull
    public static AtyDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates the layout with no parent and leaves it detached; the caller places getRoot()
        // itself.
        return (AtyDeviceSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aty_device_success, null, false, component);
    }

    @NonNull
    public static AtyDeviceSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyDeviceSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from R.layout.aty_device_success rather than
        // inflating a new one.
        return (AtyDeviceSuccessBinding) bind(component, view, R.layout.aty_device_success);
    }
}
