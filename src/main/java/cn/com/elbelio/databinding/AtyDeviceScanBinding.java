/*
 * Provides typed access to the device scan screen's layout: the AgreeView, the btnNext button, the
 * etSn text field, a title and a ZBarView are exposed as final fields, next to a nullable bindable
 * DeviceScanVM. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.aty_device_scan, and the overloads without a component pass DataBindingUtil's default
 * component. setVm is abstract, so the subclass that observes the view model can flag the change
 * and schedule a rebind.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.com.elbelio.R;
import cn.com.elbelio.device.scan.DeviceScanVM;
import cn.com.elbelio.widget.AgreeView;

public abstract class AtyDeviceScanBinding extends ViewDataBinding {
    @NonNull
    public final AgreeView agreeView;
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final EditText etSn;
    @NonNull
    public final TextView tvScanTitle;
    @NonNull
    public final ZBarView zbarview;
    /**
     * Written by the subclass's setVm and read back by getVm; it is null until a view model is
     * set.
     */
    @Bindable
    protected DeviceScanVM mVm;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
     * come from the already inflated layout.
     */
    protected AtyDeviceScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AgreeView agreeView, AppCompatButton btnNext, EditText etSn, TextView tvScanTitle,
            ZBarView zbarview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeView = agreeView;
        this.btnNext = btnNext;
        this.etSn = etSn;
        this.tvScanTitle = tvScanTitle;
        this.zbarview = zbarview;
    }

    public abstract void setVm(@Nullable DeviceScanVM vm);

    @Nullable
    public DeviceScanVM getVm() {
        return mVm;
    }

    @NonNull
    public static AtyDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for R.layout.aty_device_scan is an
        // AtyDeviceScanBinding subclass.
        return (AtyDeviceScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aty_device_scan, root, attachToRoot, component);
    }

    @NonNull
    public static AtyDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout is inflated with no parent and left detached; the caller places getRoot()
        // itself.
        return (AtyDeviceScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aty_device_scan, null, false, component);
    }

    @NonNull
    public static AtyDeviceScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyDeviceScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from R.layout.aty_device_scan rather than
        // inflating anew.
        return (AtyDeviceScanBinding) bind(component, view, R.layout.aty_device_scan);
    }
}
