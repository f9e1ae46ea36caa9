/*
 * Binds the mine-tab layout to three view models. A user-info LiveData drives the avatar and name.
 * The main view model's version and build-time LiveData drive the version text, the update dot and
 * the build-time label, and a feedback flag drives a second dot. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits and refreshes only the views whose inputs changed, re-registering each LiveData so
 * observation follows whichever view model is currently set.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.res.AppVersionRes;
import cn.com.elbelio.bean.res.UserInfoRes;
import cn.com.elbelio.main.MainVM;
import cn.com.elbelio.main.fragment.HomeVM;
import cn.com.elbelio.main.fragment.mine.MineVM;
import cn.com.privemex.ext.BindingAdaptersKt;

public class FragmentHomeMineBindingImpl extends FragmentHomeMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 7 to 12 in the 13-entry
        // bindings array; slots 0 to 6 hold the root and the views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow_title, 7);
        sViewsWithIds.put(R.id.tv_mine_help, 8);
        sViewsWithIds.put(R.id.tv_setting, 9);
        sViewsWithIds.put(R.id.tv_voice, 10);
        sViewsWithIds.put(R.id.tv_app_version, 11);
        sViewsWithIds.put(R.id.tv_about, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHomeMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by those slots,
        // so the array length 13 must cover the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 handled in
        // onFieldChange; each slot is cast to the view type the superclass expects in that
        // argument position.
        super(bindingComponent, root, 4
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.ivHead.setTag(null);
        this.ivPoint.setTag(null);
        this.ivPointFeedback.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuildTime.setTag(null);
        this.tvName.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with only the
        // invalidateAll bit, which still selects every branch in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone gives a full refresh because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the variable
        // was ignored; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setVmMain((MainVM) variable);
        }
        else if (6 == variableId) {
            setVm((HomeVM) variable);
        }
        else if (8 == variableId) {
            setVmMine((MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmMain(@Nullable MainVM VmMain) {
        this.mVmMain = VmMain;
        synchronized(this) {
            // 0x10 selects both the build-time and version branches, since both read LiveData from
            // vmMain; a null vmMain is accepted and unregisters its LiveData on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable HomeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 makes the next pass re-read vm.userInfo.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVmMine(@Nullable MineVM VmMine) {
        this.mVmMine = VmMine;
        synchronized(this) {
            // 0x40 makes the next pass re-read vmMine.hadFeedback.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 user info, 1 build time,
        // 2 feedback flag, 3 version.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfo((MutableLiveData<UserInfoRes>) object, fieldId);
            case 1 :
                return onChangeVmMainBuildTime((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmMineHadFeedback((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmMainMVersionRes((MutableLiveData<AppVersionRes>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfo(MutableLiveData<UserInfoRes> VmUserInfo, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the bit; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMainBuildTime(MutableLiveData<String> VmMainBuildTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineHadFeedback(MutableLiveData<Boolean> VmMineHadFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMainMVersionRes(MutableLiveData<AppVersionRes> VmMainMVersionRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving while this method
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmMainMVersionResNotLatest = false;
        String vmMainBuildTimeGetValue = null;
        MutableLiveData<AppVersionRes> vmMainMVersionRes = null;
        boolean vmMainMVersionResIsLatestVersion = false;
        HomeVM vm = mVm;
        MainVM vmMain = mVmMain;
        String vmMainMVersionResVersionImpl = null;
        MutableLiveData<String> vmMainBuildTime = null;
        MutableLiveData<UserInfoRes> vmUserInfo = null;
        AppVersionRes vmMainMVersionResGetValue = null;
        UserInfoRes vmUserInfoGetValue = null;
        String vmUserInfoProfilePhoto = null;
        String vmUserInfoNickNameImpl = null;
        MutableLiveData<Boolean> vmMineHadFeedback = null;
        MineVM vmMine = mVmMine;
        boolean vmMineHadFeedbackGetValue = false;

        // 0x9a is the union of the build-time mask 0x92 and the version mask 0x98, so vmMain is
        // only consulted when one of them is dirty.
        if ((dirtyFlags & 0x9aL) != 0) {
                if ((dirtyFlags & 0x92L) != 0) {
                    if (vmMain != null) {
                        // read vmMain.buildTime
                        vmMainBuildTime = vmMain.getBuildTime();
                    }
                    // Registering even a null LiveData drops the observer on the previous one, so
                    // swapping vmMain stops updates from the old instance.
                    updateLiveDataRegistration(1, vmMainBuildTime);

                    if (vmMainBuildTime != null) {
                        // read vmMain.buildTime.value
                        vmMainBuildTimeGetValue = vmMainBuildTime.getValue();
                    }
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    if (vmMain != null) {
                        // read vmMain.mVersionRes
                        vmMainMVersionRes = vmMain.getMVersionRes();
                    }
                    updateLiveDataRegistration(3, vmMainMVersionRes);

                    if (vmMainMVersionRes != null) {
                        // read vmMain.mVersionRes.value
                        vmMainMVersionResGetValue = vmMainMVersionRes.getValue();
                    }

                    // With no version value yet, isLatestVersion stays false and the derived
                    // NotLatest flag is true; for example a null value shows ivPoint and sets
                    // tvVersion's text to null.
                    if (vmMainMVersionResGetValue != null) {
                        // read vmMain.mVersionRes.value.versionImpl()
                        vmMainMVersionResVersionImpl = vmMainMVersionResGetValue.versionImpl();
                        // read vmMain.mVersionRes.value.isLatestVersion()
                        vmMainMVersionResIsLatestVersion = vmMainMVersionResGetValue.isLatestVersion();
                    }

                    // read !vmMain.mVersionRes.value.isLatestVersion()
                    vmMainMVersionResNotLatest = !vmMainMVersionResIsLatestVersion;
                }
        }
        // 0xa1 fires on a user-info change (0x1), a new vm (0x20) or a full refresh (0x80).
        if ((dirtyFlags & 0xa1L) != 0) {
                if (vm != null) {
                    // read vm.userInfo
                    vmUserInfo = vm.getUserInfo();
                }
                updateLiveDataRegistration(0, vmUserInfo);

                if (vmUserInfo != null) {
                    // read vm.userInfo.value
                    vmUserInfoGetValue = vmUserInfo.getValue();
                }

                // A null user info leaves both photo and name null, and those nulls are still
                // pushed to the views below.
                if (vmUserInfoGetValue != null) {
                    // read vm.userInfo.value.profile_photo
                    vmUserInfoProfilePhoto = vmUserInfoGetValue.getProfile_photo();
                    // read vm.userInfo.value.nickNameImpl()
                    vmUserInfoNickNameImpl = vmUserInfoGetValue.nickNameImpl();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (vmMine != null) {
                    // read vmMine.hadFeedback
                    vmMineHadFeedback = vmMine.getHadFeedback();
                }
                // safeUnbox turns a missing LiveData or a null value into false, which hides the
                // feedback dot.
                updateLiveDataRegistration(2, vmMineHadFeedback);

                // read ViewDataBinding.safeUnbox(vmMine.hadFeedback.value)
                vmMineHadFeedbackGetValue = ViewDataBinding.safeUnbox(vmMineHadFeedback != null ? vmMineHadFeedback.getValue() : null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Each apply block uses the same mask as its read block above, so views only receive
            // values computed in this pass, never the initial defaults.
            BindingAdaptersKt.bindImageWithRadius(this.ivHead, vmUserInfoProfilePhoto, R.mipmap.icon_head_def, 2.1311653E09F);
            TextViewBindingAdapter.setText(this.tvName, vmUserInfoNickNameImpl);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            BindingAdaptersKt.goneUnless(this.ivPoint, vmMainMVersionResNotLatest);
            TextViewBindingAdapter.setText(this.tvVersion, vmMainMVersionResVersionImpl);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdaptersKt.goneUnless(this.ivPointFeedback, vmMineHadFeedbackGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The build-time string drives both the visibility and the text of the same view.
            BindingAdaptersKt.goneUnless(this.tvBuildTime, vmMainBuildTimeGetValue);
            TextViewBindingAdapter.setText(this.tvBuildTime, vmMainBuildTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userInfo
        flag 1 (0x2L): vmMain.buildTime
        flag 2 (0x4L): vmMine.hadFeedback
        flag 3 (0x8L): vmMain.mVersionRes
        flag 4 (0x10L): vmMain
        flag 5 (0x20L): vm
        flag 6 (0x40L): vmMine
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
