/*
 * Holds the views of the item_home_member layout as public final fields, plus two bindable values
 * of types R and HomeEnduser that the subclass turns into view content. Instances come from the
 * static inflate overloads, which call ViewDataBinding.inflateInternal with this layout, or from
 * bind, which wraps a view that was already inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Callers supply data through setBean or setR, and
 * each getter returns the last value stored, or null before the first call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.res.HomeEnduser;

/**
 * 家庭成员
 */
public abstract class ItemHomeMemberBinding extends ViewDataBinding {


    @Bindable
    protected R mR;

    /**
     * Written only by the subclass setBean, which also schedules the rebind that copies its text
     * into the views.
     */
    @Bindable
    protected HomeEnduser mBean;
    public final FrameLayout flDel;
    public final AppCompatImageView ivHead;
    public final TextView tvHomeNumber;
    public final TextView tvMemberName;
    public final TextView tvStatus;
    public final View vLineBottom;
    /**
     * The subclass passes 0 for _localFieldCount, because no observable fields are tracked, and it
     * passes views already resolved from the layout's bindings array.
     */
    protected ItemHomeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flDel, AppCompatImageView ivHead, TextView tvHomeNumber, TextView tvMemberName, TextView tvStatus, View vLineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDel = flDel;
        this.ivHead = ivHead;
        this.tvHomeNumber = tvHomeNumber;
        this.tvMemberName = tvMemberName;
        this.tvStatus = tvStatus;
        this.vLineBottom = vLineBottom;
    }





    /**
     * Abstract, so the subclass decides whether storing a new value also marks the binding dirty.
     */
    public abstract void setR(R r);
    public R getR() {
        return mR;
    }



    public abstract void setBean(HomeEnduser bean);
    public HomeEnduser getBean() {
        return mBean;
    }


    @NonNull
    public static ItemHomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any app-wide DataBindingComponent set through
        // DataBindingUtil applies. With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeMemberBinding>inflateInternal(inflater, cn.com.elbelio.R.layout.item_home_member, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters declared on the layout's root are not applied
        // until the view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeMemberBinding>inflateInternal(inflater, cn.com.elbelio.R.layout.item_home_member, null, false, component);
    }
    public static ItemHomeMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a view inflated from item_home_member, and returns the binding for it instead
        // of inflating a new one.
        return (ItemHomeMemberBinding)bind(component, view, cn.com.elbelio.R.layout.item_home_member);
    }
}
