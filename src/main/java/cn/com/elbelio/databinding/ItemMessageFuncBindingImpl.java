/*
 * Fills the item_message_func views from a MessageFuncBean. The constructor maps four slots,
 * clears the tags and invalidates. setBean stores the bean and sets a dirty bit. executeBindings
 * reads the name, drawable and hasMessage and applies them. Bits 0x1 (bean set) and 0x2
 * (invalidate all) in mDirtyFlags are the only link between these calls.
 */
package cn.com.elbelio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elbelio.bean.local.MessageFuncBean;
import cn.com.privemex.ext.BindingAdaptersKt;

public class ItemMessageFuncBindingImpl extends ItemMessageFuncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are found by id alone, so every slot in the bindings array comes from a binding
        // tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMessageFuncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three bound views at 1–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMessageFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[2]
        );
        this.ivFunc.setTag(null);
        this.ivPoint.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFunc.setTag(null);
        setRootTag(root);
        // Changes mDirtyFlags from all ones to 0x2, so the first pass applies all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 2 is accepted. Any other id leaves the state untouched and returns
        // false.
        if (2 == variableId) {
            setBean((MessageFuncBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable MessageFuncBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // ORing keeps a pending invalidate, so 0x2 becomes 0x3, and either bit alone still
            // passes the 0x3 test.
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
            // The flags are snapshotted and reset under the lock, so a setBean during this pass
            // schedules one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        boolean beanHasMessage = false;
        Drawable beanImageDrawable = null;
        MessageFuncBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves the name and drawable null and hasMessage false, so the row is
            // reset instead of keeping the old values.
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
                // read bean.imageDrawable
                beanImageDrawable = bean.imageDrawable();
                // read bean.hasMessage
                beanHasMessage = bean.hasMessage();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindImageDrawable(this.ivFunc, beanImageDrawable);
            // ivPoint receives hasMessage through goneUnless.
            BindingAdaptersKt.goneUnless(this.ivPoint, beanHasMessage);
            TextViewBindingAdapter.setText(this.tvFunc, beanName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
