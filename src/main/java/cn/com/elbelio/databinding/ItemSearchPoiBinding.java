package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Has no bindable variable, so there is no getBean or setBean. Callers fill tvAddress and vLine
 * themselves.
 */
public abstract class ItemSearchPoiBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final View vLine;

    protected ItemSearchPoiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvAddress
            , View vLine
    ) {
        // The _localFieldCount passed in sets how many observable fields the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.vLine = vLine;
    }


    @NonNull
    public static ItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_poi, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchPoiBinding>inflateInternal(inflater, R.layout.item_search_poi, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_poi, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchPoiBinding>inflateInternal(inflater, R.layout.item_search_poi, null, false, component);
    }

    public static ItemSearchPoiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemSearchPoiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_search_poi.
        return (ItemSearchPoiBinding) bind(component, view, R.layout.item_search_poi);
    }
}
