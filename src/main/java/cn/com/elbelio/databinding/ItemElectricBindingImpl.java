/*
 * Writes an ElectricBean's electricity consumption and device alias into the item's two text
 * views. The constructor maps the RelativeLayout root and both tagged text views, clears their
 * tags and calls invalidateAll so the texts are set on the first pass. setBean stores the bean,
 * sets bit 0x1 and queues a rebind. executeBindings takes and clears mDirtyFlags under the lock,
 * reads both strings from the bean, and sets both texts when bit 0x1 or 0x2 is present.
 * mDirtyFlags carries pending work from the setter and invalidateAll to that pass.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemElectricBindingImpl extends ItemElectricBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemElectricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views carry binding tags, so no id table is needed: slot 0 is the root, 1 the
        // name text, 2 the consumption text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemElectricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvElectric comes from slot 2 and tvName from slot 1, matching the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags now that mapBindings has located these views.
        this.tvElectric.setTag(null);
        this.tvName.setTag(null);
        // Attaches this binding to the root view, so bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit, which the 0x3 mask in
                // executeBindings still accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is understood. A non-ElectricBean value there throws on the cast, and other
        // ids return false.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.ElectricBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.res.ElectricBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the property-change callback for id 2 before the views are rebound.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field-level changes are not observed, so editing the current bean does nothing until
        // setBean or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit set by a concurrent
            // setBean survives for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elbelio.bean.res.ElectricBean bean = mBean;
        java.lang.String beanDevice_alias = null;
        java.lang.String beanElectricity_consumption = null;

        // Example: with flags 0x1 after setBean, 0x1 & 0x3 is nonzero and both texts are set. With
        // 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean both strings stay null, and setText receives null for each view.
                if (bean != null) {
                    // read bean.device_alias
                    beanDevice_alias = bean.getDevice_alias();
                    // read bean.electricity_consumption
                    beanElectricity_consumption = bean.getElectricity_consumption();
                }


                // The consumption string is shown as given, with no unit or formatting applied.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElectric, beanElectricity_consumption);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanDevice_alias);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
