/*
 * Binds the fence-map screen layout to a FenceMapVM, copying three LiveData strings (back
 * distance, leave distance and address) into tvHomeBack, tvHomeLeave and tvSearchPoi. The
 * constructor collects the inflated views into a 15-slot array, hands the slots to the superclass
 * fields and marks everything dirty. Afterwards setVm and the LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock. It re-reads only the values whose mask matches, re-registers the LiveData observers
 * and writes the text. Bits: 0x1 backDistance, 0x2 leaveDistance, 0x4 address, 0x8 vm, 0x10 full
 * invalidate.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class AtyFenceMapBindingImpl extends AtyFenceMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 4 to 14 are the array slots mapBindings fills for these ids; slot 0 is the root
        // and slots 1 to 3 are the three text views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_poi_search, 4);
        sViewsWithIds.put(R.id.iv_location, 5);
        sViewsWithIds.put(R.id.ll_type, 6);
        sViewsWithIds.put(R.id.ll_type_back, 7);
        sViewsWithIds.put(R.id.iv_home_back, 8);
        sViewsWithIds.put(R.id.ll_type_leave, 9);
        sViewsWithIds.put(R.id.iv_home_leave, 10);
        sViewsWithIds.put(R.id.tv_set_distance, 11);
        sViewsWithIds.put(R.id.tv_set_distance_value, 12);
        sViewsWithIds.put(R.id.customView, 13);
        sViewsWithIds.put(R.id.map, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyFenceMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one more than the highest slot index 14, so every slot listed
        // above fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AtyFenceMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData objects observed under local ids
        // 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (cn.com.elbelio.widget.seekbar.CustomSeekbar) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.amap.api.maps2d.MapView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view; the three bound text
        // views below get the same treatment.
        this.mboundView0.setTag(null);
        this.tvHomeBack.setTag(null);
        this.tvHomeLeave.setTag(null);
        this.tvSearchPoi.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings read all three values, even before
        // a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x10 appears in every mask in executeBindings
                // (0x19, 0x1a, 0x1c), so all three text views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setVm or a LiveData change, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id this layout uses for vm; any other id returns false so the caller
        // can tell it was not applied.
        if (6 == variableId) {
            setVm((cn.com.elbelio.fence.map.FenceMapVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.com.elbelio.fence.map.FenceMapVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so replacing the vm re-reads every LiveData and moves
            // each observer to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is backDistance, 1 is
        // leaveDistance, 2 is address, and any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBackDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLeaveDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBackDistance(androidx.lifecycle.MutableLiveData<java.lang.String> VmBackDistance, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the flag; returning
        // true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeaveDistance(androidx.lifecycle.MutableLiveData<java.lang.String> VmLeaveDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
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
            // Copying and clearing under the lock means changes that arrive while binding runs set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBackDistance = null;
        java.lang.String vmAddressGetValue = null;
        java.lang.String vmLeaveDistanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLeaveDistance = null;
        cn.com.elbelio.fence.map.FenceMapVM vm = mVm;
        java.lang.String vmBackDistanceValue = null;

        // Worked example: a backDistance change sets only 0x1, and 0x1 & 0x19 is nonzero while 0x1
        // & 0x1a and 0x1 & 0x1c are 0, so only tvHomeBack is re-read and re-set.
        if ((dirtyFlags & 0x19L) != 0) {
                // read vm.backDistance
                vmBackDistance = (vm != null) ? vm.getBackDistance() : null;
                // With a null vm this registers null for slot 0, so a LiveData from an earlier vm
                // is no longer tracked.
                updateLiveDataRegistration(0, vmBackDistance);


                // If vm or its LiveData is null the value stays null, and the text view is given
                // null text below.
                if (vmBackDistance != null) {
                    // read vm.backDistance.getValue()
                    vmBackDistanceValue = vmBackDistance.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // read vm.leaveDistance
                vmLeaveDistance = (vm != null) ? vm.getLeaveDistance() : null;
                updateLiveDataRegistration(1, vmLeaveDistance);


                if (vmLeaveDistance != null) {
                    // read vm.leaveDistance.getValue()
                    vmLeaveDistanceGetValue = vmLeaveDistance.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read vm.address
                vmAddress = (vm != null) ? vm.getAddress() : null;
                updateLiveDataRegistration(2, vmAddress);


                if (vmAddress != null) {
                    // read vm.address.getValue()
                    vmAddressGetValue = vmAddress.getValue();
                }
        }
        // The same masks are checked again, so a text view is written only when its value was read
        // above.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeBack, vmBackDistanceValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeLeave, vmLeaveDistanceGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchPoi, vmAddressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.backDistance
        flag 1 (0x2L): vm.leaveDistance
        flag 2 (0x4L): vm.address
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
