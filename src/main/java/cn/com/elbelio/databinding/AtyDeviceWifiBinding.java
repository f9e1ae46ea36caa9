/*
 * Gives typed access to the views of the aty_device_wifi layout and to the DeviceWifiVM they show.
 * Static inflate and bind methods create or attach an instance through ViewDataBinding. A subclass
 * supplies setVm and the work of pushing values into the views. The constructor fills each view
 * field once, so a caller can read the fields right after inflate or bind returns.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.device.wifi.DeviceWifiVM;
import cn.com.elbelio.widget.AgreeView;

public abstract class AtyDeviceWifiBinding extends ViewDataBinding {
    @NonNull
    public final AgreeView agreeView;
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final EditText etWifiPassword;
    @NonNull
    public final AppCompatImageView ivDevice;
    @NonNull
    public final AppCompatImageView ivShowPassword;
    @NonNull
    public final TextView tvScanTitle;
    @NonNull
    public final TextView tvWifiHint;
    @NonNull
    public final TextView tvWifiName;
    /**
     * Holds the model passed to setVm; it stays null until one is assigned, so getVm can return
     * null.
     */
    @Bindable
    protected DeviceWifiVM mVm;

    /**
     * Only stores the views it is handed; the caller's slot mapping decides which view goes into
     * which parameter.
     */
    protected AtyDeviceWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AgreeView agreeView, AppCompatButton btnNext, EditText etWifiPassword,
        AppCompatImageView ivDevice, AppCompatImageView ivShowPassword, TextView tvScanTitle,
        TextView tvWifiHint, TextView tvWifiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeView = agreeView;
        this.btnNext = btnNext;
        this.etWifiPassword = etWifiPassword;
        this.ivDevice = ivDevice;
        this.ivShowPassword = ivShowPassword;
        this.tvScanTitle = tvScanTitle;
        this.tvWifiHint = tvWifiHint;
        this.tvWifiName = tvWifiName;
    }

    public abstract void setVm(@Nullable DeviceWifiVM vm);

    @Nullable
    public DeviceWifiVM getVm() {
        return mVm;
    }

    @NonNull
    public static AtyDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, then takes the same path as the four-argument
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates aty_device_wifi under root, attaching it only when attachToRoot
        // is true, and returns the binding for the new view tree.
        return ViewDataBinding.<AtyDeviceWifiBinding>inflateInternal(inflater, R.layout.aty_device_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static AtyDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and false, the inflated view tree comes back unattached to any parent.
        return ViewDataBinding.<AtyDeviceWifiBinding>inflateInternal(inflater, R.layout.aty_device_wifi, null, false, component);
    }

    public static AtyDeviceWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtyDeviceWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists against aty_device_wifi and casts the result to
        // this type.
        return (AtyDeviceWifiBinding)bind(component, view, R.layout.aty_device_wifi);
    }
}
