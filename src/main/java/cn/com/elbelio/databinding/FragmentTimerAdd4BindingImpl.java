/*
 * Keeps the next button's enabled state in step with the view model's canComplete LiveData.
 * Setting vm, or a change in that LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads vm.getCanComplete(),
 * re-registers the LiveData in observer slot 0 and calls setEnabled. The flag table at the end
 * names each bit: 0x1 is canComplete, 0x2 is vm and 0x4 is a full invalidation.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class FragmentTimerAdd4BindingImpl extends FragmentTimerAdd4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_title, 2);
        sViewsWithIds.put(R.id.tv_timer_time, 3);
        sViewsWithIds.put(R.id.tv_title_value_key, 4);
        sViewsWithIds.put(R.id.iv_arrow_right, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.tv_mode_temp, 8);
        sViewsWithIds.put(R.id.tv_title_value_key1, 9);
        sViewsWithIds.put(R.id.iv_arrow_right1, 10);
        sViewsWithIds.put(R.id.tv_mode, 11);
        sViewsWithIds.put(R.id.v_line1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentTimerAdd4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: index 0 is the root, 1 is the button, and 2 through 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTimerAdd4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed fields and matches the single LiveData slot 0.
        // Each bindings index must match sViewsWithIds; for example, bindings[5] is
        // iv_arrow_right.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            );
        // This clears the tags that mapBindings used to find these views, so they carry no binding
        // markers afterwards.
        this.btnNext.setTag(null);
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind sets the button state even if vm is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It falls inside the 0x7 mask, so
                // executeBindings takes its complete path.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the vm variable. Any other id leaves the binding unchanged and returns
        // false.
        if (6 == variableId) {
            setVm((cn.com.elbelio.timer.add.TimerAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.timer.add.TimerAddVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any bits still pending from earlier changes. notifyPropertyChanged(6) then
            // informs listeners of the vm property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the canComplete LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanComplete, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the base class to schedule a
        // rebind.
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
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // rebind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // vm.canComplete
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanComplete = null;
            // vm.canComplete.getValue()
            java.lang.Object vmCanCompleteGetValue = null;
            // vm.canComplete.getValue() as Boolean, or null
            java.lang.Boolean vmCanCompleteGetValueBooleanBoolean = null;
            // vm
            cn.com.elbelio.timer.add.TimerAddVM vm = mVm;
            // unboxed vm.canComplete.getValue(), false when null
            boolean vmCanCompleteGetValueBoolean = false;

        // Any of the three bits forces a full re-read, because the button depends on both vm and
        // its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.canComplete
                    vmCanComplete = vm.getCanComplete();
                }
                // This runs even when vmCanComplete is null. Replacing vm with null therefore
                // drops the observer on the old LiveData.
                updateLiveDataRegistration(0, vmCanComplete);


                if (vmCanComplete != null) {
                    // read vm.canComplete.getValue()
                    vmCanCompleteGetValue = vmCanComplete.getValue();
                }


                // If the value is Boolean.TRUE, TRUE is kept; if the value is null, the result
                // stays null.
                vmCanCompleteGetValueBooleanBoolean = ((vmCanCompleteGetValue) != null) ? ((java.lang.Boolean) vmCanCompleteGetValue) : (null);


                // safeUnbox turns null into false. So a null vm, a null LiveData or an unset value
                // all leave the button disabled.
                vmCanCompleteGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCanCompleteGetValueBooleanBoolean);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnNext.setEnabled(vmCanCompleteGetValueBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.canComplete
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
