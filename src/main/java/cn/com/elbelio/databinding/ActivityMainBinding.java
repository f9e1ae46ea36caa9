/*
 * Abstract binding for the activity_main layout. It holds the bottom navigation, drawer, container
 * frame, tab line view and the binding of an included layout as public final fields. The static
 * inflate and bind methods all reach ViewDataBinding through the same layout id and return an
 * instance of the concrete class. The overloads without a component use DataBindingUtil's default
 * component.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.com.elbelio.R;
import cn.com.elbelio.widget.TabLineView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final AtyHomeFunctionBinding includeLeft;
    @NonNull
    public final TabLineView tabLineView;

    /**
     * Each view is passed in already cast by the concrete class. The local field count tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bottomNavigation, DrawerLayout drawerLayout, FrameLayout flContainer,
        AtyHomeFunctionBinding includeLeft, TabLineView tabLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.flContainer = flContainer;
        this.includeLeft = includeLeft;
        this.tabLineView = tabLineView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload with the default component. When attachToRoot
        // is true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_main and binds it, so the layout must have
        // the matching data binding form or the cast fails.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the tree is inflated detached, with no parent
        // layout params applied.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_main layout, otherwise the lookup does not
        // produce an ActivityMainBinding to cast.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
