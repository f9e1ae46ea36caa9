/*
 * Declares the views of the aty_fence layout together with a FenceVM variable, plus static
 * factories that inflate that layout or bind an existing view of it. The view fields are final and
 * set once in the constructor, so callers read them directly instead of looking views up by id.
 * mVm is protected and bindable. getVm reads it, while setVm is abstract and implemented by a
 * concrete binding.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public abstract class AtyFenceBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected cn.com.elbelio.fence.FenceVM mVm;

    // widgets
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivArrowRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackSwitch;
    @NonNull
    public final android.widget.ImageView ivHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLeave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLeaveSwitch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLeave;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvBackContent;
    @NonNull
    public final android.widget.TextView tvBackTitle;
    @NonNull
    public final android.widget.TextView tvLeaveContent;
    @NonNull
    public final android.widget.TextView tvLeaveTitle;
    @NonNull
    public final android.widget.TextView tvTitleValueKey;
    @NonNull
    public final android.widget.TextView tvTitleValueValue;
    @NonNull
    public final cn.com.privemex.widget.TitleValueNormalView tvnvDevice;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tvnvDistance;
    @NonNull
    public final cn.com.privemex.widget.TitleValueNormalView tvnvUser;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final android.view.View vLine1;
    @NonNull
    public final android.view.View vLineBack;

    /**
     * Stores each view under the same name as its parameter. _bindingComponent, _root and
     * _localFieldCount go to ViewDataBinding, where _localFieldCount sets how many observable
     * slots the binding keeps.
     */
    protected AtyFenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivArrowRight
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivBackSwitch
        , android.widget.ImageView ivHint
        , androidx.appcompat.widget.AppCompatImageView ivLeave
        , androidx.appcompat.widget.AppCompatImageView ivLeaveSwitch
        , androidx.recyclerview.widget.RecyclerView rvBack
        , androidx.recyclerview.widget.RecyclerView rvLeave
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView tvBackContent
        , android.widget.TextView tvBackTitle
        , android.widget.TextView tvLeaveContent
        , android.widget.TextView tvLeaveTitle
        , android.widget.TextView tvTitleValueKey
        , android.widget.TextView tvTitleValueValue
        , cn.com.privemex.widget.TitleValueNormalView tvnvDevice
        , androidx.constraintlayout.widget.ConstraintLayout tvnvDistance
        , cn.com.privemex.widget.TitleValueNormalView tvnvUser
        , android.view.View vLine
        , android.view.View vLine1
        , android.view.View vLineBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowRight = ivArrowRight;
        this.ivBack = ivBack;
        this.ivBackSwitch = ivBackSwitch;
        this.ivHint = ivHint;
        this.ivLeave = ivLeave;
        this.ivLeaveSwitch = ivLeaveSwitch;
        this.rvBack = rvBack;
        this.rvLeave = rvLeave;
        this.scrollView = scrollView;
        this.tvBackContent = tvBackContent;
        this.tvBackTitle = tvBackTitle;
        this.tvLeaveContent = tvLeaveContent;
        this.tvLeaveTitle = tvLeaveTitle;
        this.tvTitleValueKey = tvTitleValueKey;
        this.tvTitleValueValue = tvTitleValueValue;
        this.tvnvDevice = tvnvDevice;
        this.tvnvDistance = tvnvDistance;
        this.tvnvUser = tvnvUser;
        this.vLine = vLine;
        this.vLine1 = vLine1;
        this.vLineBack = vLineBack;
    }
    /**
     * Abstract. The concrete binding decides how a new view model reaches the views. getVm returns
     * the stored mVm, which is null until it has been set.
     */
    public abstract void setVm(@Nullable cn.com.elbelio.fence.FenceVM Vm);
    @Nullable
    public cn.com.elbelio.fence.FenceVM getVm() {
        return mVm;
    }

    @NonNull
    public static AtyFenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent(), as the other overloads without a
        // component argument also do.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AtyFenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root, which may be null.
        // The result is cast to this class because the layout is aty_fence.
        return ((AtyFenceBinding)inflateInternal(inflater, R.layout.aty_fence, root, attachToRoot, component));
    }
    @NonNull
    public static AtyFenceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AtyFenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // view.
        return ((AtyFenceBinding)inflateInternal(inflater, R.layout.aty_fence, null, false, component));
    }
    public static AtyFenceBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already holds an inflated aty_fence layout instead of inflating it
        // again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyFenceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the aty_fence layout id so ViewDataBinding.bind picks the binding for that
        // layout. The cast expects the view to come from that layout.
        return (AtyFenceBinding)bind(component, view, R.layout.aty_fence);
    }
}
