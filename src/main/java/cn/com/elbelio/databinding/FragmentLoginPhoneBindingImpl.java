/*
 * Connects the phone-entry layout to ForgotPasswordVM in both directions: phoneNumber fills the
 * EditText and canNextSendSms enables the login button, while a text watcher writes typed text
 * back into phoneNumber. Setters and LiveData callbacks set bits in mDirtyFlags, and
 * executeBindings copies and clears them, updating only the affected views. The text watcher is
 * attached only on a full refresh, since only the invalidateAll bit selects it.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.com.elbelio.R;
import cn.com.elbelio.login.forgot.ForgotPasswordVM;

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // line_phone has no expressions and gets the fixed slot 3; slots 0 to 2 come from views
        // the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_phone, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current EditText text and stores it in vm.phoneNumber; when there is no vm or
        // no phoneNumber LiveData, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber
            //         is vm.getPhoneNumber().setValue(callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm
            ForgotPasswordVM vm = mVm;
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;
            // vm.phoneNumber
            MutableLiveData<String> vmPhoneNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhoneNumber = vm.getPhoneNumber();

                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {

                    // Setting the value fires onChangeVmPhoneNumber and a rebind;
                    // TextViewBindingAdapter.setText leaves the field alone when the text already
                    // matches, which keeps this round trip from looping.
                    vmPhoneNumber.setValue(((String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 is phoneNumber, 1 is canNextSendSms.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[2]
            , (EditText) bindings[1]
            , (View) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 selects every branch in executeBindings, including the text watcher setup.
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
        // Only id 6 is accepted; any other id returns false and nothing is stored.
        if (6 == variableId) {
            setVm((ForgotPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ForgotPasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 makes the next pass re-read both LiveData fields from the new vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhoneNumber((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmCanNextSendSms((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(MutableLiveData<String> VmPhoneNumber, int fieldId) {
        // Only fieldId 0 marks the bit; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanNextSendSms(MutableLiveData<Boolean> VmCanNextSendSms, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmPhoneNumberGetValue = null;
        MutableLiveData<String> vmPhoneNumber = null;
        Boolean vmCanNextSendSmsGetValue1 = null;
        MutableLiveData<Boolean> vmCanNextSendSms = null;
        boolean vmCanNextSendSmsGetValue = false;
        ForgotPasswordVM vm = mVm;

        // 0xf matches any bit; 0xd covers the phone text (phoneNumber, vm, full refresh) and 0xe
        // covers the button (canNextSendSms, vm, full refresh).
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.getPhoneNumber();
                    }
                    // Registering null drops the observer on the previous vm's LiveData.
                    updateLiveDataRegistration(0, vmPhoneNumber);

                    if (vmPhoneNumber != null) {
                        // read vm.phoneNumber.value
                        vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.canNextSendSms
                        vmCanNextSendSms = vm.getCanNextSendSms();
                    }
                    updateLiveDataRegistration(1, vmCanNextSendSms);

                    // A missing LiveData or a null value unboxes to false, so the login button
                    // stays disabled until canNextSendSms holds true.
                    if (vmCanNextSendSms != null) {
                        // read vm.canNextSendSms.value
                        vmCanNextSendSmsGetValue1 = vmCanNextSendSms.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(vm.canNextSendSms.value)
                    vmCanNextSendSmsGetValue = ViewDataBinding.safeUnbox(vmCanNextSendSmsGetValue1);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.btnLogin.setEnabled(vmCanNextSendSmsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, vmPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached on each full refresh; the three plain callbacks are null, so only the
            // inverse listener reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phoneNumber
        flag 1 (0x2L): vm.canNextSendSms
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
