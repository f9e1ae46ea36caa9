/*
 * Binds the etName field of the device success screen to vm.homeName in two directions. A text
 * watcher copies each edit into the LiveData, while changes to homeName, or a new view model, are
 * written back into the field. mDirtyFlags records changes under a lock on this: 0x1 means
 * homeName changed, 0x2 means a new view model, and 0x4 means a full invalidation. executeBindings
 * consumes those bits and installs the watcher only on the 0x4 pass. The other views are mapped
 * but receive no values here.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.device.success.DeviceSuccessVM;

public class AtyDeviceSuccessBindingImpl extends AtyDeviceSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views take indexes 2, 3 and 4 of the bindings array; index 1 is etName,
        // and index 0 is the root.
        sViewsWithIds.put(R.id.tv_success_title, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.btn_complete, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.homeName.value
            //         is vm.homeName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm.homeName.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> vmHomeName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.homeName != null
            boolean vmHomeNameJavaLangObjectNull = false;
            // vm
            cn.com.elbelio.device.success.DeviceSuccessVM vm = mVm;



            // If the view model or its homeName LiveData is null, the edit is simply not stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmHomeName = vm.getHomeName();

                vmHomeNameJavaLangObjectNull = (vmHomeName) != (null);
                if (vmHomeNameJavaLangObjectNull) {




                    // Storing the text fires onChangeVmHomeName and schedules a setText of the
                    // same string; TextViewBindingAdapter.setText ignores unchanged content, so
                    // this does not loop.
                    vmHomeName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AtyDeviceSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, from the root at 0 to btnComplete at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AtyDeviceSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0, used for vm.homeName.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (cn.com.privemex.widget.EditTextCusView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // etName must be a TextView subclass, since it is passed to TextViewBindingAdapter below;
        // its lookup tag is cleared here.
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x4 passes both the 0x7 text mask and the 0x4 watcher mask, so the
                // constructor's call sets the text and attaches the watcher.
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
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setVm((DeviceSuccessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DeviceSuccessVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 passes 0x7 but not 0x4, so a new view model refreshes the text without
            // installing a second watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is vm.homeName; any other slot reports no change.
            case 0 :
                return onChangeVmHomeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHomeName(androidx.lifecycle.MutableLiveData<java.lang.String> VmHomeName, int fieldId) {
        // Only fieldId 0 counts as a change to homeName.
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
        // Reading and clearing together under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHomeNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHomeName = null;
        cn.com.elbelio.device.success.DeviceSuccessVM vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.homeName
                    vmHomeName = vm.getHomeName();
                }
                // Re-registering slot 0 follows the current homeName LiveData, and a null vm ends
                // the observation.
                updateLiveDataRegistration(0, vmHomeName);


                // With vm, homeName or its value null, the field receives null.
                if (vmHomeName != null) {
                    // read vm.homeName.getValue()
                    vmHomeNameGetValue = vmHomeName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmHomeNameGetValue);
        }
        // For example, dirtyFlags 0x1 from a typed edit passes 0x7 but gives 0 here, so the
        // watcher installed at construction is left in place.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
