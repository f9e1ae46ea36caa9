/*
 * Drives the timer-list views from a TimerListVM through two observed LiveData values. setVm and
 * LiveData callbacks set bits in mDirtyFlags under the binding's lock and request a rebind.
 * executeBindings snapshots and clears the bits and reads only the values whose bits are set. It
 * then sets the visibility of the two edit-mode areas and the enabled state of tvDelete. Nothing
 * flows back from the views to the vm.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * In edit mode (vm.mIsEdit) the delete bar replaces btnAddTimer; tvDelete follows
 * vm.deleteEnable.
 */
public class AtyTimerListBindingImpl extends AtyTimerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have no expressions and are found by id in slots 4 to 6; slots 0 to 3
        // hold the tagged views.
        sViewsWithIds.put(R.id.refresh_view, 4);
        sViewsWithIds.put(R.id.rv_timer, 5);
        sViewsWithIds.put(R.id.tv_timer_select, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner container toggled by vm.mIsEdit, always the opposite of btnAddTimer.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables

    public AtyTimerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: root 0, mboundView1 1, tvDelete 2, btnAddTimer 3, and the id-mapped views 4
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtyTimerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields: 0 observes vm.deleteEnable and 1 observes vm.mIsEdit.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (cn.com.elbelio.widget.rv.SlideRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.btnAddTimer.setTag(null);
        this.tvDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root view so bind or getBinding on it returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone causes a full refresh because both 0xd and 0xe contain it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 6 is accepted, and a non-null value that is not a TimerListVM makes the
        // cast throw.
        if (6 == variableId) {
            setVm((cn.com.elbelio.timer.TimerListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.timer.TimerListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 sits in both 0xd and 0xe, so a new vm re-reads both LiveData values and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        // Callbacks watching this binding's vm property hear of the swap; the views follow on the
        // requested rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id given to updateLiveDataRegistration picks the handler; an unknown id
        // returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeleteEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeleteEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeleteEnable, int fieldId) {
        // LiveData changes arrive with field id 0; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock lets a change during this pass set new bits for
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elbelio.timer.TimerListVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeleteEnable = null;
        java.lang.Boolean vmDeleteEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMIsEdit = null;
        java.lang.Boolean vmMIsEditGetValue = null;
        boolean vmMIsEditGetValueBoolean = false;
        int vmMIsEditGetValueBooleanVisible = 0;
        boolean vmDeleteEnableGetValueBoolean = false;
        int vmMIsEditGetValueBooleanGone = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers deleteEnable (0x1), vm (0x4) and full refresh (0x8), so an mIsEdit-only
            // change skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.deleteEnable
                        vmDeleteEnable = vm.getDeleteEnable();
                    }
                    // Points local field 0 at the current deleteEnable LiveData; with null, the
                    // previous observer is dropped.
                    updateLiveDataRegistration(0, vmDeleteEnable);

                    if (vmDeleteEnable != null) {
                        // read vm.deleteEnable.getValue()
                        vmDeleteEnableGetValue = vmDeleteEnable.getValue();
                    }
                    // read safeUnbox(vmDeleteEnableGetValue)
                    vmDeleteEnableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteEnableGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.mIsEdit
                        vmMIsEdit = vm.getMIsEdit();
                    }
                    // Same registration for mIsEdit, in local field 1.
                    updateLiveDataRegistration(1, vmMIsEdit);

                    if (vmMIsEdit != null) {
                        // read vm.mIsEdit.getValue()
                        vmMIsEditGetValue = vmMIsEdit.getValue();
                    }
                    // read safeUnbox(vmMIsEditGetValue)
                    vmMIsEditGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmMIsEditGetValue);
                    // read vmMIsEditGetValueBoolean ? View.VISIBLE : View.GONE
                    vmMIsEditGetValueBooleanVisible = ((vmMIsEditGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vmMIsEditGetValueBoolean ? View.GONE : View.VISIBLE
                    vmMIsEditGetValueBooleanGone = ((vmMIsEditGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: mIsEdit true gives mboundView1 VISIBLE and btnAddTimer GONE; false, null or
            // no vm gives the reverse, because safeUnbox yields false.
            this.mboundView1.setVisibility(vmMIsEditGetValueBooleanVisible);
            this.btnAddTimer.setVisibility(vmMIsEditGetValueBooleanGone);
        }
        // Flags 0x2 give 0x2 & 0xd = 0, so toggling edit mode leaves tvDelete's enabled state as
        // it was.
        if ((dirtyFlags & 0xdL) != 0) {

            // Disabled whenever vm, deleteEnable or its value is null, since safeUnbox maps null
            // to false.
            this.tvDelete.setEnabled(vmDeleteEnableGetValueBoolean);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deleteEnable
        flag 1 (0x2L): vm.mIsEdit
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
