/*
 * Keeps the share-device views in step with a ShareDeviceVM. setVm and LiveData callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * reads only the values whose bits are set, and writes them to the views. Text typed into
 * etAccount flows back into vm.account through an inverse listener, while btnInvite only follows
 * the model. Every read and write of mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Binds vm.account both ways to etAccount and vm.inviteAccountEnable to the enabled state of
 * btnInvite.
 */
public class AtyShareDeviceBindingImpl extends AtyShareDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id; each value is the view's slot in the bindings
        // array, beside tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.tv_share_qr, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // listeners
    @NonNull
    private final InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher sees an edit: it copies the text into vm.account, and does
        // nothing when vm or its account LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.account.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            cn.com.elbelio.device.share.ShareDeviceVM vm = mVm;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;

            if ((vm) != (null)) {
                vmAccount = vm.getAccount();

                if ((vmAccount) != (null)) {
                    // The next rebind calls setText, which leaves the EditText alone because its
                    // content already matches, so an edit does not loop.
                    vmAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AtyShareDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: root 0, etAccount 1 and btnInvite 2 by tag, ivClear 3 and tvShareQr 4 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AtyShareDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields: 0 for vm.account and 1 for vm.inviteAccountEnable, which onFieldChange
        // uses to route callbacks.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnInvite.setTag(null);
        this.etAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone forces a full refresh, since both read masks
                // 0xd and 0xe contain it, and only 0x8 installs the text watcher.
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
        // Only variable id 6 is accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setVm((cn.com.elbelio.device.share.ShareDeviceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.device.share.ShareDeviceVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new vm refreshes the text and the button but
            // does not reinstall the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInviteAccountEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccount, int fieldId) {
        // LiveData changes arrive with field id 0; returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInviteAccountEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInviteAccountEnable, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elbelio.device.share.ShareDeviceVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;
        java.lang.String vmAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInviteAccountEnable = null;
        java.lang.Boolean vmInviteAccountEnableGetValue = null;
        boolean vmInviteAccountEnableGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is account (0x1), vm (0x4) and full refresh (0x8); an inviteAccountEnable-only
            // change, 0x2, skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.account
                        vmAccount = vm.getAccount();
                    }
                    // Moves the observer in local field 0 to the current account LiveData; null
                    // drops the old observer, so a replaced vm stops driving the text.
                    updateLiveDataRegistration(0, vmAccount);

                    if (vmAccount != null) {
                        // read vm.account.getValue()
                        vmAccountGetValue = vmAccount.getValue();
                    }
            }
            // Example: flags 0x2 give 0x2 & 0xd = 0 and 0x2 & 0xe = 2, so only this block and the
            // button update run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.inviteAccountEnable
                        vmInviteAccountEnable = vm.getInviteAccountEnable();
                    }
                    updateLiveDataRegistration(1, vmInviteAccountEnable);

                    if (vmInviteAccountEnable != null) {
                        // read vm.inviteAccountEnable.getValue()
                        vmInviteAccountEnableGetValue = vmInviteAccountEnable.getValue();
                    }
                    // read safeUnbox(vmInviteAccountEnableGetValue)
                    vmInviteAccountEnableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmInviteAccountEnableGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null vm or account passes null, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh, with just the inverse listener, so it is not added
            // again on every vm or value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turned a missing vm, LiveData or value into false, so the button stays
            // disabled until the model says true.
            this.btnInvite.setEnabled(vmInviteAccountEnableGetValueBoolean);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.account
        flag 1 (0x2L): vm.inviteAccountEnable
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
