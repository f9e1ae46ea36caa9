/*
 * Shows the HomeDetailRes held in a FamilyDetailVM's homeDetail LiveData as three
 * TitleValueNormalView values: home name, home address and the deviceCountImpl string. setVm or a
 * homeDetail change sets a bit in mDirtyFlags and requests a rebind. executeBindings clears the
 * flags under the lock, re-registers the observer on the current LiveData, reads its value and
 * pushes the three strings through tvnvValue. Any dirty bit refreshes all three views, because
 * they all come from one value.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elbelio.R;

public class ActivityFamilyDetailBindingImpl extends ActivityFamilyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views go in slots 4 to 7. Slots 1 to 3 are the tagged name, address and count
        // views, and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_info, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.rv_member, 6);
        sViewsWithIds.put(R.id.v_add, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Not exposed as a public field; it receives the device-count string.
     */
    @NonNull
    private final cn.com.privemex.widget.TitleValueNormalView mboundView3;

    public ActivityFamilyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, observed for vm.homeDetail.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (cn.com.elbelio.widget.rv.SlideRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (cn.com.privemex.widget.TitleValueNormalView) bindings[2]
            , (cn.com.privemex.widget.TitleValueNormalView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cn.com.privemex.widget.TitleValueNormalView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvnvAddress.setTag(null);
        this.tvnvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so the first executeBindings reads the whole
                // chain and sets every view.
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
        // Variable id 6 is the only one handled; any other id returns false.
        if (6 == variableId) {
            setVm((cn.com.elbelio.family.detail.FamilyDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.com.elbelio.family.detail.FamilyDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new vm, which forces re-registration on the new vm's homeDetail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHomeDetail((androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.HomeDetailRes>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHomeDetail(androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.HomeDetailRes> VmHomeDetail, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks bit 0x1 dirty.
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
            // Flags are taken and zeroed together under the lock, so concurrent changes schedule a
            // new pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHomeDetailGetHomeName = null;
        cn.com.elbelio.bean.res.HomeDetailRes vmHomeDetailGet = null;
        java.lang.String vmHomeDetailGetDeviceCountImplVmHomeDetailGetHomeDevicesSize = null;
        androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.HomeDetailRes> vmHomeDetail = null;
        java.lang.String vmHomeDetailGetHomeAddress = null;
        cn.com.elbelio.family.detail.FamilyDetailVM vm = mVm;

        // The 0x7 mask covers all three flags, so any change re-reads vm, homeDetail and its
        // value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.homeDetail
                    vmHomeDetail = vm.getHomeDetail();
                }
                // Registering even a null LiveData drops the observer that was on the previous
                // vm's homeDetail.
                updateLiveDataRegistration(0, vmHomeDetail);


                if (vmHomeDetail != null) {
                    // read vm.homeDetail.getValue()
                    vmHomeDetailGet = vmHomeDetail.getValue();
                }


                // When there is no value, for example vm is null, so homeDetail is null and the
                // value is null, all three strings stay null and null is passed to tvnvValue for
                // each view.
                if (vmHomeDetailGet != null) {
                    // read vm.homeDetail.getValue().getHome_name()
                    vmHomeDetailGetHomeName = vmHomeDetailGet.getHome_name();
                    // read vm.homeDetail.getValue().deviceCountImpl()
                    vmHomeDetailGetDeviceCountImplVmHomeDetailGetHomeDevicesSize = vmHomeDetailGet.deviceCountImpl();
                    // read vm.homeDetail.getValue().getHome_address()
                    vmHomeDetailGetHomeAddress = vmHomeDetailGet.getHome_address();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            cn.com.privemex.ext.BindingAdaptersKt.tvnvValue(this.mboundView3, vmHomeDetailGetDeviceCountImplVmHomeDetailGetHomeDevicesSize);
            cn.com.privemex.ext.BindingAdaptersKt.tvnvValue(this.tvnvAddress, vmHomeDetailGetHomeAddress);
            cn.com.privemex.ext.BindingAdaptersKt.tvnvValue(this.tvnvName, vmHomeDetailGetHomeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.homeDetail
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
