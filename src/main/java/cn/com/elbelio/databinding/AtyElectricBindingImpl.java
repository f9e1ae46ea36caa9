/*
 * Shows or hides the electric screen's all-items row and hint text according to one
 * LiveData<Boolean> on ElectricVM. A change to that LiveData sets bit 0x1, setVm sets 0x2 and
 * invalidateAll sets 0x4. executeBindings then rereads the flag and passes the same boolean to
 * goneUnless for both views. Each flag access after construction is under synchronized(this).
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class AtyElectricBindingImpl extends AtyElectricBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id, with their slots in the 6-slot bindings array: tv_name 3,
        // tv_electric_all 4, rv_electric 5.
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_electric_all, 4);
        sViewsWithIds.put(R.id.rv_electric, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public AtyElectricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AtyElectricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one LiveData slot, for dataChanged. bindings[1] is rlElectricAll and
        // bindings[2] is tvHint, the two views this binding writes to.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (cn.com.elbelio.widget.EmptyRecycleView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the root and on the two views the binding drives.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlElectricAll.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass applies the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the only accepted variable id; other ids return false and leave mVm unchanged.
        if (6 == variableId) {
            setVm((cn.com.elbelio.main.electric.ElectricVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.main.electric.ElectricVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 forces a reread of dataChanged from the new vm and moves the slot 0 observer
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDataChanged, int fieldId) {
        // Only fieldId 0 counts as a change; it marks bit 0x1 and returns true, so a rebind
        // follows.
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDataChanged = null;
        boolean vmDataChangedGet = false;
        java.lang.Boolean vmDataChangedGetJavaLangObjectNullBoolean = null;
        cn.com.elbelio.main.electric.ElectricVM vm = mVm;

        // Every bit leads to the same work, so any of 0x1, 0x2 or 0x4 rereads the flag. A null vm,
        // a null LiveData or a null value gives false after safeUnbox.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.dataChanged
                    vmDataChanged = vm.getDataChanged();
                }
                // A null vmDataChanged removes the observer on slot 0.
                updateLiveDataRegistration(0, vmDataChanged);


                if (vmDataChanged != null) {
                    // read vm.dataChanged.get()
                    vmDataChangedGetJavaLangObjectNullBoolean = vmDataChanged.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.dataChanged.get())
                vmDataChangedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmDataChangedGetJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // rlElectricAll and tvHint receive the same boolean, so goneUnless treats them alike
            // in each pass.
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.rlElectricAll, vmDataChangedGet);
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvHint, vmDataChangedGet);
        }
    }
}
