/*
 * Typed view holder for the item_home_manager layout, a row in a list of homes. It exposes an
 * arrow image, three text views (device count, name and member count) and two divider views. It
 * keeps a HomeBean slot that getBean reads and that the abstract setBean leaves to the concrete
 * class. Instances come from inflating item_home_manager through the inflate overloads, where the
 * short forms pass DataBindingUtil's default component, or from bind on a view that is already
 * inflated.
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

public abstract class ItemHomeManagerBinding extends ViewDataBinding {
    // variables.
    @Bindable
    protected HomeBean mBean;

    // views.
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivArrow;
    @NonNull
    public final TextView tvHomeDevice;
    @NonNull
    public final TextView tvHomeName;
    @NonNull
    public final TextView tvHomeNumber;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLineBottom;

    /**
     * The concrete class must store the bean and schedule a rebind. getBean returns the last
     * stored value, which is null before any call.
     */
    public abstract void setBean(@Nullable HomeBean bean);
    @Nullable
    public HomeBean getBean() {
        return this.mBean;
    }

    // constructor.
    protected ItemHomeManagerBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatImageView ivArrowParam, TextView tvHomeDeviceParam, TextView tvHomeNameParam, TextView tvHomeNumberParam, View vLineParam, View vLineBottomParam) {
        // The views are assigned once after super, in the order of the constructor parameters, and
        // are final from then on.
        super(bindingComponent, rootView, localFieldCount);
        this.ivArrow = ivArrowParam;
        this.tvHomeDevice = tvHomeDeviceParam;
        this.tvHomeName = tvHomeNameParam;
        this.tvHomeNumber = tvHomeNumberParam;
        this.vLine = vLineParam;
        this.vLineBottom = vLineBottomParam;
    }


    // static methods.
    @NonNull
    public static ItemHomeManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form passes the default component to the four-argument overload.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemHomeManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object extraBindingComponent) {
        // inflateInternal inflates R.layout.item_home_manager. When attachToRoot is false, root
        // only supplies layout parameters.
        return (ItemHomeManagerBinding)inflateInternal(layoutInflater, R.layout.item_home_manager, root, attachToRoot, extraBindingComponent);
    }

    @NonNull
    public static ItemHomeManagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same path, with no parent view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object extraBindingComponent) {
        // A null parent and no attach: the row is returned detached, with no layout parameters
        // from a parent.
        return (ItemHomeManagerBinding)inflateInternal(layoutInflater, R.layout.item_home_manager, null, false, extraBindingComponent);
    }

    @Nullable
    public static ItemHomeManagerBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ItemHomeManagerBinding bind(@NonNull View view, @Nullable Object extraBindingComponent) {
        // Returns the binding for a view already inflated from item_home_manager. The result is
        // nullable, so callers need to check it.
        return (ItemHomeManagerBinding)bind(extraBindingComponent, view, R.layout.item_home_manager);

    }

}
