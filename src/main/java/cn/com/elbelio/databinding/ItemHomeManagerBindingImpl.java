/*
 * Concrete binding for item_home_manager. It writes three values from a HomeBean into the row: the
 * home name, a device count string and a member count string. The arrow and the two dividers are
 * found by id only and are not bound. setBean stores the bean, sets bit 0x1 and requests a rebind.
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the instance lock, reads
 * all three strings in one pass and writes them together.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class ItemHomeManagerBindingImpl extends ItemHomeManagerBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three views with no binding expression take the slots after the bound ones: iv_arrow
        // 4, v_line 5 and v_line_bottom 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.v_line_bottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root ConstraintLayout, 1 to 3 are the bound texts
        // and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in parent parameter order: ivArrow 4, tvHomeDevice 3, tvHomeName 1, tvHomeNumber
        // 2, vLine 5 and vLineBottom 6. The order must match the parent constructor, or the wrong
        // view is cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the three bound texts. The views mapped by id are
        // not touched.
        this.tvHomeDevice.setTag(null);
        this.tvHomeName.setTag(null);
        this.tvHomeNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the rebind-everything bit, so the first
                // pass binds every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted and must be a HomeBean, or the cast throws. Other ids
        // return false.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.HomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable cn.com.elbelio.bean.res.HomeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing in 0x1 keeps any 0x2 that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a setBean that arrives mid-pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanHome_name = null;
        java.lang.String beanDeviceCountImpl = null;
        cn.com.elbelio.bean.res.HomeBean bean = mBean;
        java.lang.String beanEnduserCountImpl = null;

        // Example: flags 0x1 give 0x1 & 0x3 = 0x1, so all three values are read again, even though
        // only the bean reference changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all three strings stay null, and each text view still gets
                // null through setText.
                if (bean != null) {
                    // read bean.home_name
                    beanHome_name = bean.getHome_name();
                    // read bean.deviceCountImpl
                    beanDeviceCountImpl = bean.deviceCountImpl();
                    // read bean.enduserCountImpl
                    beanEnduserCountImpl = bean.enduserCountImpl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvHomeDevice gets deviceCountImpl and tvHomeNumber gets enduserCountImpl. Both are
            // strings the bean builds, not raw numbers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeDevice, beanDeviceCountImpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeName, beanHome_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeNumber, beanEnduserCountImpl);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always returns
        // false.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
