/*
 * Shows one String in the single text view of the item_room layout. The constructor maps two slots
 * and invalidates. setBean stores the string and sets dirty bit 0x1. executeBindings copies the
 * string into tvRoomName whenever bit 0x1 or 0x2 is set.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRoomBindingImpl extends ItemRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views. Both slots come from binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and tvRoomName at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces the all-ones start value, so the first pass writes the text.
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
        // Only variable id 2 is accepted. A non-String value fails the cast.
        if (2 == variableId) {
            setBean((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable java.lang.String Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // ORing with 0x1 keeps a pending 0x2, giving 0x3.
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
            // The flags are snapshotted and zeroed under the lock, so a later setBean schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean is passed straight through as null text.
            TextViewBindingAdapter.setText(this.tvRoomName, Bean);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
