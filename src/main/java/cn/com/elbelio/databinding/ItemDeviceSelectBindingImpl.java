/*
 * Shows a HomeDeviceBean's device alias in the name text view of a selection list item. The
 * selection image and the line view are kept only as references and are never written here. The
 * constructor maps four views, clears the tags of the two tagged ones and calls invalidateAll to
 * force a first pass. setBean sets bit 0x1 in mDirtyFlags and queues a rebind. executeBindings
 * clears the flags under the lock and rewrites the text whenever bit 0x1 or 0x2 is set.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class ItemDeviceSelectBindingImpl extends ItemDeviceSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding tag. Each value is the slot that view takes in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.v_line, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeviceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are: 0 the root, 1 the name text, 2 the iv_select image, 3 the v_line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the superclass constructor takes them (ivSelect, tvDeviceName,
        // vLine), which is why indices 2, 1, 3 are passed in that sequence.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Only the root and the name view had binding tags, so the id-mapped image and line keep
        // their tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit alone. It still passes the 0x3 mask, so the text is
                // rewritten on the next pass.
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
        // Id 2 selects the bean. A wrong value type under that id throws on the cast, and any
        // other id returns false.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.HomeDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.res.HomeDeviceBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of property 2 before the rebind runs, so the views may still show
        // the previous alias when they are called.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: later edits to the bean's fields don't reach the screen
        // until setBean or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together keeps a concurrent setBean's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elbelio.bean.res.HomeDeviceBean bean = mBean;
        java.lang.String beanDevice_alias = null;

        // Example: flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, so the text is set even
        // though no bean bit is present.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the alias null, and that null is passed to setText.
                if (bean != null) {
                    // read bean.device_alias
                    beanDevice_alias = bean.getDevice_alias();
                }


                // The selection image and line view get no values in this pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, beanDevice_alias);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
