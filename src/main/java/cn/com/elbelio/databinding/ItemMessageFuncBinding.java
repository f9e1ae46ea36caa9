/*
 * Holds typed references to the three views of the item_message_func layout and a bindable
 * MessageFuncBean, and leaves setBean to ItemMessageFuncBindingImpl. The static inflate and bind
 * overloads all end in ViewDataBinding with this layout id. When no DataBindingComponent is given,
 * they fill in the default one from DataBindingUtil.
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
import cn.com.elbelio.bean.local.MessageFuncBean;

public abstract class ItemMessageFuncBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor, from the views the subclass picked out
     * of the inflated layout.
     */
    @NonNull
    public final AppCompatImageView ivFunc;
    @NonNull
    public final AppCompatImageView ivPoint;
    @NonNull
    public final TextView tvFunc;
    @Bindable
    protected MessageFuncBean mBean;

    protected ItemMessageFuncBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivFunc
            , AppCompatImageView ivPoint
            , TextView tvFunc
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        // ItemMessageFuncBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFunc = ivFunc;
        this.ivPoint = ivPoint;
        this.tvFunc = tvFunc;
    }


    /**
     * Returns whatever setBean last stored, or null if setBean has not been called.
     */
    public MessageFuncBean getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable MessageFuncBean Bean);

    @NonNull
    public static ItemMessageFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The four-argument overload then inflates
        // R.layout.item_message_func.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_message_func, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ItemMessageFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageFuncBinding>inflateInternal(inflater, R.layout.item_message_func, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageFuncBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_message_func, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ItemMessageFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageFuncBinding>inflateInternal(inflater, R.layout.item_message_func, null, false, component);
    }

    /**
     * Meant for a view that is already inflated. Binding uses the default component.
     */
    public static ItemMessageFuncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemMessageFuncBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_message_func.
        return (ItemMessageFuncBinding) bind(component, view, R.layout.item_message_func);
    }
}
