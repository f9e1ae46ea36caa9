/*
 * Abstract data binding for the activity_device_invide_qr layout, exposing five views and a
 * QrCodeVM variable. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads attach to a view that is already inflated. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies setVm and
 * the work of pushing view-model state into the views.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.device.share.qr.QrCodeVM;

public abstract class ActivityDeviceInvideQrBinding extends ViewDataBinding {
    public final AppCompatImageView ivQrCode;
    public final AppCompatImageView ivRefresh;
    /**
     * Set only through setVm and read back by getVm, so it stays null until a model is assigned.
     */
    @Bindable
    protected QrCodeVM mVm;
    public final TextView tvHintBottom;
    public final TextView tvTimeHint;
    public final TextView tvTitle;

    public abstract void setVm(QrCodeVM qrCodeVM);

    /**
     * The views arrive already resolved by the subclass; localFieldCount tells the base class how
     * many observable fields it will track.
     */
    protected ActivityDeviceInvideQrBinding(Object component, View view, int localFieldCount, AppCompatImageView ivQrCode, AppCompatImageView ivRefresh, TextView tvHintBottom, TextView tvTimeHint, TextView tvTitle) {
        super(component, view, localFieldCount);
        this.ivQrCode = ivQrCode;
        this.ivRefresh = ivRefresh;
        this.tvHintBottom = tvHintBottom;
        this.tvTimeHint = tvTimeHint;
        this.tvTitle = tvTitle;
    }

    public QrCodeVM getVm() {
        return this.mVm;
    }

    public static ActivityDeviceInvideQrBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form but with a caller-chosen binding component; attachToParent
     * true adds the new root to viewGroup.
     */
    @Deprecated
    public static ActivityDeviceInvideQrBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ActivityDeviceInvideQrBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_device_invide_qr, viewGroup, attachToParent, component);
    }

    public static ActivityDeviceInvideQrBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceInvideQrBinding inflate(LayoutInflater layoutInflater, Object component) {
        // No parent is given, so the root is created detached and the caller must add it to a
        // hierarchy.
        return (ActivityDeviceInvideQrBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_device_invide_qr, null, false, component);
    }

    public static ActivityDeviceInvideQrBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceInvideQrBinding bind(View view, Object component) {
        // The view must be the root of an inflated activity_device_invide_qr layout for the cast
        // to succeed.
        return (ActivityDeviceInvideQrBinding) bind(component, view, R.layout.activity_device_invide_qr);
    }
}
