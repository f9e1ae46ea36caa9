/*
 * Abstract data binding for the activity_device_list layout, exposing six views and no variables.
 * The inflate overloads end in ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads wrap a view that is already inflated. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elbelio.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityDeviceListBinding extends ViewDataBinding {
    public final AppCompatImageView ivSearchNear;
    public final LottieAnimationView lottieView;
    public final RecyclerView rvDevice;
    public final TextView tvAddHand;
    public final TextView tvAddHint;
    public final TextView tvFindNone;

    /**
     * Views come in already cast by the subclass; localFieldCount is the number of observable
     * fields the base class tracks, which ActivityDeviceListBindingImpl passes as zero.
     */
    protected ActivityDeviceListBinding(Object component, View view, int localFieldCount, AppCompatImageView ivSearchNear, LottieAnimationView lottieView, RecyclerView rvDevice, TextView tvAddHand, TextView tvAddHint, TextView tvFindNone) {
        super(component, view, localFieldCount);
        this.ivSearchNear = ivSearchNear;
        this.lottieView = lottieView;
        this.rvDevice = rvDevice;
        this.tvAddHand = tvAddHand;
        this.tvAddHint = tvAddHint;
        this.tvFindNone = tvFindNone;
    }

    public static ActivityDeviceListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ActivityDeviceListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_device_list, viewGroup, attachToParent, component);
    }

    public static ActivityDeviceListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceListBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root to a view
        // hierarchy itself.
        return (ActivityDeviceListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_device_list, null, false, component);
    }

    public static ActivityDeviceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceListBinding bind(View view, Object component) {
        // The view should be the root of an inflated activity_device_list layout; a view of
        // another type fails the cast.
        return (ActivityDeviceListBinding) bind(component, view, R.layout.activity_device_list);
    }
}
