/*
 * Declares the binding for the fragment_start_guide1 layout, holding final references to a guide
 * image, a linear layout and a title text. The constructor takes views already found and cast and
 * stores them. Static factories either inflate the layout or bind an existing view tree; the forms
 * without a component pass DataBindingUtil's default one. No data variables are declared.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

@SuppressWarnings("unchecked")
public abstract class FragmentStartGuide1Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivGuide;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final TextView tvTitle;
    protected FragmentStartGuide1Binding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivGuide
        , android.widget.LinearLayout llPhone
        , android.widget.TextView tvTitle
    ) {
        // localFieldCount goes to the base class before the view fields are stored.
        super(bindingComponent, root, localFieldCount);
    this.ivGuide = ivGuide;
    this.llPhone = llPhone;
    this.tvTitle = tvTitle;
    }
        @NonNull
        public static FragmentStartGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
            // Delegates with the default binding component.
            return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static FragmentStartGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
            // Inflates fragment_start_guide1 into the container, attaching only when
            // attachToParent is true.
            return (FragmentStartGuide1Binding)ViewDataBinding.<FragmentStartGuide1Binding>inflateInternal(inflater, R.layout.fragment_start_guide1, container, attachToParent, bindingComponent);
        }
    @NonNull
        public static FragmentStartGuide1Binding inflate(@NonNull LayoutInflater inflater) {
            // Inflation with no container given.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static FragmentStartGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // No parent and no attaching, so the root gets no layout params from a container.
            return (FragmentStartGuide1Binding)ViewDataBinding.<FragmentStartGuide1Binding>inflateInternal(inflater, R.layout.fragment_start_guide1, null, false, bindingComponent);
        }
    @NonNull
    public static FragmentStartGuide1Binding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStartGuide1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a tree inflated from fragment_start_guide1.
        return (FragmentStartGuide1Binding)bind(bindingComponent, view, R.layout.fragment_start_guide1);
    }
}
