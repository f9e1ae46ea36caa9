/*
 * Declares the views of the point-of-interest search layout. These are a keyword edit field and a
 * matching keyword label, delete and search icons, a map view, a refresh layout, an address
 * RecyclerView, and two plain views. It also holds the MapPoiVM variable that drives them. Static
 * inflate and bind entry points resolve to the aty_poi_search layout. Overloads without a
 * component use DataBindingUtil's default, and both inflate paths end in inflateInternal. A
 * subclass supplies the cast views and implements setVm, and getVm returns the stored model.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.fence.map.poi.MapPoiVM;

public abstract class AtyPoiSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText etKeywords;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivSearch;

    /**
     * A map view from the AMap 2D maps library, exposed like the other views as a final field.
     */
    @NonNull
    public final com.amap.api.maps2d.MapView mapView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddress;

    @NonNull
    public final TextView tvKeywords;

    @NonNull
    public final View vSearch;

    @NonNull
    public final View vTitle;

    /**
     * Assigned by the subclass's setVm and read when bindings run and when the keyword field
     * writes back. It stays null until set.
     */
    @Bindable
    protected MapPoiVM mVm;

    /**
     * _localFieldCount is the number of LiveData sources the subclass observes. The views arrive
     * already cast.
     */
    protected AtyPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etKeywords, AppCompatImageView ivDelete, AppCompatImageView ivSearch,
        com.amap.api.maps2d.MapView mapView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshView,
        androidx.recyclerview.widget.RecyclerView rvAddress, TextView tvKeywords, View vSearch,
        View vTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeywords = etKeywords;
        this.ivDelete = ivDelete;
        this.ivSearch = ivSearch;
        this.mapView = mapView;
        this.refreshView = refreshView;
        this.rvAddress = rvAddress;
        this.tvKeywords = tvKeywords;
        this.vSearch = vSearch;
        this.vTitle = vTitle;
    }

    /**
     * Implementations must store vm in mVm and mark everything derived from it as dirty.
     */
    public abstract void setVm(@Nullable MapPoiVM vm);

    @Nullable
    public MapPoiVM getVm() {
        // Returns the last value passed to setVm, or null.
        return mVm;
    }

    @NonNull
    public static AtyPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AtyPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Arguments pass through unchanged, together with the aty_poi_search layout id.
        return ViewDataBinding.<AtyPoiSearchBinding>inflateInternal(inflater, R.layout.aty_poi_search, root, attachToRoot, component);
    }
    @NonNull
    public static AtyPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AtyPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and not attached; the caller places the returned root view.
        return ViewDataBinding.<AtyPoiSearchBinding>inflateInternal(inflater, R.layout.aty_poi_search, null, false, component);
    }
    public static AtyPoiSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyPoiSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that is the root of an aty_poi_search layout.
        return (AtyPoiSearchBinding)bind(component, view, R.layout.aty_poi_search);
    }
}
