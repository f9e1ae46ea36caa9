/*
 * Declares the typed views of the home-function layout and the static entry points that produce a
 * binding for it. The two inflate overloads that take no component, and bind(View), pass
 * DataBindingUtil's default component to the overload that takes one. Both inflate paths end in
 * inflateInternal with R.layout.aty_home_function, and bind resolves an existing view against the
 * same layout id. A subclass supplies the already-cast views through the protected constructor,
 * and the public fields stay fixed afterwards.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public abstract class AtyHomeFunctionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final TextView tvElec;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMsgCount;

    @NonNull
    public final TextView tvTemp;

    /**
     * _localFieldCount is the number of observed sources the subclass tracks. The views arrive
     * already cast to their types.
     */
    protected AtyHomeFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llLeft, TextView tvElec, TextView tvMessage, TextView tvMsgCount,
        TextView tvTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLeft = llLeft;
        this.tvElec = tvElec;
        this.tvMessage = tvMessage;
        this.tvMsgCount = tvMsgCount;
        this.tvTemp = tvTemp;
    }

    @NonNull
    public static AtyHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AtyHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through to inflation unchanged, together with this
        // class's layout id.
        return ViewDataBinding.<AtyHomeFunctionBinding>inflateInternal(inflater, R.layout.aty_home_function, root, attachToRoot, component);
    }
    @NonNull
    public static AtyHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AtyHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<AtyHomeFunctionBinding>inflateInternal(inflater, R.layout.aty_home_function, null, false, component);
    }
    public static AtyHomeFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyHomeFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated aty_home_function layout.
        return (AtyHomeFunctionBinding)bind(component, view, R.layout.aty_home_function);
    }
}
