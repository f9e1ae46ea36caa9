/*
 * Binds the modify-password page to a ForgotPasswordVM in both directions. From the vm it reads
 * canLogin, passwordError and password LiveData into the login button, hint text and password
 * field, using the dirty bits 0x1, 0x2 and 0x4 for those values, 0x8 for a new vm and 0x10 for a
 * full refresh. Back to the vm, a text listener installed on the first full pass copies each edit
 * of the password field into vm.password. setVm, invalidateAll and LiveData changes only mark bits
 * and request a rebind; executeBindings does the view work.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.com.elbelio.R;
import cn.com.elbelio.login.forgot.ForgotPasswordVM;

public class FragmentModifyPasswordBindingImpl extends FragmentModifyPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator line is looked up by id, into slot 4; it is never bound to data.
        sViewsWithIds.put(R.id.line_phone, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged;

    /**
     * All bits set at first so a binding is pending; the constructor's invalidateAll then sets
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentModifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves LiveData slots 0 to 2; the bindings array holds etPassword in slot 1,
        // tvInputHint in 2 and btnLogin in 3.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]);

        // Runs on each edit of etPassword and pushes the text into vm.password; if the vm or its
        // password LiveData is null the edit is dropped.
        this.etPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of vm.password
                String etPasswordGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);

                ForgotPasswordVM vm = mVm;
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;

                if ((vm) != null) {
                    vmPassword = vm.getPassword();
                }

                // Setter etPasswordandroidTextAttr
                if ((vmPassword) != null) {
                    // setValue fires the observer on slot 2, which sets 0x4, so the next pass
                    // calls setText with the same string; TextViewBindingAdapter.setText leaves an
                    // unchanged text alone, which stops the round trip there.
                    vmPassword.setValue(etPasswordGetTextString);
                }

            }
        };
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInputHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * invalidateAll()
     * 将所有变量标记为无效并请求重新绑定.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 matches every mask, and it is the only bit that installs the password text
            // watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // hasPendingBindings()--- 是否还有尚未执行的绑定.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 按变量 id 设置对应的变量
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; other ids return false.
        if (6 == variableId) {
            setVm((cn.com.elbelio.login.forgot.ForgotPasswordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.login.forgot.ForgotPasswordVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 refreshes the three values from the new vm but does not reinstall the watcher,
            // which reads mVm afresh on each edit anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is canLogin, 1 is passwordError and 2 is password, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeVmCanLogin((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeVmPasswordError((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVmCanLogin(androidx.lifecycle.MutableLiveData<Boolean> vmCanLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPasswordError(androidx.lifecycle.MutableLiveData<Boolean> vmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so changes made during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmCanLoginGetValue = null;
        boolean safeUnboxVmCanLogin = false;
        java.lang.String vmPasswordGetValue = null;
        java.lang.Boolean vmPasswordErrorGetValue = null;
        cn.com.elbelio.login.forgot.ForgotPasswordVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPasswordError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanLogin = null;

        // Example: a password edit gives 0x4, which matches 0x1c only, so just the password text
        // is re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        vmCanLogin = vm.getCanLogin();
                    }
                    updateLiveDataRegistration(0, vmCanLogin);


                if (vmCanLogin != null) {
                    vmCanLoginGetValue = vmCanLogin.getValue();
                }
                safeUnboxVmCanLogin = androidx.databinding.ViewDataBinding.safeUnbox(vmCanLoginGetValue);

            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        vmPasswordError = vm.getPasswordError();
                    }
                    updateLiveDataRegistration(1, vmPasswordError);


                if (vmPasswordError != null) {
                    vmPasswordErrorGetValue = vmPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(2, vmPassword);


                if (vmPassword != null) {
                    vmPasswordGetValue = vmPassword.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnLogin.setEnabled(safeUnboxVmCanLogin);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGetValue);
        }
        // Set only on a pass that carries 0x10, normally the first after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives the raw Boolean, which is null when the vm or its LiveData is null; unlike
            // btnLogin it is not unboxed first.
            cn.com.elbelio.ext.AppBindingAdapterKt.tvColor(this.tvInputHint, vmPasswordErrorGetValue);
        }
    }
}
