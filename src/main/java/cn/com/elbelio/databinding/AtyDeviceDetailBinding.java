/*
 * Provides typed access to the device detail screen's layout: six views from
 * R.layout.aty_device_detail are exposed as final fields, and a nullable DeviceDetailVM is held
 * for the concrete subclass to read when it fills those views. Each inflate and bind overload ends
 * in ViewDataBinding with that same layout id, and the overloads without a component pass
 * DataBindingUtil's default component. setVm is abstract, so the subclass can record its own dirty
 * state and schedule a rebind whenever the view model is replaced.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elbelio.R;
import cn.com.elbelio.device.detail.DeviceDetailVM;

public abstract class AtyDeviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDevice;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final RecyclerView rvDetail;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDeviceTime;
    /**
     * Written by the subclass's setVm and returned by getVm; it stays null until a view model is
     * set, and the subclass treats null as "no data".
     */
    @Bindable
    protected DeviceDetailVM mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * view arguments are the views already located in the inflated layout.
     */
    protected AtyDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDevice, ImageView ivEdit, RecyclerView rvDetail, TextView tvDelete,
            TextView tvDeviceName, TextView tvDeviceTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDevice = ivDevice;
        this.ivEdit = ivEdit;
        this.rvDetail = rvDetail;
        this.tvDelete = tvDelete;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceTime = tvDeviceTime;
    }

    public abstract void setVm(@Nullable DeviceDetailVM vm);

    @Nullable
    public DeviceDetailVM getVm() {
        return mVm;
    }

    @NonNull
    public static AtyDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for R.layout.aty_device_detail is an
        // AtyDeviceDetailBinding subclass.
        return (AtyDeviceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aty_device_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AtyDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false inflates the layout detached, so the caller must add
        // getRoot() to a parent itself.
        return (AtyDeviceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aty_device_detail, null, false, component);
    }

    @NonNull
    public static AtyDeviceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from R.layout.aty_device_detail instead of
        // inflating a new one.
        return (AtyDeviceDetailBinding) bind(component, view, R.layout.aty_device_detail);
    }
}
