/*
 * Binds a FenceVM to the fence screen: the distance text, the device and user counts, and which
 * sections show for the fence owner. Calling setVm or changing one of the model's LiveData ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits. It
 * re-reads and re-registers only the LiveData whose masks match, then pushes the values to the
 * views. mDirtyFlags is the state all these methods share, and every read or write of it happens
 * inside synchronized(this).
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elbelio.R;
import cn.com.elbelio.fence.FenceVM;
import cn.com.privemex.ext.BindingAdaptersKt;
import cn.com.privemex.widget.TitleValueNormalView;

public class AtyFenceBindingImpl extends AtyFenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 6 to 23 are
        // found by id through this table. Slots 0 to 5 have no entry here and come from binding
        // tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.tvnv_distance, 7);
        sViewsWithIds.put(R.id.tv_title_value_key, 8);
        sViewsWithIds.put(R.id.iv_arrow_right, 9);
        sViewsWithIds.put(R.id.v_line1, 10);
        sViewsWithIds.put(R.id.iv_leave, 11);
        sViewsWithIds.put(R.id.tv_leave_title, 12);
        sViewsWithIds.put(R.id.tv_leave_content, 13);
        sViewsWithIds.put(R.id.iv_leave_switch, 14);
        sViewsWithIds.put(R.id.v_line, 15);
        sViewsWithIds.put(R.id.rv_leave, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.tv_back_title, 18);
        sViewsWithIds.put(R.id.tv_back_content, 19);
        sViewsWithIds.put(R.id.iv_back_switch, 20);
        sViewsWithIds.put(R.id.v_line_back, 21);
        sViewsWithIds.put(R.id.rv_back, 22);
        sViewsWithIds.put(R.id.iv_hint, 23);
    }
    /**
     * These tagged views have no public field in the base class. executeBindings changes the
     * visibility of mboundView4 and mboundView5, so they are kept here.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final ConstraintLayout mboundView5;

    public AtyFenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 gives one slot for each index from 0 to 23 used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AtyFenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, the local field ids 0 to 4
        // used by onFieldChange and updateLiveDataRegistration. Each bindings index must match the
        // id table above, or a cast receives the wrong view.
        super(bindingComponent, root, 5
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[20]
            , (ImageView) bindings[23]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[14]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[16]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TitleValueNormalView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (TitleValueNormalView) bindings[3]
            , (View) bindings[15]
            , (View) bindings[10]
            , (View) bindings[21]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that was used to find this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitleValueValue.setTag(null);
        this.tvnvDevice.setTag(null);
        this.tvnvUser.setTag(null);
        // Links the root view to this binding, then marks everything dirty so the first pass reads
        // every value from the view model.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also overwrites the all-ones starting value.
                // The bit 0x40 is part of every mask tested in executeBindings, so on its own it
                // makes all five values be re-read.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setVm, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 belongs to this layout. For any other id nothing is stored, and the
        // false result tells the caller so.
        if (6 == variableId) {
            setVm((FenceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FenceVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit 0x20 is in every mask in executeBindings. A new view model, or null,
            // therefore makes all five LiveData be fetched again from it and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own id-6 property, then schedules the rebind that
        // applies the new model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and returning
        // true makes the library schedule a rebind. Slots 3 and 4 both watch vm.isOwnerFence(), so
        // one change to that value arrives twice and sets both 0x8 and 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDistanceSet((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmDeviceCount((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmUserCount((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmIsOwnerFence((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsOwnerFence1((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDistanceSet(MutableLiveData<String> VmDistanceSet, int fieldId) {
        // Only fieldId 0 counts as a change of the whole LiveData. Any other id is ignored and
        // triggers no rebind; the other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceCount(MutableLiveData<String> VmDeviceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserCount(MutableLiveData<String> VmUserCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOwnerFence(MutableLiveData<Boolean> VmIsOwnerFence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOwnerFence1(MutableLiveData<Boolean> VmIsOwnerFence1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. A change that arrives
        // during this pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmDeviceCountGetValue = null;
        String vmDistanceSetGetValue = null;
        String vmUserCountGetValue = null;
        boolean boxVmIsOwnerFenceGetValue = false;
        FenceVM vm = mVm;
        MutableLiveData<String> vmDeviceCount = null;
        MutableLiveData<String> vmDistanceSet = null;
        MutableLiveData<String> vmUserCount = null;
        Boolean vmIsOwnerFenceGetValue = null;
        boolean vmIsOwnerFenceGetValue1 = false;
        MutableLiveData<Boolean> vmIsOwnerFence = null;
        MutableLiveData<Boolean> vmIsOwnerFence1 = null;
        Boolean boxVmIsOwnerFence1GetValue = null;

        // The mask 0x7f covers all seven flags. When none is set, nothing is read and no view is
        // written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The mask 0x61 is distanceSet's own bit 0x1 plus the vm bit 0x20 and the
            // invalidate-all bit 0x40. Example: only distanceSet changes, so the flags are 0x1.
            // Then 0x1 & 0x61 is nonzero and this block runs, while 0x1 & 0x62 is zero and the
            // device count is left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.distanceSet
                        vmDistanceSet = vm.getDistanceSet();
                    }
                    // The slot is registered even when the LiveData is null. A null value drops
                    // the observer on the previous model's LiveData, so that model's changes stop
                    // marking this binding dirty.
                    updateLiveDataRegistration(0, vmDistanceSet);


                    // With no vm or no LiveData, the value stays null and the view is given null.
                    if (vmDistanceSet != null) {
                        // read vm.distanceSet.getValue()
                        vmDistanceSetGetValue = vmDistanceSet.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.deviceCount
                        vmDeviceCount = vm.getDeviceCount();
                    }
                    updateLiveDataRegistration(1, vmDeviceCount);


                    if (vmDeviceCount != null) {
                        // read vm.deviceCount.getValue()
                        vmDeviceCountGetValue = vmDeviceCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.userCount
                        vmUserCount = vm.getUserCount();
                    }
                    updateLiveDataRegistration(2, vmUserCount);


                    if (vmUserCount != null) {
                        // read vm.userCount.getValue()
                        vmUserCountGetValue = vmUserCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isOwnerFence
                        vmIsOwnerFence = vm.isOwnerFence();
                    }
                    updateLiveDataRegistration(3, vmIsOwnerFence);


                    if (vmIsOwnerFence != null) {
                        // read vm.isOwnerFence.getValue()
                        vmIsOwnerFenceGetValue = vmIsOwnerFence.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isOwnerFence.getValue())
                    vmIsOwnerFenceGetValue1 = ViewDataBinding.safeUnbox(vmIsOwnerFenceGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // Reads the same isOwnerFence LiveData as the block above, but under slot 4
                    // and bit 0x10. That bit drives a different group of views.
                    if (vm != null) {
                        // read vm.isOwnerFence
                        vmIsOwnerFence1 = vm.isOwnerFence();
                    }
                    updateLiveDataRegistration(4, vmIsOwnerFence1);


                    if (vmIsOwnerFence1 != null) {
                        // read vm.isOwnerFence.getValue()
                        boxVmIsOwnerFence1GetValue = vmIsOwnerFence1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isOwnerFence.getValue())
                    boxVmIsOwnerFenceGetValue = ViewDataBinding.safeUnbox(boxVmIsOwnerFence1GetValue);
            }
        }
        // Views are written only for groups whose flags were set, using the values computed above.
        // Each write mask equals its read mask, so no view gets a value that was not read in this
        // pass.
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdaptersKt.goneUnless(this.mboundView4, vmIsOwnerFenceGetValue1);
        }
        // A single owner-fence value sets mboundView5, tvnvDevice and tvnvUser together.
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdaptersKt.goneUnless(this.mboundView5, boxVmIsOwnerFenceGetValue);
            BindingAdaptersKt.goneUnless(this.tvnvDevice, boxVmIsOwnerFenceGetValue);
            BindingAdaptersKt.goneUnless(this.tvnvUser, boxVmIsOwnerFenceGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitleValueValue, vmDistanceSetGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdaptersKt.tvnvValue(this.tvnvDevice, vmDeviceCountGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdaptersKt.tvnvValue(this.tvnvUser, vmUserCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.distanceSet
        flag 1 (0x2L): vm.deviceCount
        flag 2 (0x4L): vm.userCount
        flag 3 (0x8L): vm.isOwnerFence
        flag 4 (0x10L): vm.isOwnerFence
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
