/*
 * Binds the help screen to a MineVM. The visibility helper goneUnless is applied to the feedback
 * marker image according to the vm's hadFeedback LiveData. setVm and LiveData changes set bits in
 * mDirtyFlags: 0x1 hadFeedback, 0x2 vm, 0x4 full invalidate. executeBindings takes and clears
 * those bits under the lock. It re-reads the LiveData, re-registers its observer under local id 0,
 * and passes the unboxed boolean to goneUnless. All three bits fall in the mask 0x7, so any of
 * them causes a full re-read.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class AtyHelpBindingImpl extends AtyHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 is the product help text and slot 3 the feedback text; slot 1, the marker image,
        // has no id entry but is cast from slot 1 in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_help_product, 2);
        sViewsWithIds.put(R.id.tv_feedback, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AtyHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: root, marker image and the two mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AtyHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the hadFeedback LiveData observed under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag used to locate the marker image, which carries the binding
        // expression.
        this.ivPointFeedback.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the first pass evaluates hadFeedback even with
                // no vm set.
                mDirtyFlags = 0x4L;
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
        // Id 6 is vm; any other id is refused with false.
        if (6 == variableId) {
            setVm((cn.com.elbelio.main.fragment.mine.MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.com.elbelio.main.fragment.mine.MineVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in the 0x7 mask, so a new vm triggers a re-read and moves the observer to its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; other ids fall through to false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHadFeedback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHadFeedback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHadFeedback, int fieldId) {
        // fieldId 0 is the whole-value change LiveData reports; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps changes that arrive during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHadFeedback = null;
        cn.com.elbelio.main.fragment.mine.MineVM vm = mVm;
        java.lang.Boolean vmHadFeedbackGetValue = null;
        boolean vmHadFeedbackBoolValueUnboxed = false;

        // Example: a hadFeedback change sets 0x1, and 0x1 & 0x7 is nonzero, so the value is
        // re-read; the same holds for 0x2 and 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
                // read vm.hadFeedback
                vmHadFeedback = (vm != null) ? vm.getHadFeedback() : null;
                // If vm is null this registers null, so a LiveData from an earlier vm is no longer
                // tracked.
                updateLiveDataRegistration(0, vmHadFeedback);


                if (vmHadFeedback != null) {
                    // read vm.hadFeedback.getValue()
                    vmHadFeedbackGetValue = vmHadFeedback.getValue();
                }
                // a null value unboxes to false
                vmHadFeedbackBoolValueUnboxed = ViewDataBinding.safeUnbox(vmHadFeedbackGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The flag passed here is false whenever vm, its LiveData or its current value is
            // null.
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.ivPointFeedback, vmHadFeedbackBoolValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hadFeedback
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
