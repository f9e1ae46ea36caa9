/*
 * Shows a guide hint from two separate inputs: setValue puts a string into the first text view,
 * and setBean supplies the pairing text for the second. Bit 0x1 marks a value change, bit 0x2 a
 * bean change, and 0x4 forces both. executeBindings uses mask 0x5 for the first view and 0x6 for
 * the second, so changing one input leaves the other view alone. The mask is snapshotted and
 * cleared under the object lock.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGuideHintBindingImpl extends ItemGuideHintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null map, the root and both text views are all found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the value string.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows the bean's pairing text.
     */
    @NonNull
    private final TextView mboundView2;

    public ItemGuideHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGuideHintBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The views are kept in this subclass because the abstract class declares no fields for
        // them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 satisfies both masks, so the first pass sets both texts even when no input is
            // set, clearing them to null.
            mDirtyFlags = 0x4L;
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
        // Id 5 is the value and id 2 the bean; any other id returns false.
        if (5 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.DeviceConfigBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized (this) {
            // Bit 0x1 reaches only mask 0x5, so only the first text view is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.res.DeviceConfigBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x2 reaches only mask 0x6, the pairing text view.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read every pass but applied only when the 0x5 check passes.
        java.lang.String value = mValue;
        java.lang.String beanPairingText = null;
        cn.com.elbelio.bean.res.DeviceConfigBean bean = mBean;

        // Example: setBean alone gives 0x2. Since 0x2 & 0x6 = 2, the pairing text is read, and
        // since 0x2 & 0x5 = 0, the value view is skipped. A null bean sets the second view's text
        // to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.pairing_text
                    beanPairingText = bean.getPairing_text();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPairingText);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
