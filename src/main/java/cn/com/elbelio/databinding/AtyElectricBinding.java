/*
 * Gives typed access to the views of the aty_electric layout, a RelativeLayout, an
 * EmptyRecycleView and three TextViews, and holds the ElectricVM they show. Static inflate and
 * bind methods create or attach an instance, setVm is left to a subclass, and the constructor
 * fills each view field once.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.main.electric.ElectricVM;
import cn.com.elbelio.widget.EmptyRecycleView;

public abstract class AtyElectricBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlElectricAll;
    @NonNull
    public final EmptyRecycleView rvElectric;
    @NonNull
    public final TextView tvElectricAll;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvName;
    /**
     * Null until setVm runs; getVm returns it unchanged.
     */
    @Bindable
    protected ElectricVM mVm;

    /**
     * Stores the views as handed over. _localFieldCount goes on to ViewDataBinding as the number
     * of observed slots.
     */
    protected AtyElectricBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlElectricAll, EmptyRecycleView rvElectric, TextView tvElectricAll,
        TextView tvHint, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlElectricAll = rlElectricAll;
        this.rvElectric = rvElectric;
        this.tvElectricAll = tvElectricAll;
        this.tvHint = tvHint;
        this.tvName = tvName;
    }

    public abstract void setVm(@Nullable ElectricVM vm);

    @Nullable
    public ElectricVM getVm() {
        return mVm;
    }

    @NonNull
    public static AtyElectricBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component and continues in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyElectricBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates aty_electric under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<AtyElectricBinding>inflateInternal(inflater, R.layout.aty_electric, root, attachToRoot, component);
    }

    @NonNull
    public static AtyElectricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyElectricBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and false, the inflated view tree comes back unattached.
        return ViewDataBinding.<AtyElectricBinding>inflateInternal(inflater, R.layout.aty_electric, null, false, component);
    }

    public static AtyElectricBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtyElectricBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists against aty_electric and casts the result to this
        // type.
        return (AtyElectricBinding)bind(component, view, R.layout.aty_electric);
    }
}
