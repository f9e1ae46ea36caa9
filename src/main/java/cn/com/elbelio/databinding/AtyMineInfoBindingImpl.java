/*
 * Keeps the user-info screen in step with a MineInfoVM. The nickname text follows vm.nickName, the
 * head image follows vm.headUrl, and the title/value row shows the phone from vm.userInfoRes.
 * Changes set bits in mDirtyFlags: the nickName LiveData sets 0x1, headUrl sets 0x2, setVm sets
 * 0x4 and invalidateAll sets 0x8. executeBindings takes and clears these bits under the lock, then
 * re-reads only the expressions whose masks overlap them. Each LiveData is registered again
 * whenever its branch runs, so the binding watches whichever instance the current vm returns.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class AtyMineInfoBindingImpl extends AtyMineInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only the id-tagged views that have no bound expression. ivHead, tvNickName and the
        // title/value row take slots 1 to 3.
        sViewsWithIds.put(R.id.tv_head, 4);
        sViewsWithIds.put(R.id.tv_nick_name_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.com.privemex.widget.TitleValueNormalView mboundView3;

    public AtyMineInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, numbered 0 (the root) through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AtyMineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData sources: slot 0 for vm.nickName and slot 1 for
        // vm.headUrl. These are the same ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cn.com.privemex.widget.TitleValueNormalView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask below (0xd, 0xc and 0xe), so setting it alone forces
                // every expression to be re-read on the next pass.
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
        switch (variableId) {
            // Id 6 is the same id passed to notifyPropertyChanged in setVm. Other ids return
            // false, which reports that this binding does not hold that variable.
            case 6 :
                setVm((cn.com.elbelio.mine.info.MineInfoVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.com.elbelio.mine.info.MineInfoVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in all three masks, so a new vm causes every getter on it to be called again.
            mDirtyFlags |= 0x4L;
        }
        // Lets property-change listeners on this binding see that vm was replaced. The rebind
        // itself is then requested separately.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for nickName, 1 for
        // headUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHeadUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNickName(androidx.lifecycle.MutableLiveData<java.lang.String> VmNickName, int fieldId) {
        // Only fieldId 0 is treated as a value change. Returning true marks the change as handled,
        // which lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeadUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeadUrl, int fieldId) {
        // Same check as for nickName, but the change is recorded in bit 0x2.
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
        // The flags are taken and cleared together under the lock, so a bit set during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNickName = null;
        java.lang.String vmUserInfoResPhone = null;
        cn.com.elbelio.bean.res.UserInfoRes vmUserInfoRes = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmNickNameGet = null;
        cn.com.elbelio.mine.info.MineInfoVM vm = mVm;
        java.lang.String vmHeadUrlGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHeadUrl = null;

        // 0xf covers all four flags. With no bits set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1|0x4|0x8: the nickName value changed, vm was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.nickName
                    vmNickName = vm.getNickName();
                }
                // Runs each time this branch runs, so slot 0 follows whichever LiveData the
                // current vm hands out.
                updateLiveDataRegistration(0, vmNickName);

                if (vmNickName != null) {
                    // read vm.nickName.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmNickNameGet = vmNickName.getValue();
                }
            }
            // 0xc = 0x4|0x8. userInfoRes is not observed, so the phone is re-read only when vm is
            // replaced or everything is invalidated. A change inside userInfoRes alone does not
            // appear until then.
            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // read vm.userInfoRes
                    vmUserInfoRes = vm.getUserInfoRes();
                }

                if (vmUserInfoRes != null) {
                    // read vm.userInfoRes.phone
                    vmUserInfoResPhone = vmUserInfoRes.getPhone();
                }
            }
            // 0xe = 0x2|0x4|0x8: the headUrl value changed, vm was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.headUrl
                    vmHeadUrl = vm.getHeadUrl();
                }
                // Keeps slot 1 on the headUrl LiveData of the current vm.
                updateLiveDataRegistration(1, vmHeadUrl);

                if (vmHeadUrl != null) {
                    // read vm.headUrl.get()
                    vmHeadUrlGet = vmHeadUrl.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // vmHeadUrlGet is passed as is, even when null because there is no vm, LiveData or
            // value. The adapter also receives a default-head drawable id and a float argument.
            cn.com.privemex.ext.BindingAdaptersKt.bindImageWithRadius(this.ivHead, vmHeadUrlGet, R.mipmap.icon_head_def, 2.1311653E09F);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The phone is null when vm or userInfoRes is null, and the title/value adapter
            // receives that null.
            cn.com.privemex.ext.BindingAdaptersKt.tvnvValue(this.mboundView3, vmUserInfoResPhone);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The nickname text is null when any link from vm to the LiveData value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, androidxDatabindingViewDataBindingSafeUnboxVmNickNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nickName
        flag 1 (0x2L): vm.headUrl
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
