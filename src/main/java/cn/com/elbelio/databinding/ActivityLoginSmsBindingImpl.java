/*
 * Connects the SMS login layout to a LoginSmsVM and keeps the views and the view model in step.
 * The vm's LiveData values are read into the phone and code fields, the send-code link, the
 * countdown text and the login button's enabled state. Edits in the two EditTexts are written back
 * into vm LiveData by inverse listeners. Each change source sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings then reads and applies only the values whose bits are set,
 * then runs the same pass on the included third-party-login binding.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class ActivityLoginSmsBindingImpl extends ActivityLoginSmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 16 slots: 0 is the root ConstraintLayout, 1 to 5 are the views that
        // binding expressions use, 6 is the included layout, and 7 to 15 are views located only by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Within root slot 0, slot 6 receives the binding of include_third_login_way, which the
        // constructor passes on as includeOther.
        sIncludes.setIncludes(0,
                new String[]{"include_third_login_way"},
                new int[]{6},
                new int[]{R.layout.include_third_login_way});
        // Each id is paired with its slot in the bindings array, so slots 7 to 15 are filled from
        // views found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_agree, 8);
        sViewsWithIds.put(R.id.tv_agreement, 9);
        sViewsWithIds.put(R.id.iv_login, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.line_phone, 12);
        sViewsWithIds.put(R.id.line_ver, 13);
        sViewsWithIds.put(R.id.tv_login_register, 14);
        sViewsWithIds.put(R.id.tv_login_account, 15);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * When vm or its phoneNumber LiveData is null, the typed text is dropped rather than stored. A
     * successful setValue reaches onChangeVmPhoneNumber, which sets bit 0x20, and the next pass
     * writes the same text back through setText.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.phoneNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            cn.com.elbelio.login.sms.LoginSmsVM vm = mVm;
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;
            // vm.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhoneNumber = vm.getPhoneNumber();

                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {

                    vmPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, for etVer and vm.verCode. A stored value leads to dirty
     * bit 0x8 and a setText on etVer in the next pass.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener etVerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.verCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVer);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.verCode != null
            boolean vmVerCodeJavaLangObjectNull = false;
            // vm.verCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmVerCode = null;
            // vm
            cn.com.elbelio.login.sms.LoginSmsVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmVerCode = vm.getVerCode();

                vmVerCodeJavaLangObjectNull = (vmVerCode) != (null);
                if (vmVerCodeJavaLangObjectNull) {

                    vmVerCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20 stand for the six vm LiveData fields, 0x40 for includeOther, 0x80 for a new
     * vm, and 0x100 for a full invalidate. The value -1 sets every bit before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 16 must match the largest index used in sIncludes and sViewsWithIds plus one.
        // Here that index is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityLoginSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 is the number of observed local fields: six LiveData slots plus
        // includeOther. The cast arguments follow the superclass parameter order, not slot order,
        // so index 5 (btnLogin) comes first.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (cn.com.elbelio.databinding.IncludeThirdLoginWayBinding) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // This clears the binding tag that mapBindings used to find each view, so the tag is free
        // once the views are held in fields.
        this.btnLogin.setTag(null);
        this.etPhone.setTag(null);
        this.etVer.setTag(null);
        // This registers includeOther as a child binding, so it shares this binding's lifecycle
        // owner and rebind scheduling.
        setContainedBinding(this.includeOther);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendVer.setTag(null);
        this.tvVerTimer.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, because the first executeBindings reads
        // etPhone, etVer and includeOther.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x100 is part of every mask tested in
            // executeBindings, so any bits it overwrites are covered anyway.
            mDirtyFlags = 0x100L;
        }
        includeOther.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work counts here as well as in the included binding. Only when both are
            // clean does the method return false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOther.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted. It is the same id that setVm passes to
        // notifyPropertyChanged. Any other id leaves state untouched and returns false.
        if (6 == variableId) {
            setVm((cn.com.elbelio.login.sms.LoginSmsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.login.sms.LoginSmsVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x80 appears in every mask inside the 0x1bf block, so a new vm, even null,
            // rereads and re-registers all six LiveData fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so LiveData inside the included layout is observed under the same
        // lifecycle as this binding's own.
        includeOther.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot used by updateLiveDataRegistration in executeBindings, with
        // slot 6 for includeOther. Keep both sides in step when adding a field.
        switch (localFieldId) {
            case 0:
                return onChangeVmCanSendSms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmSendAgainDes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmCanNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeVmVerCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmCanSendSmsDes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeIncludeOther((cn.com.elbelio.databinding.IncludeThirdLoginWayBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmCanSendSms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanSendSms, int fieldId) {
        // Only field id 0 marks the slot dirty and returns true. Any other id is ignored and
        // returns false. The five methods below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSendAgainDes(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendAgainDes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCanNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanNext, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmVerCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmVerCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCanSendSmsDes(androidx.lifecycle.MutableLiveData<java.lang.String> VmCanSendSmsDes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeOther(cn.com.elbelio.databinding.IncludeThirdLoginWayBinding IncludeOther, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 is not part of any mask in executeBindings. A change in includeOther
                // only leads to the executeBindingsOn call at the end.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits and triggers a further pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentVm
        cn.com.elbelio.login.sms.LoginSmsVM vm = mVm;
        // field currentVm.canSendSms.value
        boolean vmCanSendSmsValue = false;
        // field !currentVm.canSendSms.value
        boolean vmCanSendSmsNot = false;
        // field currentVm.sendAgainDes.value
        java.lang.String vmSendAgainDesValue = null;
        // field currentVm.canNext.value
        boolean vmCanNextValue = false;
        // field currentVm.verCode.value
        java.lang.String vmVerCodeValue = null;
        // field currentVm.canSendSmsDes.value
        java.lang.String vmCanSendSmsDesValue = null;
        // field currentVm.phoneNumber.value
        java.lang.String vmPhoneNumberValue = null;

        // 0x1bf is every bit except 0x40, so the read phase is skipped when only the included
        // binding changed.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Example: a canSendSms change sets 0x1, and 0x1 & 0x181 is nonzero, so only this
            // block and the two goneUnless calls run.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanSendSms = null;
                if (vm != null) {
                    // read currentVm.canSendSms
                    vmCanSendSms = vm.getCanSendSms();
                }
                // Slot 0 now follows whatever LiveData the current vm returns, or none when vm is
                // null. Later value changes then arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, vmCanSendSms);

                // read currentVm.canSendSms.value
                vmCanSendSmsValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanSendSms != null ? vmCanSendSms.getValue() : null);
                // read !currentVm.canSendSms.value
                vmCanSendSmsNot = !vmCanSendSmsValue;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSendAgainDes = null;
                if (vm != null) {
                    // read currentVm.sendAgainDes
                    vmSendAgainDes = vm.getSendAgainDes();
                }
                updateLiveDataRegistration(1, vmSendAgainDes);

                if (vmSendAgainDes != null) {
                    // read currentVm.sendAgainDes.value
                    vmSendAgainDesValue = vmSendAgainDes.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanNext = null;
                if (vm != null) {
                    // read currentVm.canNext
                    vmCanNext = vm.getCanNext();
                }
                updateLiveDataRegistration(2, vmCanNext);

                // read currentVm.canNext.value
                vmCanNextValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanNext != null ? vmCanNext.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmVerCode = null;
                if (vm != null) {
                    // read currentVm.verCode
                    vmVerCode = vm.getVerCode();
                }
                updateLiveDataRegistration(3, vmVerCode);

                if (vmVerCode != null) {
                    // read currentVm.verCode.value
                    vmVerCodeValue = vmVerCode.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCanSendSmsDes = null;
                if (vm != null) {
                    // read currentVm.canSendSmsDes
                    vmCanSendSmsDes = vm.getCanSendSmsDes();
                }
                updateLiveDataRegistration(4, vmCanSendSmsDes);

                if (vmCanSendSmsDes != null) {
                    // read currentVm.canSendSmsDes.value
                    vmCanSendSmsDesValue = vmCanSendSmsDes.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;
                if (vm != null) {
                    // read currentVm.phoneNumber
                    vmPhoneNumber = vm.getPhoneNumber();
                }
                updateLiveDataRegistration(5, vmPhoneNumber);

                if (vmPhoneNumber != null) {
                    // read currentVm.phoneNumber.value
                    vmPhoneNumberValue = vmPhoneNumber.getValue();
                }
            }
        }
        // The write phase reuses the read-phase masks, so each view is updated only when its own
        // value or vm changed, or after an invalidate.
        if ((dirtyFlags & 0x184L) != 0) {
            this.btnLogin.setEnabled(vmCanNextValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneNumberValue);
        }
        // The text watchers are attached only on a full invalidate, which the constructor always
        // triggers. They are never reattached when vm changes.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVer, vmVerCodeValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendVer, vmCanSendSmsDesValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // tvSendVer receives canSendSms and tvVerTimer receives its negation, so the two views
            // are always passed opposite flags.
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvSendVer, vmCanSendSmsValue);
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvVerTimer, vmCanSendSmsNot);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerTimer, vmSendAgainDesValue);
        }
        // This runs on every pass, whatever bits were set, so the included layout applies its own
        // pending changes here.
        executeBindingsOn(includeOther);
    }
}
