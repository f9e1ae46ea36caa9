/*
 * Binds the device scan screen to a DeviceScanVM in two directions. Text typed into etSn is
 * written back to vm.number, vm.number's value is shown in etSn, and btnNext is enabled from
 * vm.canNext. mDirtyFlags records changes under a lock on this: 0x1 means number changed, 0x2
 * means canNext changed, 0x4 means a new view model, and 0x8 means a full invalidation. In
 * executeBindings, mask 0xd selects the text path, 0xe selects the button path, and 0x8 alone
 * installs the text watcher.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.device.scan.DeviceScanVM;

public class AtyDeviceScanBindingImpl extends AtyDeviceScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views land at indexes 3, 4 and 5 of the bindings array, which the private
        // constructor casts back into fields.
        sViewsWithIds.put(R.id.zbarview, 3);
        sViewsWithIds.put(R.id.tv_scan_title, 4);
        sViewsWithIds.put(R.id.agree_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.number.value
            //         is vm.number.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSn);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.number != null
            boolean vmNumberJavaLangObjectNull = false;
            // vm.number.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNumber = null;
            // vm
            cn.com.elbelio.device.scan.DeviceScanVM vm = mVm;



            // With no view model, or with no number LiveData, the typed text is not stored
            // anywhere, and no error is raised.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNumber = vm.getNumber();

                vmNumberJavaLangObjectNull = (vmNumber) != (null);
                if (vmNumberJavaLangObjectNull) {




                    // This assignment fires onChangeVmNumber, sets bit 0x1 and schedules a setText
                    // of the same string; TextViewBindingAdapter.setText skips unchanged content,
                    // which stops that round trip from looping.
                    vmNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AtyDeviceScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: slot 0 is the root ConstraintLayout, slots 1 and 2 are the
        // bound views, and slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AtyDeviceScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 tracks vm.number and slot 1 tracks vm.canNext, the same slots
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (cn.com.elbelio.widget.AgreeView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (cn.bingoogolapple.qrcode.zbar.ZBarView) bindings[3]
            );
        // Tags on the bound views are cleared after lookup, and setRootTag then attaches this
        // binding to the root.
        this.btnNext.setTag(null);
        this.etSn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x8 passes 0xd, 0xe and 0x8 alike, so a full invalidation refreshes the
                // text and the button and also installs the text watcher.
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
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setVm((DeviceScanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DeviceScanVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe but not in 0x8, so a new view model refreshes both
            // views and keeps the watcher already installed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is vm.number and slot 1 is vm.canNext; any other slot reports no change.
            case 0 :
                return onChangeVmNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCanNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmNumber, int fieldId) {
        // Only fieldId 0 counts as a change to number.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanNext, int fieldId) {
        // Only fieldId 0 counts as a change to canNext.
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
        // The bits are copied and reset atomically, so any change made during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNumber = null;
        cn.com.elbelio.device.scan.DeviceScanVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanNext = null;
        java.lang.Boolean vmCanNextGetValue = null;
        boolean vmCanNextGetValueJavaLangBooleanTrue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1, so number is re-read on invalidation, on a new view model, or on
            // its own change, and never on a canNext-only change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.number
                        vmNumber = vm.getNumber();
                    }
                    // Re-registering slot 0 moves observation to the current LiveData, or drops it
                    // when vm is null.
                    updateLiveDataRegistration(0, vmNumber);


                    if (vmNumber != null) {
                        // read vm.number.getValue()
                        vmNumberGetValue = vmNumber.getValue();
                    }
            }
            // 0xe is 0x8|0x4|0x2; for example, if only canNext changed, dirtyFlags is 0x2, 0x2 &
            // 0xd is 0 so etSn is left alone, and 0x2 & 0xe is 0x2 so the button is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.canNext
                        vmCanNext = vm.getCanNext();
                    }
                    updateLiveDataRegistration(1, vmCanNext);


                    // safeUnbox turns a null Boolean into false, so btnNext is disabled whenever
                    // vm, canNext or its value is null.
                    if (vmCanNext != null) {
                        // read vm.canNext.getValue()
                        vmCanNextGetValue = vmCanNext.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canNext.getValue())
                    vmCanNextGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanNextGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnNext.setEnabled(vmCanNextGetValueJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSn, vmNumberGetValue);
        }
        // The listener field never changes, so the watcher is attached only on full invalidation,
        // which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSnandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
