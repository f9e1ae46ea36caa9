/*
 * Abstract binding for the fragment_home_home layout that holds final references to its views and
 * the HomeVM variable. Its static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. Its bind overloads wrap a view already inflated from it. A
 * concrete subclass locates the views, passes them to the constructor and implements setVm.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.main.fragment.HomeVM;

public abstract class FragmentHomeHomeBinding extends ViewDataBinding {

    /**
     * These fields are set once in the constructor, so callers reach each view directly without
     * findViewById lookups.
     */
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivAdd;
    public final androidx.appcompat.widget.AppCompatImageButton ivBg;
    public final androidx.appcompat.widget.AppCompatImageView ivFlag;
    public final androidx.appcompat.widget.AppCompatImageView ivPoint;
    public final android.widget.ImageView ivWeather;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshView;
    public final androidx.recyclerview.widget.RecyclerView rvDevice;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvCurrentHome;
    public final android.widget.TextView tvHum;
    public final android.widget.TextView tvPm;
    public final android.widget.TextView tvTem;
    public final android.widget.TextView tvTemDes;
    /**
     * Written by the subclass's setVm and returned by getVm. It stays null until a VM is set.
     */
    @Bindable
    protected HomeVM mVm;

    /**
     * The subclass supplies views it has already found in the layout. _localFieldCount goes to
     * ViewDataBinding to size its observable slots.
     */
    protected FragmentHomeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView ivAdd
        , androidx.appcompat.widget.AppCompatImageButton ivBg
        , androidx.appcompat.widget.AppCompatImageView ivFlag
        , androidx.appcompat.widget.AppCompatImageView ivPoint
        , android.widget.ImageView ivWeather
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshView
        , androidx.recyclerview.widget.RecyclerView rvDevice
        , android.widget.TextView tvAddress
        , android.widget.TextView tvCurrentHome
        , android.widget.TextView tvHum
        , android.widget.TextView tvPm
        , android.widget.TextView tvTem
        , android.widget.TextView tvTemDes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivAdd = ivAdd;
        this.ivBg = ivBg;
        this.ivFlag = ivFlag;
        this.ivPoint = ivPoint;
        this.ivWeather = ivWeather;
        this.refreshView = refreshView;
        this.rvDevice = rvDevice;
        this.tvAddress = tvAddress;
        this.tvCurrentHome = tvCurrentHome;
        this.tvHum = tvHum;
        this.tvPm = tvPm;
        this.tvTem = tvTem;
        this.tvTemDes = tvTemDes;
    }
    /**
     * Left to the concrete subclass, which decides how storing the VM triggers a rebind.
     */
    public abstract void setVm(@Nullable HomeVM vm);
    @Nullable
    public HomeVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller has none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home_home under the given parent and returns its
        // binding typed as this class.
        return ViewDataBinding.<FragmentHomeHomeBinding>inflateInternal(inflater, R.layout.fragment_home_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the inflated root is not added to any view group.
        return ViewDataBinding.<FragmentHomeHomeBinding>inflateInternal(inflater, R.layout.fragment_home_home, null, false, component);
    }
    public static FragmentHomeHomeBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_home_home layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the binding returned for the view is of another type.
        return (FragmentHomeHomeBinding)bind(component, view, R.layout.fragment_home_home);
    }
}
