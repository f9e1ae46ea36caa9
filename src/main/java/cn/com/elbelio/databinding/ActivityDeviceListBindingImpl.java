/*
 * Concrete binding for the device list layout with no variables and no observed fields, so it only
 * locates views. The constructor maps seven slots and marks the binding dirty. executeBindings
 * merely clears mDirtyFlags, since no expression writes to any view.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elbelio.R;

import com.airbnb.lottie.LottieAnimationView;

public class ActivityDeviceListBindingImpl extends ActivityDeviceListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 6 come from these ids; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Besides the initial -1, only the value 1 from invalidateAll is ever set; zero means nothing
     * is pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can need a rebind.
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_add_hint, 1);
        sViewsWithIds.put(R.id.iv_search_near, 2);
        sViewsWithIds.put(R.id.lottie_view, 3);
        sViewsWithIds.put(R.id.tv_find_none, 4);
        sViewsWithIds.put(R.id.tv_add_hand, 5);
        sViewsWithIds.put(R.id.rv_device, 6);
    }

    public ActivityDeviceListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order differs from constructor order: for example, rvDevice is slot 6 and tvAddHint
        // is slot 1.
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[2], (LottieAnimationView) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 placeholder with 1 and schedules a rebind, which only clears the flag.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and the value is dropped.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Nothing to bind; clearing the flag makes hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
