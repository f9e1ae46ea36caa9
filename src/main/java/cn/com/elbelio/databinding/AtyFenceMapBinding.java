/*
 * Declares the views of the fence map layout and the slot for its FenceMapVM. The views are a
 * MapView, a seek bar, search and location icons, and the leave and back type controls with their
 * labels. Factories either inflate aty_fence_map or bind a view already inflated from it. The
 * fields are final and set once in the constructor, so the bound views never change; setVm is left
 * to a subclass, which assigns mVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.fence.map.FenceMapVM;
import cn.com.elbelio.widget.seekbar.CustomSeekbar;

import com.amap.api.maps2d.MapView;

public abstract class AtyFenceMapBinding extends ViewDataBinding {

    @NonNull
    public final CustomSeekbar customView;
    @NonNull
    public final AppCompatImageView ivHomeBack;
    @NonNull
    public final AppCompatImageView ivHomeLeave;
    @NonNull
    public final AppCompatImageView ivLocation;
    @NonNull
    public final AppCompatImageView ivPoiSearch;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final LinearLayout llTypeBack;
    @NonNull
    public final LinearLayout llTypeLeave;
    @NonNull
    public final MapView map;
    @NonNull
    public final TextView tvHomeBack;
    @NonNull
    public final TextView tvHomeLeave;
    @NonNull
    public final TextView tvSearchPoi;
    @NonNull
    public final TextView tvSetDistance;
    @NonNull
    public final TextView tvSetDistanceValue;
      /**
       * Only read here through getVm; the subclass's setVm writes it.
       */
      @Bindable
      protected FenceMapVM mVm;


      /**
       * The views arrive in the alphabetical order of the field names. A subclass must pass them
       * in exactly this order, or views of the same type, such as the five TextViews, land in the
       * wrong fields.
       */
      protected AtyFenceMapBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,CustomSeekbar customView, AppCompatImageView ivHomeBack
          ,AppCompatImageView ivHomeLeave, AppCompatImageView ivLocation
          ,AppCompatImageView ivPoiSearch, LinearLayout llType
          ,LinearLayout llTypeBack, LinearLayout llTypeLeave
          ,MapView map, TextView tvHomeBack
          ,TextView tvHomeLeave, TextView tvSearchPoi
          ,TextView tvSetDistance, TextView tvSetDistanceValue) {
          // _localFieldCount sets how many observer slots the base class allocates for this
          // binding.
          super(_bindingComponent, _root, _localFieldCount);
            this.customView = customView;
            this.ivHomeBack = ivHomeBack;
            this.ivHomeLeave = ivHomeLeave;
            this.ivLocation = ivLocation;
            this.ivPoiSearch = ivPoiSearch;
            this.llType = llType;
            this.llTypeBack = llTypeBack;
            this.llTypeLeave = llTypeLeave;
            this.map = map;
            this.tvHomeBack = tvHomeBack;
            this.tvHomeLeave = tvHomeLeave;
            this.tvSearchPoi = tvSearchPoi;
            this.tvSetDistance = tvSetDistance;
            this.tvSetDistanceValue = tvSetDistanceValue;
      }
      public abstract void setVm(@Nullable FenceMapVM vm);
      @Nullable
      public FenceMapVM getVm() {
          return mVm;
      }
      @NonNull
    public static AtyFenceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    @Deprecated
    public static AtyFenceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates aty_fence_map, attaching it to root only when attachToRoot is true, and returns
        // the binding built for it.
        return ViewDataBinding.<AtyFenceMapBinding>inflateInternal(inflater, R.layout.aty_fence_map, root, attachToRoot, component);
    }
    @NonNull
    public static AtyFenceMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
      @NonNull
    @Deprecated
    public static AtyFenceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attach false: the returned root belongs to no view hierarchy until the
        // caller adds it.
        return ViewDataBinding.<AtyFenceMapBinding>inflateInternal(inflater, R.layout.aty_fence_map, null, false, component);
    }


    public static AtyFenceMapBinding bind(@NonNull View view) {
        // Builds the binding for a view already inflated from aty_fence_map, rather than inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
      
    @Deprecated
    public static AtyFenceMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for this view.
        return (AtyFenceMapBinding)bind(component, view, R.layout.aty_fence_map);
    }
}
