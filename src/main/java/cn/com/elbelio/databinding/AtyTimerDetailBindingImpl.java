/*
 * Concrete binding for aty_timer_detail that keeps three views in step with vm.detail, a LiveData
 * of TimerAddReq. setVm, or setVariable with id 6, sets flag 0x2; a value change in the observed
 * LiveData sets 0x1 through onFieldChange; invalidateAll sets 0x4. Each of these schedules
 * executeBindings. That method snapshots and clears the flags under the lock, re-reads vm,
 * registers the current detail LiveData in observable slot 0, and then writes the task name and
 * device count into the views. Any null along the vm, detail, value chain leaves the derived
 * strings null.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class AtyTimerDetailBindingImpl extends AtyTimerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 7 come from ids. Slots 1 to 3 hold the three views that executeBindings
        // writes to, which mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_timer_state, 4);
        sViewsWithIds.put(R.id.time_repeat_view, 5);
        sViewsWithIds.put(R.id.rv_timer, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AtyTimerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in 0, the three written views in 1 to 3, and the id views in 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyTimerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateLiveDataRegistration(0, ...) uses in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (cn.com.elbelio.widget.rv.SlideRecyclerView) bindings[6]
            , (cn.com.elbelio.widget.TimeRepeatView) bindings[5]
            , (cn.com.privemex.widget.TitleValueNormalView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (cn.com.privemex.widget.TitleValueNormalView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags from the three written views once mapping is done.
        this.tvSelectDevice.setTag(null);
        this.tvTimeName.setTag(null);
        this.tvTimeNameModify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; any pass with it set recomputes every expression.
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
        // 6 is the generated id of the "vm" variable
        if (6 == variableId) {
            setVm((cn.com.elbelio.timer.detail.TimerDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.timer.detail.TimerDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 forces executeBindings to read the new model's detail and move the observer
            // slot to it.
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners of this binding learn that vm changed, before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, and it holds vm.detail.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetail((androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.req.TimerAddReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetail(androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.req.TimerAddReq> VmDetail, int fieldId) {
        // LiveData observers report fieldId 0, meaning the whole value changed; returning true
        // makes the base class schedule a rebind.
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
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmDetailDeviceIdCount = null;
        cn.com.elbelio.bean.req.TimerAddReq vmDetailValue = null;
        java.lang.String vmDetailTask_name = null;
        cn.com.elbelio.timer.detail.TimerDetailVM vm = mVm;
        androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.req.TimerAddReq> vmDetail = null;

        // 0x7 covers all three flags, so every dirty reason recomputes the same three values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.detail
                    vmDetail = vm.getDetail();
                }
                // Called even when vmDetail is null, which drops the observer of any previous
                // LiveData so a replaced model stops triggering rebinds. The LiveData is observed
                // only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, vmDetail);


                if (vmDetail != null) {
                    // read vm.detail.getValue()
                    vmDetailValue = vmDetail.getValue();
                }


                // For example, if vm is set but detail holds no value yet, vmDetailValue is null
                // and all three views get null.
                if (vmDetailValue != null) {
                    // read vm.detail.getValue().task_name
                    vmDetailTask_name = vmDetailValue.getTask_name();
                    // read vm.detail.getValue().deviceIdCount()
                    androidxDatabindingViewDataBindingSafeUnboxVmDetailDeviceIdCount = vmDetailValue.deviceIdCount();
                }
        }
        // Same mask as above, so views are written only when some flag was set.
        if ((dirtyFlags & 0x7L) != 0) {

            // The device count string goes only to tvSelectDevice, while the task name feeds both
            // name views.
            cn.com.privemex.ext.BindingAdaptersKt.tvnvValue(this.tvSelectDevice, androidxDatabindingViewDataBindingSafeUnboxVmDetailDeviceIdCount);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeName, vmDetailTask_name);
            cn.com.privemex.ext.BindingAdaptersKt.tvnvValue(this.tvTimeNameModify, vmDetailTask_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detail
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
