package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Row for item_room whose bound value is a plain String, not a bean object.
 */
public abstract class ItemRoomBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRoomName;
    /**
     * The text shown in tvRoomName. setBean schedules a rebind; direct writes do not.
     */
    @Bindable
    protected String mBean;

    protected ItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvRoomName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRoomName = tvRoomName;
    }


    public String getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable String Bean);

    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, null, false, component);
    }

    public static ItemRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_room.
        return (ItemRoomBinding) bind(component, view, R.layout.item_room);
    }
}
