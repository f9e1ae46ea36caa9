/*
 * Abstract binding for the aty_about_hitachi layout. It exposes a logo container, an app-version
 * text and three further TextViews as public final fields, plus a bindable AboutUsVM. setVm is
 * abstract. getVm returns whatever was last stored in mVm. The static inflate and bind overloads
 * mirror those of the other bindings and target this layout id, with the component-free versions
 * using DataBindingUtil's default component.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.mine.about.AboutUsVM;

public abstract class AtyAboutHitachiBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llLogo;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvOfficialWebsite;
    @NonNull
    public final TextView tvWechatOffice;
    @NonNull
    public final TextView tvWeibo;
    @Bindable
    protected AboutUsVM mVm;

    protected AtyAboutHitachiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llLogo, TextView tvAppVersion, TextView tvOfficialWebsite,
        TextView tvWechatOffice, TextView tvWeibo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLogo = llLogo;
        this.tvAppVersion = tvAppVersion;
        this.tvOfficialWebsite = tvOfficialWebsite;
        this.tvWechatOffice = tvWechatOffice;
        this.tvWeibo = tvWeibo;
    }

    /**
     * The abstract setter is what callers use to supply the view model, so the concrete binding
     * decides which views refresh.
     */
    public abstract void setVm(@Nullable AboutUsVM vm);

    @Nullable
    public AboutUsVM getVm() {
        return mVm;
    }

    @NonNull
    public static AtyAboutHitachiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyAboutHitachiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.aty_about_hitachi and binds it. attachToRoot decides
        // whether the tree joins root.
        return ViewDataBinding.<AtyAboutHitachiBinding>inflateInternal(inflater, R.layout.aty_about_hitachi, root, attachToRoot, component);
    }

    @NonNull
    public static AtyAboutHitachiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyAboutHitachiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The tree is inflated with no parent and left detached.
        return ViewDataBinding.<AtyAboutHitachiBinding>inflateInternal(inflater, R.layout.aty_about_hitachi, null, false, component);
    }

    public static AtyAboutHitachiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtyAboutHitachiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to succeed.
        return (AtyAboutHitachiBinding)bind(component, view, R.layout.aty_about_hitachi);
    }
}
