/*
 * Declares the single text view and the bindable AgreementRes of the help document item layout.
 * Static factories inflate R.layout.item_help_doc or bind an existing view of it. The constructor
 * stores the view handle, and how the bean reaches the view is up to the subclass's setBean.
 */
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

public abstract class ItemHelpDocBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHelpDoc;
    /**
     * The subclass's setBean writes this field; getBean returns it, or null until then.
     */
    @Bindable
    protected cn.com.elbelio.bean.res.AgreementRes mBean;

    protected ItemHelpDocBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvHelpDoc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is stored as passed; this class neither tags nor fills it.
        this.tvHelpDoc = tvHelpDoc;
    }

    public abstract void setBean(@Nullable cn.com.elbelio.bean.res.AgreementRes Bean);
    @Nullable
    public cn.com.elbelio.bean.res.AgreementRes getBean() {
        return mBean;
    }

    @NonNull
    public static ItemHelpDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHelpDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHelpDocBinding>inflateInternal(inflater, R.layout.item_help_doc, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHelpDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHelpDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and is not attached.
        return ViewDataBinding.<ItemHelpDocBinding>inflateInternal(inflater, R.layout.item_help_doc, null, false, component);
    }
    @NonNull
    public static ItemHelpDocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHelpDocBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_help_doc, the layout id the lookup
        // uses.
        return (ItemHelpDocBinding)bind(component, view, R.layout.item_help_doc);
    }
}
