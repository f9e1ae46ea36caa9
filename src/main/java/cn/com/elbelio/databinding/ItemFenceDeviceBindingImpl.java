/*
 * Fills the fence device row from one HomeDeviceBean. setBean stores the bean, sets dirty bit 0x1
 * and requests a rebind. executeBindings then writes the bean's fenceDes() into tvContent and
 * nameImpl() into tvName. Bit 0x2 is the full-refresh flag that invalidateAll sets in the
 * constructor, so the first pass runs even without a bean, and the mask is read and cleared under
 * the object lock.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFenceDeviceBindingImpl extends ItemFenceDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all three slots come from binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFenceDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFenceDeviceBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is tvContent and slot 1 is tvName, in the order the abstract constructor expects.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside mask 0x3, so the next pass rewrites both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the bean; any other id returns false.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.HomeDeviceBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.res.HomeDeviceBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Setting the bit with an OR under the lock keeps it even if a pass is running at the
            // same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot decides what this pass does; bits set after the clear wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNameImpl = null;
        java.lang.String beanFenceDes = null;
        cn.com.elbelio.bean.res.HomeDeviceBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // The bean's methods are called only when it is non-null; a null bean leaves both
                // strings null, so both text views are cleared.
                if (bean != null) {
                    // read bean.fenceDes()
                    beanFenceDes = bean.fenceDes();
                    // read bean.nameImpl()
                    beanNameImpl = bean.nameImpl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanFenceDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNameImpl);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
