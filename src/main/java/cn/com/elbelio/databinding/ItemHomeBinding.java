/*
 * Typed view holder for the item_home layout. It has four public view fields, each assigned once
 * in the constructor, and a HomeBean slot that getBean reads and that the abstract setBean leaves
 * to the concrete class. Callers get an instance in one of two ways: inflate item_home through one
 * of the inflate overloads, or attach to a view that is already inflated through bind. The shorter
 * overloads call the ones that take a component and pass DataBindingUtil's default component.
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
import cn.com.elbelio.bean.res.HomeBean;

public abstract class ItemHomeBinding extends ViewDataBinding {
    // variables.
    @Bindable
    protected HomeBean mBean;

    // views.
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHome;
    @NonNull
    public final TextView tvHomeInvite;
    @NonNull
    public final TextView tvHomeName;
    @NonNull
    public final View vLine;

    /**
     * The concrete class decides which views depend on the bean, so it must both store the value
     * and schedule a rebind. getBean returns whatever was stored last, which is null before any
     * call.
     */
    public abstract void setBean(@Nullable HomeBean bean);
    @Nullable
    public HomeBean getBean() {
        return this.mBean;
    }

    // constructor.
    protected ItemHomeBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatImageView ivHomeParam, TextView tvHomeInviteParam, TextView tvHomeNameParam, View vLineParam) {
        // localFieldCount is the number of observable fields the concrete class tracks. The views
        // are assigned right after super and cannot change afterwards, since they are final.
        super(bindingComponent, rootView, localFieldCount);
        this.ivHome = ivHomeParam;
        this.tvHomeInvite = tvHomeInviteParam;
        this.tvHomeName = tvHomeNameParam;
        this.vLine = vLineParam;
    }


    // static methods.
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a caller that has no component of its own never has to
        // pass one.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object extraBindingComponent) {
        // inflateInternal inflates R.layout.item_home and returns the binding attached to it. When
        // attachToRoot is false, root only supplies layout parameters and the view is not added to
        // it.
        return (ItemHomeBinding)inflateInternal(layoutInflater, R.layout.item_home, root, attachToRoot, extraBindingComponent);
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object extraBindingComponent) {
        // Passes a null parent and no attach, so the returned root view has no parent and gets no
        // layout parameters from one.
        return (ItemHomeBinding)inflateInternal(layoutInflater, R.layout.item_home, null, false, extraBindingComponent);
    }

    @Nullable
    public static ItemHomeBinding bind(@NonNull View view) {
        // Goes through the default component, like the inflate overloads above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ItemHomeBinding bind(@NonNull View view, @Nullable Object extraBindingComponent) {
        // Looks up or creates the binding for a view already inflated from item_home. The result
        // is marked nullable, so callers need to check it.
        return (ItemHomeBinding)bind(extraBindingComponent, view, R.layout.item_home);

    }

}
