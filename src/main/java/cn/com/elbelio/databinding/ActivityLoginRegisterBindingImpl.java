/*
 * Binds the register screen to a RegisterVM in both directions. Values from the view model's
 * LiveData fields fill the phone, code and password inputs, enable the register button and drive
 * the send-code and timer texts. Edits typed into the three inputs are written back into the
 * matching LiveData. Each LiveData slot 0–7, the vm itself and a full-invalidate marker own one
 * bit of mDirtyFlags. Change callbacks and setVm set bits and request a rebind; executeBindings
 * later takes the bits, re-reads and re-observes only the dirty sources, and updates only the
 * views whose mask matches.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.com.elbelio.R;
import cn.com.elbelio.login.register.RegisterVM;

/**
 * Keeps all binding state in mDirtyFlags plus mVm; every read or write of the flags goes through
 * synchronized(this), because change callbacks and setVm can set bits while executeBindings clears
 * them.
 */
public  class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions. mapBindings stores them at indexes
        // 8–15 of the 16-slot bindings array, after the bound views at 0–7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_agree, 9);
        sViewsWithIds.put(R.id.tv_agreement, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.line_phone, 12);
        sViewsWithIds.put(R.id.line_ver, 13);
        sViewsWithIds.put(R.id.iv_show_password, 14);
        sViewsWithIds.put(R.id.line_password, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into vm.password
            String text = TextViewBindingAdapter.getTextString(etPassword);
            // mVm is read when the user edits, not when the watcher is attached, so the single
            // watcher keeps following whichever view model setVm last supplied. With no vm or a
            // null password LiveData, the edit stays only in the view.
            RegisterVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    // This setValue fires onChangeVmPassword, which sets 0x10, so the next pass
                    // writes the same text back. TextViewBindingAdapter.setText leaves the view
                    // alone when the text is unchanged, so the round trip does not loop or move
                    // the cursor.
                    vmPassword.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into vm.phoneNumber
            String text = TextViewBindingAdapter.getTextString(etPhone);
            // Same pattern as the password watcher, feeding vm.phoneNumber (slot 7, bit 0x80).
            RegisterVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmPhoneNumber = vm.getPhoneNumber();
                if (vmPhoneNumber != null) {
                    vmPhoneNumber.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener etVerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into vm.verCode
            String text = TextViewBindingAdapter.getTextString(etVer);
            // Same pattern again, feeding vm.verCode (slot 3, bit 0x8).
            RegisterVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmVerCode = vm.getVerCode();
                if (vmVerCode != null) {
                    vmVerCode.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 16-entry array, placing bound views by their
     * layout tags and id-only views by sViewsWithIds.
     */
    public ActivityLoginRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots and matches localFieldId 0–7 in
        // onFieldChange and updateLiveDataRegistration. The casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find bound views, so those markers do
        // not remain as view tags.
        this.btnRegister.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.etVer.setTag(null);
        // Index 0 is the root ConstraintLayout. It gets no field in the superclass and is held
        // only here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInputHint.setTag(null);
        this.tvSendVer.setTag(null);
        this.tvVerTimer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Bit 0x200 is in every mask in executeBindings, so all
        // views are filled and the text watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough, because 0x200 alone already satisfies every
        // mask.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setVm or LiveData change until executeBindings clears the flags.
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
        // 6 is the variable id this binding maps to vm; setVm passes the same id to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (6 == variableId) {
            setVm((cn.com.elbelio.login.register.RegisterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every read mask, so the next pass fetches all eight LiveData from the new vm
     * and moves each observer slot to it. A null vm makes every source read null: slots are
     * unregistered, texts are set to null and booleans unbox to false.
     */
    public void setVm(@Nullable cn.com.elbelio.login.register.RegisterVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. For example, a new
        // value in vm.password, registered at slot 4, lands in case 4 and sets 0x10. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanSendSms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSendAgainDes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCanNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmVerCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPasswordIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCanSendSmsDes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanSendSms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanSendSms, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the base class to schedule a
        // rebind; each handler below follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendAgainDes(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendAgainDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmVerCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPasswordIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSendSmsDes(androidx.lifecycle.MutableLiveData<java.lang.String> VmCanSendSmsDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is also set by the user's own typing, through etPhoneandroidTextAttrChanged pushing
     * into this LiveData.
     */
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmCanSendSmsGetValue = null;
        // vm is read once, so the whole pass uses one view model even if setVm runs meanwhile.
        cn.com.elbelio.login.register.RegisterVM vm = mVm;
        java.lang.String vmSendAgainDesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanSendSms = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendAgainDes = null;
        boolean vmCanSendSmsGetValueSafeUnbox = false;
        boolean vmCanSendSmsGetValueInverse = false;
        java.lang.Boolean vmCanNextGetValue = null;
        boolean vmCanNextGetValueSafeUnbox = false;
        java.lang.String vmVerCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanNext = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVerCode = null;
        java.lang.String vmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmCanSendSmsDesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPasswordIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCanSendSmsDes = null;
        java.lang.String vmPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;
        java.lang.Boolean vmPasswordIsErrorGetValue = null;

        // 0x3ff covers all ten flag bits (0x1 through 0x200).
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own bit OR 0x100 (vm) OR 0x200 (all). A lone canSendSms
            // change gives 0x1: 0x1 & 0x301 is nonzero, so this block runs, but 0x1 & 0x302 is
            // zero, so sendAgainDes is not re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.canSendSms
                        vmCanSendSms = vm.getCanSendSms();
                    }
                    // Registration runs even when vmCanSendSms is null. That drops the observer on
                    // a previous vm's LiveData, so an old view model cannot keep marking this
                    // binding dirty.
                    updateLiveDataRegistration(0, vmCanSendSms);


                    // A null LiveData or null value unboxes to false. tvSendVer then gets false
                    // and tvVerTimer gets true; the two views always receive opposite values.
                    if (vmCanSendSms != null) {
                        // read vm.canSendSms.getValue()
                        vmCanSendSmsGetValue = vmCanSendSms.getValue();
                    }


                    // read safeUnbox(vm.canSendSms.getValue())
                    vmCanSendSmsGetValueSafeUnbox = ViewDataBinding.safeUnbox(vmCanSendSmsGetValue);
                    // read !safeUnbox(vm.canSendSms.getValue())
                    vmCanSendSmsGetValueInverse = !vmCanSendSmsGetValueSafeUnbox;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.sendAgainDes
                        vmSendAgainDes = vm.getSendAgainDes();
                    }
                    updateLiveDataRegistration(1, vmSendAgainDes);


                    if (vmSendAgainDes != null) {
                        // read vm.sendAgainDes.getValue()
                        vmSendAgainDesGetValue = vmSendAgainDes.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.canNext
                        vmCanNext = vm.getCanNext();
                    }
                    updateLiveDataRegistration(2, vmCanNext);


                    // A null canNext value also unboxes to false, leaving btnRegister disabled
                    // until the view model supplies true.
                    if (vmCanNext != null) {
                        // read vm.canNext.getValue()
                        vmCanNextGetValue = vmCanNext.getValue();
                    }


                    // read safeUnbox(vm.canNext.getValue())
                    vmCanNextGetValueSafeUnbox = ViewDataBinding.safeUnbox(vmCanNextGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.verCode
                        vmVerCode = vm.getVerCode();
                    }
                    updateLiveDataRegistration(3, vmVerCode);


                    if (vmVerCode != null) {
                        // read vm.verCode.getValue()
                        vmVerCodeGetValue = vmVerCode.getValue();
                    }
            }
            // Because of the 0x10 bit, the password is re-read after every keystroke pushed back
            // by the password watcher.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(4, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.passwordIsError
                        vmPasswordIsError = vm.getPasswordIsError();
                    }
                    updateLiveDataRegistration(5, vmPasswordIsError);


                    if (vmPasswordIsError != null) {
                        // read vm.passwordIsError.getValue()
                        vmPasswordIsErrorGetValue = vmPasswordIsError.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.canSendSmsDes
                        vmCanSendSmsDes = vm.getCanSendSmsDes();
                    }
                    updateLiveDataRegistration(6, vmCanSendSmsDes);


                    if (vmCanSendSmsDes != null) {
                        // read vm.canSendSmsDes.getValue()
                        vmCanSendSmsDesGetValue = vmCanSendSmsDes.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.getPhoneNumber();
                    }
                    updateLiveDataRegistration(7, vmPhoneNumber);


                    if (vmPhoneNumber != null) {
                        // read vm.phoneNumber.getValue()
                        vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                    }
            }
        }
        // Each write uses exactly the mask of the block that read its value. If the masks drifted
        // apart, a view could be set from a local that still holds its null or false default.
        if ((dirtyFlags & 0x304L) != 0) {

            this.btnRegister.setEnabled(vmCanNextGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGetValue);
        }
        // Only the full-invalidate bit attaches watchers, so they are added once after
        // construction and not again on setVm; they look up mVm themselves.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVer, vmVerCodeGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Receives the boxed value, which may be null, unlike the unboxed booleans used for
            // the button and the send-code views.
            cn.com.elbelio.ext.AppBindingAdapterKt.tvColor(this.tvInputHint, vmPasswordIsErrorGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendVer, vmCanSendSmsDesGetValue);
        }
        // One source feeds both views: tvSendVer gets the unboxed canSendSms value and tvVerTimer
        // gets its inverse.
        if ((dirtyFlags & 0x301L) != 0) {

            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvSendVer, vmCanSendSmsGetValueSafeUnbox);
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvVerTimer, vmCanSendSmsGetValueInverse);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // This runs only on bit 0x2, 0x100 or 0x200, so updates to the timer text do not touch
            // the send-code views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerTimer, vmSendAgainDesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canSendSms
        flag 1 (0x2L): vm.sendAgainDes
        flag 2 (0x4L): vm.canNext
        flag 3 (0x8L): vm.verCode
        flag 4 (0x10L): vm.password
        flag 5 (0x20L): vm.passwordIsError
        flag 6 (0x40L): vm.canSendSmsDes
        flag 7 (0x80L): vm.phoneNumber
        flag 8 (0x100L): vm
        flag 9 (0x200L): all bindings (invalidateAll)
    flag mapping end*/
}
