/*
 * Declares the views of the user-info layout (head image and label, nickname and its title) and
 * the MineInfoVM variable that drives them. It also offers static inflate and bind entry points
 * for aty_mine_info. Overloads that take no component, and bind(View), pass DataBindingUtil's
 * default component on to the overloads that take one. The view model is stored in mVm. The
 * subclass's setVm assigns it and schedules a rebind, and getVm simply returns it.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.mine.info.MineInfoVM;

public abstract class AtyMineInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvNickNameTitle;

    /**
     * Written only by the subclass's setVm and read during executeBindings. It stays null until a
     * view model is set.
     */
    @Bindable
    protected MineInfoVM mVm;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass registers.
     */
    protected AtyMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivHead, TextView tvHead, TextView tvNickName,
        TextView tvNickNameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvHead = tvHead;
        this.tvNickName = tvNickName;
        this.tvNickNameTitle = tvNickNameTitle;
    }

    /**
     * Implementations must store vm in mVm and mark the bindings that depend on it as dirty.
     */
    public abstract void setVm(@Nullable MineInfoVM vm);

    @Nullable
    public MineInfoVM getVm() {
        // Returns the last value given to setVm, or null before any call.
        return mVm;
    }

    @NonNull
    public static AtyMineInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AtyMineInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Arguments pass through unchanged, together with the aty_mine_info layout id.
        return ViewDataBinding.<AtyMineInfoBinding>inflateInternal(inflater, R.layout.aty_mine_info, root, attachToRoot, component);
    }
    @NonNull
    public static AtyMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AtyMineInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching it.
        return ViewDataBinding.<AtyMineInfoBinding>inflateInternal(inflater, R.layout.aty_mine_info, null, false, component);
    }
    public static AtyMineInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyMineInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an aty_mine_info layout for this cast to hold.
        return (AtyMineInfoBinding)bind(component, view, R.layout.aty_mine_info);
    }
}
