/*
 * Declares the binding for the fragment_smart layout, holding final references to a title, a
 * linear layout and three image views. The constructor stores views that a subclass has already
 * found and cast. The static inflate and bind methods create or attach the binding, those without
 * a component passing the default one from DataBindingUtil. No data variables are declared, so the
 * binding only gives typed access to views.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public abstract class FragmentSmartBinding extends ViewDataBinding {

    /**
     * The view fields are public and final, set only by the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHelp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSwitch;
    @NonNull
    public final android.widget.LinearLayout llSmartFence;
    @NonNull
    public final android.widget.TextView tvSmartTitle;

    /**
     * localFieldCount is passed on to the base class, which reserves that many observed slots.
     */
    protected FragmentSmartBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivHelp
            , androidx.appcompat.widget.AppCompatImageView ivIcon
            , androidx.appcompat.widget.AppCompatImageView ivSwitch
            , android.widget.LinearLayout llSmartFence
            , android.widget.TextView tvSmartTitle) {
        super(bindingComponent, root, localFieldCount);

        this.ivHelp = ivHelp;
        this.ivIcon = ivIcon;
        this.ivSwitch = ivSwitch;
        this.llSmartFence = llSmartFence;
        this.tvSmartTitle = tvSmartTitle;
    }


    @NonNull
    public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses the default binding component, then delegates to the four-argument form.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates fragment_smart into the container and attaches it only when attachToParent is
        // true.
        return (FragmentSmartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart, container, attachToParent, bindingComponent);
    }



    @NonNull
    public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the form with a container, but with none given.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root is neither attached nor given layout params from a container.
        return (FragmentSmartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_smart, null, false, bindingComponent);
    }



    @NonNull
    public static FragmentSmartBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static FragmentSmartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a tree inflated from fragment_smart.
        return (FragmentSmartBinding) bind(bindingComponent, view, R.layout.fragment_smart);
    }
}
