/*
 * Holds typed references to six views of the item_message_notice layout and a bindable
 * MessageNoticeBean, and leaves setBean to ItemMessageNoticeBindingImpl. The static inflate and
 * bind overloads all forward to ViewDataBinding with R.layout.item_message_notice. When no
 * DataBindingComponent is passed, they supply the default one from DataBindingUtil. The subclass
 * decides which of these views receive bean data and which are only looked up.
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
import cn.com.elbelio.bean.res.MessageNoticeBean;

public abstract class ItemMessageNoticeBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor from the views the subclass pulls out of the
     * bindings array.
     */
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvKnow;
    @NonNull
    public final TextView tvName;
    /**
     * The subclass looks up this view by id only, and no bean value is written to it.
     */
    @NonNull
    public final View vLine;
    /**
     * ItemMessageNoticeBindingImpl.setBean stores this value, followed by
     * notifyPropertyChanged(2).
     */
    @Bindable
    protected MessageNoticeBean mBean;

    protected ItemMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivIcon
            , TextView tvDate
            , TextView tvDescribe
            , TextView tvKnow
            , TextView tvName
            , View vLine
    ) {
        // The subclass passes 0 local fields, so the base class observes nothing inside the bean.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDate = tvDate;
        this.tvDescribe = tvDescribe;
        this.tvKnow = tvKnow;
        this.tvName = tvName;
        this.vLine = vLine;
    }


    /**
     * Returns the last bean given to setBean, or null if none was given.
     */
    public MessageNoticeBean getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable MessageNoticeBean Bean);

    @NonNull
    public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the overload that inflates
        // R.layout.item_message_notice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_message_notice, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageNoticeBinding>inflateInternal(inflater, R.layout.item_message_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_message_notice, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageNoticeBinding>inflateInternal(inflater, R.layout.item_message_notice, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ItemMessageNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_message_notice.
        return (ItemMessageNoticeBinding) bind(component, view, R.layout.item_message_notice);
    }
}
