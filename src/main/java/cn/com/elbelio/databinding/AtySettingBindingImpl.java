/*
 * Keeps one text view of the settings screen in step with a user info LiveData from the SettingVM,
 * showing the string its bindImpl() returns. Three dirty bits cover the LiveData, the view model
 * and a full invalidation, and each of them leads to the same rebind of that single view.
 * onFieldChange sets the LiveData bit and setVm sets the view-model bit. executeBindings clears
 * all bits, re-registers the observer and writes the text.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Shows the WeChat bind state, vm.userInfoRes.bindImpl(), beside tvWechat.
 */
public class AtySettingBindingImpl extends AtySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the text view with the binding expression, so the id views begin at 2.
        sViewsWithIds.put(R.id.iv_switch_notify, 2);
        sViewsWithIds.put(R.id.tv_wechat, 3);
        sViewsWithIds.put(R.id.tv_modify_password, 4);
        sViewsWithIds.put(R.id.tv_account_unbind, 5);
        sViewsWithIds.put(R.id.btn_logout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables

    public AtySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves observer slot 0 for vm.userInfoRes; the five views follow in the base
        // constructor's order, starting with the button from slot 6 and ending with the view from
        // slot 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask that guards the whole pass, so it forces the text
                // to be recomputed.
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
        // Only id 6 is accepted and routed to setVm; every other id returns false.
        if (6 == variableId) {
            setVm((cn.com.elbelio.mine.setting.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.mine.setting.SettingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x2 makes the next pass fetch userInfoRes from the new view model and move
            // the observer on slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfoRes((androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.UserInfoRes>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfoRes(androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.UserInfoRes> VmUserInfoRes, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids are ignored and no rebind
        // results.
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
            // Because the flags are taken and zeroed under the lock, a change that arrives
            // mid-pass sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elbelio.mine.setting.SettingVM vm = mVm;
        androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.UserInfoRes> vmUserInfoRes = null;
        cn.com.elbelio.bean.res.UserInfoRes vmUserInfoResGetValue = null;
        java.lang.String vmUserInfoResGetValueBindImpl = null;

        // 0x7 covers all three bits, and the inner check repeats the same mask, so any dirty bit
        // recomputes the text.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.userInfoRes
                        vmUserInfoRes = vm.getUserInfoRes();
                    }
                    // When vm is null, this passes null, which releases the observer on slot 0.
                    updateLiveDataRegistration(0, vmUserInfoRes);

                    if (vmUserInfoRes != null) {
                        // read vm.userInfoRes.getValue()
                        vmUserInfoResGetValue = vmUserInfoRes.getValue();
                    }

                    // Example: when the LiveData holds null, bindImpl is skipped and the string
                    // stays null, so the view shows no text.
                    if (vmUserInfoResGetValue != null) {
                        // read vmUserInfoResGetValue.bindImpl()
                        vmUserInfoResGetValueBindImpl = vmUserInfoResGetValue.bindImpl();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that had any bit set, including a pass started only by
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmUserInfoResGetValueBindImpl);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userInfoRes
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
