/*
 * Keeps the device detail screen in step with a DeviceDetailVM. It observes the view model's
 * deviceRes LiveData and copies its image, alias and creation time into ivDevice, tvDeviceName and
 * tvDeviceTime. Changes are recorded as bits in mDirtyFlags under a lock on this: 0x1 means
 * deviceRes has a new value, 0x2 means a new view model was set, and 0x4 means a full
 * invalidation. executeBindings later takes and clears those bits before it reads the model. The
 * constructor ends with invalidateAll, so the first pass fills every view.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.device.detail.DeviceDetailVM;

public class AtyDeviceDetailBindingImpl extends AtyDeviceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are placed at these fixed indexes (4, 5, 6) of
        // the bindings array, and the private constructor reads them back from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.rv_detail, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an array of 7 slots; slot 0 is the root
        // LinearLayout, and slots 1 to 3 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtyDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; it matches the single localFieldId 0 used for
        // vm.deviceRes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags on bound views removes the markers used to find them, and setRootTag
        // then stores this binding on the root.
        this.ivDevice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because executeBindings tests the mask 0x7 and a
                // lone 0x4 passes it, which refreshes all three views.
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
        // Only variable id 6 is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (6 == variableId) {
            setVm((DeviceDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DeviceDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled executeBindings sees that the
            // view model changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings for vm.deviceRes; a true result
                // asks for a rebind.
                return onChangeVmDeviceRes((androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.DeviceFullRes>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceRes(androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.DeviceFullRes> VmDeviceRes, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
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
        // Bits are read and cleared together under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDeviceResDeviceAlias = null;
        java.lang.String vmDeviceResProductImage = null;
        java.lang.String vmDeviceResCreateTimeImpl = null;
        cn.com.elbelio.device.detail.DeviceDetailVM vm = mVm;
        cn.com.elbelio.bean.res.DeviceFullRes vmDeviceRes = null;
        androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.DeviceFullRes> vmDeviceRes1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.deviceRes
                    vmDeviceRes1 = vm.getDeviceRes();
                }
                // Slot 0 is re-registered on every pass, so replacing the view model or its
                // LiveData moves the observation to the new object; a null vm passes null and ends
                // the observation.
                updateLiveDataRegistration(0, vmDeviceRes1);


                if (vmDeviceRes1 != null) {
                    // read vm.deviceRes.getValue()
                    vmDeviceRes = vmDeviceRes1.getValue();
                }


                // If vm, deviceRes or its current value is null, all three strings stay null and
                // null is what the views below receive.
                if (vmDeviceRes != null) {
                    // read vm.deviceRes.device_alias
                    vmDeviceResDeviceAlias = vmDeviceRes.getDevice_alias();
                    // read vm.deviceRes.product_image
                    vmDeviceResProductImage = vmDeviceRes.getProduct_image();
                    // read vm.deviceRes.createTimeImpl()
                    vmDeviceResCreateTimeImpl = vmDeviceRes.createTimeImpl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All three views are written whenever any bit is set, since each of them depends on
            // the same deviceRes value.
            cn.com.privemex.ext.BindingAdaptersKt.bindImageWithRadius(this.ivDevice, vmDeviceResProductImage, R.mipmap.icon_air_def, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, vmDeviceResDeviceAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceTime, vmDeviceResCreateTimeImpl);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
