/*
 * Shows or hides three link rows on the about screen from AboutUsVM's showWx, showWeibo and
 * showWebSite LiveData. Each LiveData has its own dirty bit and local field slot, while 0x8 marks
 * a new vm and 0x10 a full invalidation. executeBindings reads only the values whose mask is hit
 * and sets visibility on the matching row. The same pass refreshes observation through
 * updateLiveDataRegistration, so replacing the vm moves the observers to the new vm's values.
 * llLogo and tvAppVersion carry no expressions.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Shows each link row only while its vm flag (showWx, showWeibo, showWebSite) is true.
 */
public class AtyAboutHitachiBindingImpl extends AtyAboutHitachiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the logo row and the version text are looked up by id. They take slots 4 and 5,
        // after the root and the three bound rows.
        sViewsWithIds.put(R.id.ll_logo, 4);
        sViewsWithIds.put(R.id.tv_app_version, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public AtyAboutHitachiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root at 0, the bound rows at 1 to 3 and the two id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AtyAboutHitachiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes three observed fields, one per visibility LiveData, numbered 0 to 2 as
        // onFieldChange expects.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags the three bound rows carried for lookup.
        this.tvOfficialWebsite.setTag(null);
        this.tvWechatOffice.setTag(null);
        this.tvWeibo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside all three row masks 0x19, 0x1a and 0x1c, so a full refresh
                // recomputes every row.
                mDirtyFlags = 0x10L;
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
        // Id 6 selects vm, matching notifyPropertyChanged in setVm; other ids return false because
        // this binding has no such variable.
        if (6 == variableId) {
            setVm((cn.com.elbelio.mine.about.AboutUsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.mine.about.AboutUsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in every row mask, so a new vm is re-read and all three LiveData are
            // re-observed in the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for showWx, 1 for
        // showWeibo and 2 for showWebSite.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowWx((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowWeibo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowWebSite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowWx(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowWx, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only then is bit 0x1 set and true returned, so
        // the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowWeibo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowWeibo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowWebSite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowWebSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are copied and zeroed under the lock, so changes arriving mid-pass set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        cn.com.elbelio.mine.about.AboutUsVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowWx = null;
        java.lang.Boolean vmShowWxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowWeibo = null;
        java.lang.Boolean vmShowWeiboGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowWebSite = null;
        java.lang.Boolean vmShowWebSiteGetValue = null;
        boolean vmShowWxGetValueBoolean = false;
        int vmShowWxGetValueBooleanVisible = 0;
        boolean vmShowWeiboGetValueBoolean = false;
        int vmShowWeiboGetValueBooleanVisible = 0;
        boolean vmShowWebSiteGetValueBoolean = false;
        int vmShowWebSiteGetValueBooleanVisible = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Worked case: if only showWeibo changes, dirtyFlags is 0x2. Then 0x2 & 0x19 and 0x2 &
            // 0x1c are 0, only 0x1a matches, and only tvWeibo is touched below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.showWx
                        vmShowWx = vm.getShowWx();
                    }
                    // Moves slot 0 onto the current LiveData and drops any earlier one; with no vm
                    // the slot is cleared.
                    updateLiveDataRegistration(0, vmShowWx);

                    // A null LiveData or a null value unboxes to false below and becomes
                    // View.GONE.
                    if (vmShowWx != null) {
                        // read vm.showWx.getValue()
                        vmShowWxGetValue = vmShowWx.getValue();
                    }
                    // read safeUnbox(vmShowWxGetValue)
                    vmShowWxGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowWxGetValue);
                    // read vmShowWxGetValueBoolean ? View.VISIBLE : View.GONE
                    vmShowWxGetValueBooleanVisible = ((vmShowWxGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.showWeibo
                        vmShowWeibo = vm.getShowWeibo();
                    }
                    // Slot 1 follows showWeibo in the same way as slot 0 follows showWx.
                    updateLiveDataRegistration(1, vmShowWeibo);

                    if (vmShowWeibo != null) {
                        // read vm.showWeibo.getValue()
                        vmShowWeiboGetValue = vmShowWeibo.getValue();
                    }
                    // read safeUnbox(vmShowWeiboGetValue)
                    vmShowWeiboGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowWeiboGetValue);
                    // read vmShowWeiboGetValueBoolean ? View.VISIBLE : View.GONE
                    vmShowWeiboGetValueBooleanVisible = ((vmShowWeiboGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.showWebSite
                        vmShowWebSite = vm.getShowWebSite();
                    }
                    // Slot 2 follows showWebSite; like the other rows, it ends up GONE when the vm
                    // or its value is missing.
                    updateLiveDataRegistration(2, vmShowWebSite);

                    if (vmShowWebSite != null) {
                        // read vm.showWebSite.getValue()
                        vmShowWebSiteGetValue = vmShowWebSite.getValue();
                    }
                    // read safeUnbox(vmShowWebSiteGetValue)
                    vmShowWebSiteGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowWebSiteGetValue);
                    // read vmShowWebSiteGetValueBoolean ? View.VISIBLE : View.GONE
                    vmShowWebSiteGetValueBooleanVisible = ((vmShowWebSiteGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility is written only under the same mask that computed it, so an untouched row
            // keeps its current state.
            this.tvWechatOffice.setVisibility(vmShowWxGetValueBooleanVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvWeibo.setVisibility(vmShowWeiboGetValueBooleanVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvOfficialWebsite.setVisibility(vmShowWebSiteGetValueBooleanVisible);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showWx
        flag 1 (0x2L): vm.showWeibo
        flag 2 (0x4L): vm.showWebSite
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
