/*
 * Binds the account-login screen's views to a LoginAccountVM in both directions. executeBindings
 * pushes the view model's canNext, password and phoneNumber LiveData into the login button's
 * enabled state and the two EditTexts. Two InverseBindingListeners copy edited text back into the
 * matching MutableLiveData. mDirtyFlags is a bitmask of what changed: setVm, invalidateAll and the
 * LiveData callbacks set bits, and executeBindings clears them under the object's lock and then
 * applies only the affected sections. The included include_third_login_way layout is kept as a
 * nested binding that is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding {

    /**
     * Sized 16 to match the 16 view slots passed to mapBindings; the static block records one
     * include under the root slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Maps ids of views that carry no bound expression to their slots 5–15, so mapBindings can
     * still place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.value
            String vmPasswordValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // vm != null
            cn.com.elbelio.login.account.LoginAccountVM vm = mVm;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword1 = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPassword1 = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword1) != (null);
                if (vmPasswordJavaLangObjectNull) {

                    // setValue notifies the observer registered in slot 1, so onChangeVmPassword
                    // sets bit 0x2 and the next executeBindings writes this value back through
                    // setText.
                    vmPassword1.setValue(((java.lang.String) (vmPasswordValue)));
                }
            }
        }
    };
    @NonNull
    private final InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.value
            String vmPhoneNumberValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // vm != null
            cn.com.elbelio.login.account.LoginAccountVM vm = mVm;
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber1 = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhoneNumber1 = vm.getPhoneNumber();

                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber1) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {

                    vmPhoneNumber1.setValue(((java.lang.String) (vmPhoneNumberValue)));
                }
            }
        }
    };

    static {
        // The root slot 0 contains one include_third_login_way layout, whose binding lands in slot
        // 4 of the mapped array.
        sIncludes.setIncludes(0,
            new String[] {"include_third_login_way"},
            new int[] {4},
            new int[] {cn.com.elbelio.R.layout.include_third_login_way});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_agree, 6);
        sViewsWithIds.put(R.id.tv_agreement, 7);
        sViewsWithIds.put(R.id.iv_login, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.line_phone, 10);
        sViewsWithIds.put(R.id.iv_show_password, 11);
        sViewsWithIds.put(R.id.line_ver, 12);
        sViewsWithIds.put(R.id.tv_login_register, 13);
        sViewsWithIds.put(R.id.tv_login_sms, 14);
        sViewsWithIds.put(R.id.tv_forgot_password, 15);
    }

    public ActivityLoginAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and returns an array of 16 slots that the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the local field count: LiveData ids 0–2 plus the included binding as id 3, matching
        // the cases in onFieldChange. The casts must follow the superclass parameter order slot
        // for slot.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (cn.com.elbelio.databinding.IncludeThirdLoginWayBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        // Makes this binding the container of the included one.
        setContainedBinding(this.includeOther);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first bind can touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is contained in every section mask of
                // executeBindings, so one pass re-reads all values and also installs the text
                // watchers.
                mDirtyFlags = 0x20L;
        }
        includeOther.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the vm variable
        if (6 == variableId) {
            setVm((cn.com.elbelio.login.account.LoginAccountVM) variable);
        }
        else {
            // Any other variable id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.login.account.LoginAccountVM Vm) {
        // Bit 0x10 falls in masks 0x31, 0x32 and 0x34, so a new vm makes the next pass re-read and
        // re-register all three LiveData. notifyPropertyChanged(6) tells observers of the vm
        // property.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        includeOther.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 canNext, 1 password, 2
        // phoneNumber) or 3 for the included binding; any unknown id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeOther((cn.com.elbelio.databinding.IncludeThirdLoginWayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanNext, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOther(cn.com.elbelio.databinding.IncludeThirdLoginWayBinding IncludeOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 canNext, 0x2 password, 0x4 phoneNumber, 0x8 included binding, 0x10 vm
     * replaced, 0x20 full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read vm.canNext
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanNext = null;
        // read vm.password
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword1 = null;
        // read vm
        cn.com.elbelio.login.account.LoginAccountVM vm = mVm;
        // read vm.phoneNumber.getValue()
        java.lang.String vmPhoneNumberVmPhoneNumberValue = null;
        // read vm.canNext.getValue()
        boolean vmCanNextVmCanNextValue = false;
        // read vm.phoneNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber1 = null;
        // read vm.password.getValue()
        java.lang.String vmPasswordVmPasswordValue = null;


        // 0x37 = 0x1|0x2|0x4|0x10|0x20. After setVm alone the flags are 0x10, and all three inner
        // sections run. After a password edit alone they are 0x2, and only the password section
        // runs.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.canNext
                        vmCanNext = vm.getCanNext();
                    }
                // With vm null this registers null in slot 0, which drops any observer left from
                // an earlier vm; a non-null LiveData is observed so its changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, vmCanNext);

                // read vm.canNext.getValue()
                vmCanNextVmCanNextValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanNext != null ? vmCanNext.getValue(): null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword1 = vm.getPassword();
                    }
                updateLiveDataRegistration(1, vmPassword1);


                if (vmPassword1 != null) {
                    // read vm.password.getValue()
                    vmPasswordVmPasswordValue = vmPassword1.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber1 = vm.getPhoneNumber();
                    }
                updateLiveDataRegistration(2, vmPhoneNumber1);


                if (vmPhoneNumber1 != null) {
                    // read vm.phoneNumber.getValue()
                    vmPhoneNumberVmPhoneNumberValue = vmPhoneNumber1.getValue();
                }
            }
        }

        // Uses the same mask as the read above, so the button is only updated when canNext was
        // actually read.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnLogin.setEnabled(vmCanNextVmCanNextValue);
        }

        if ((dirtyFlags & 0x32L) != 0) {

            // A null vm or value passes null here; it does not skip the update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordVmPasswordValue);
        }
        // Watchers are attached only on full invalidation, not on each vm change, because the
        // listeners read mVm when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneNumberVmPhoneNumberValue);
        }
        // The included binding's own pending changes are applied after this binding's views.
        executeBindingsOn(includeOther);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
