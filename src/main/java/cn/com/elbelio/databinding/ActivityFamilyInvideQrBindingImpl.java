/*
 * Connects a FamilyInviteVM to the invite QR layout. ivRefresh is driven by the vm's invalidCode
 * LiveData. setVm or an invalidCode change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings clears the flags under the lock, re-registers the observer on the current
 * LiveData and passes its unboxed value to goneUnless for ivRefresh. No other view in the layout
 * is updated here.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elbelio.R;

public class ActivityFamilyInvideQrBindingImpl extends ActivityFamilyInvideQrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views use slots 2 to 6. Slot 1 is the tagged ivRefresh and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_qr_code, 3);
        sViewsWithIds.put(R.id.tv_hint_bottom, 4);
        sViewsWithIds.put(R.id.tv_time_hint, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFamilyInvideQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyInvideQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is slot 0 for invalidCode. bindings[1] is passed as the third
        // view argument, ivRefresh.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.ivRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x7 mask, so the first pass reads invalidCode and sets
                // ivRefresh.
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
        // Only variable id 6 is recognised; other ids return false.
        if (6 == variableId) {
            setVm((cn.com.elbelio.family.invite.FamilyInviteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.com.elbelio.family.invite.FamilyInviteVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new vm, so its invalidCode is re-read and observed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInvalidCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInvalidCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInvalidCode, int fieldId) {
        // A fieldId of 0 reports a change of the value, which sets bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmInvalidCodeGet = null;
        cn.com.elbelio.family.invite.FamilyInviteVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInvalidCode = null;

        // All flags fall in 0x7, so any dirty bit re-reads the vm, the LiveData and its value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.invalidCode
                    vmInvalidCode = vm.getInvalidCode();
                }
                // Registering the current LiveData, even null, moves observation away from a
                // previous vm.
                updateLiveDataRegistration(0, vmInvalidCode);


                if (vmInvalidCode != null) {
                    // read vm.invalidCode.getValue()
                    vmInvalidCodeGet = vmInvalidCode.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm, LiveData or value unboxes to false, so false is then passed to goneUnless
            // for ivRefresh.
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.ivRefresh, androidx.databinding.ViewDataBinding.safeUnbox(vmInvalidCodeGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.invalidCode
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
