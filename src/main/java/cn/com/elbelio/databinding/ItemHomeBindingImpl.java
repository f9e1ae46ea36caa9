/*
 * Concrete binding for item_home. It writes a HomeBean's home name into tvHomeName and leaves the
 * image, the invite text and the divider as plain views that are reached through the parent's
 * fields. The constructor gathers five views, clears tags and forces a first bind. setBean stores
 * the bean, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the instance lock, then applies the name.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class ItemHomeBindingImpl extends ItemHomeBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed after the bound slots:
        // iv_home at 2, tv_home_invite at 3 and v_line at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_home, 2);
        sViewsWithIds.put(R.id.tv_home_invite, 3);
        sViewsWithIds.put(R.id.v_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root ConstraintLayout, 1 is tvHomeName, and 2 to 4
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and tvHomeName. The views mapped by id are left alone.
        this.tvHomeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 replaces the all-ones start value, so after construction the
                // only pending work is one full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is 0x1 from setBean or 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted here. It must be a HomeBean, or the cast throws.
        // Every other id returns false and changes nothing.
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
            // Bit 0x1 is ORed in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setBean that runs
            // during this pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanHomeName = null;
        cn.com.elbelio.bean.res.HomeBean bean = mBean;

        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 = 0x1, so the name is read and
        // written. With flags 0 both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, beanHomeName stays null and tvHomeName still receives that
                // null.
                if (bean != null) {
                    // read bean.home_name
                    beanHomeName = bean.getHome_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeName, beanHomeName);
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
