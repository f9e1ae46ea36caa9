/*
 * Binds a family-creation screen to a FamilyCreateVM: the name field shows and edits vm.familyName
 * in both directions, and ivClear follows vm.showDelete. Setting the vm, or a change in either
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the flags
 * and refreshes only the views whose inputs changed. Text the user types goes back through the
 * inverse listener into vm.familyName. Every method that reads or writes mDirtyFlags does so
 * inside synchronized(this).
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elbelio.R;

public class ActivityFamilyCreateBindingImpl extends ActivityFamilyCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps untagged view ids to their slots 3 to 7 in the bindings array. Slots 0 to 2 are the
        // tagged root, the name field and the clear icon, which is why those three have their tags
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_edit, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.tv_skip, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFamilyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher installed in executeBindings. If vm or its familyName
        // LiveData is null, the typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // writes the edited text back into vm.familyName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFamilyName);
            cn.com.elbelio.family.FamilyCreateVM vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmFamilyName = vm.getFamilyName();
                if (vmFamilyName != null) {
                    vmFamilyName.setValue(text);
                }
            }
        }
    };

    public ActivityFamilyCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array, one entry per slot index used in the private
        // constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots: 0 for familyName and 1 for
        // showDelete. These are the slots used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (cn.com.privemex.widget.EditTextCusView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.etFamilyName.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x8. Both read masks include that bit (0x8 & 0xd = 0x8, 0x8
        // & 0xe = 0x8), so the first pass reads both values and also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 6 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (6 == variableId) {
            setVm((cn.com.elbelio.family.FamilyCreateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.com.elbelio.family.FamilyCreateVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd (1+4+8) and 0xe (2+4+8), so a new vm makes
            // executeBindings re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFamilyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFamilyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFamilyName, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set and true
        // returned to trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDelete, int fieldId) {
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
        synchronized(this) {
            // Copies and zeroes the flags under the lock. A change that arrives while the bindings
            // run therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowDeleteGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFamilyName = null;
        java.lang.String vmFamilyNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowDelete = null;
        cn.com.elbelio.family.FamilyCreateVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.familyName
                    vmFamilyName = vm.getFamilyName();
                }
                // Re-registering slot 0 with the current LiveData, even when it is null, moves the
                // observer off a replaced vm's LiveData.
                updateLiveDataRegistration(0, vmFamilyName);

                if (vmFamilyName != null) {
                    // read vm.familyName.getValue()
                    vmFamilyNameGet = vmFamilyName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.showDelete
                        vmShowDelete = vm.getShowDelete();
                    }
                    updateLiveDataRegistration(1, vmShowDelete);

                    if (vmShowDelete != null) {
                        // read vm.showDelete.getValue()
                        vmShowDeleteGet = vmShowDelete.getValue();
                    }
            }

        }
        // The field is set from vm.familyName when familyName, vm or the full-invalidate bit is
        // dirty. A null vm gives null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFamilyName, vmFamilyNameGet);
        }
        // The watcher is attached only on a full invalidate, so setVm alone never adds a second
        // watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFamilyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFamilyNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false before it goes to goneUnless. A missing vm
            // or unset showDelete therefore passes false for ivClear.
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.ivClear, androidx.databinding.ViewDataBinding.safeUnbox(vmShowDeleteGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.familyName
        flag 1 (0x2L): vm.showDelete
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
