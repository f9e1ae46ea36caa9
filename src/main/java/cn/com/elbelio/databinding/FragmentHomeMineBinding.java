/*
 * Abstract binding for the fragment_home_mine layout, holding final references to its views and
 * three bindable variables: a MineVM, a HomeVM and a MainVM. The static inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already
 * inflated from it. A concrete subclass finds the views, passes them to the constructor and
 * implements the three setters.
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
import cn.com.elbelio.main.MainVM;
import cn.com.elbelio.main.fragment.HomeVM;
import cn.com.elbelio.main.fragment.mine.MineVM;

public abstract class FragmentHomeMineBinding extends ViewDataBinding {

    /**
     * Each of these fields is assigned once in the constructor, giving callers direct access to
     * the layout's views.
     */
    public final android.widget.ImageView ivArrowTitle;
    public final android.widget.ImageView ivHead;
    public final android.widget.ImageView ivPoint;
    public final android.widget.ImageView ivPointFeedback;
    public final android.widget.TextView tvAbout;
    public final android.widget.TextView tvAppVersion;
    public final android.widget.TextView tvBuildTime;
    public final android.widget.TextView tvMineHelp;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final android.widget.TextView tvSetting;
    public final android.widget.TextView tvVersion;
    public final android.widget.TextView tvVoice;
    /**
     * The three variable fields are filled by the subclass setters and read back by the matching
     * getters. Each one is null until its setter runs.
     */
    @Bindable
    protected MineVM mVmMine;
    @Bindable
    protected HomeVM mVm;
    @Bindable
    protected MainVM mVmMain;

    /**
     * The views arrive already located by the subclass. _localFieldCount tells ViewDataBinding how
     * many observable slots to reserve.
     */
    protected FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrowTitle
        , android.widget.ImageView ivHead
        , android.widget.ImageView ivPoint
        , android.widget.ImageView ivPointFeedback
        , android.widget.TextView tvAbout
        , android.widget.TextView tvAppVersion
        , android.widget.TextView tvBuildTime
        , android.widget.TextView tvMineHelp
        , androidx.appcompat.widget.AppCompatTextView tvName
        , android.widget.TextView tvSetting
        , android.widget.TextView tvVersion
        , android.widget.TextView tvVoice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowTitle = ivArrowTitle;
        this.ivHead = ivHead;
        this.ivPoint = ivPoint;
        this.ivPointFeedback = ivPointFeedback;
        this.tvAbout = tvAbout;
        this.tvAppVersion = tvAppVersion;
        this.tvBuildTime = tvBuildTime;
        this.tvMineHelp = tvMineHelp;
        this.tvName = tvName;
        this.tvSetting = tvSetting;
        this.tvVersion = tvVersion;
        this.tvVoice = tvVoice;
    }
    /**
     * The setters are abstract, so how a new value is observed and rebound is decided by the
     * concrete subclass.
     */
    public abstract void setVmMine(@Nullable MineVM vmMine);
    @Nullable
    public MineVM getVmMine() {
        return mVmMine;
    }
    public abstract void setVm(@Nullable HomeVM vm);
    @Nullable
    public HomeVM getVm() {
        return mVm;
    }
    public abstract void setVmMain(@Nullable MainVM vmMain);
    @Nullable
    public MainVM getVmMain() {
        return mVmMain;
    }

    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home_mine under the given parent, attaching it only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the inflated root stays detached until the caller adds
        // it.
        return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, null, false, component);
    }
    public static FragmentHomeMineBinding bind(@NonNull View view) {
        // Expects the root view of a fragment_home_mine layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view; a binding of another layout type makes the cast
        // fail.
        return (FragmentHomeMineBinding)bind(component, view, R.layout.fragment_home_mine);
    }
}
