/*
 * Binds the home fragment layout to a HomeVM so that the home-name TextView shows the name of the
 * HomeBean held in the VM's currentHome LiveData. A new VM from setVm or setVariable, a change in
 * that LiveData through onFieldChange, and invalidateAll each set a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and rewrites the
 * text.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that the constructor reads. Slots 0
        // and 1 (the root and the bound TextView) are filled without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motionLayout, 2);
        sViewsWithIds.put(R.id.cl_device, 3);
        sViewsWithIds.put(R.id.iv_swipe, 4);
        sViewsWithIds.put(R.id.iv_flag, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover the root, the TextView and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, that executeBindings
        // registers currentHome into.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags used to find these views keeps them from being matched again.
        this.clRoot.setTag(null);
        this.tvCurrentHome.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run even though no VM has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x4 still falls inside the 0x7 mask, so the next
                // pass rebinds everything.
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

    /**
     * Returns false for any id other than 6, so the caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((cn.com.elbelio.main.fragment.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.com.elbelio.main.fragment.HomeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 6 that setVariable accepts, so observers of this binding see the VM
        // change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentHome((androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.HomeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentHome(androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.HomeBean> VmCurrentHome, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the LiveData dirty and returns true to trigger a rebind. Any
            // other id returns false and changes nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change arriving during
        // binding sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentHomeHomeName = null;
        androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.HomeBean> vmCurrentHome = null;
        cn.com.elbelio.main.fragment.HomeVM vm = mVm;
        cn.com.elbelio.bean.res.HomeBean vmCurrentHomeValue = null;

        // The 0x7 mask covers all three flags, so any change re-reads the whole vm to currentHome
        // to name chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.currentHome
                    vmCurrentHome = vm.getCurrentHome();
                }
                // Runs even when vmCurrentHome is null, so the listener on a previous VM's
                // LiveData is dropped after the VM is replaced or cleared.
                updateLiveDataRegistration(0, vmCurrentHome);


                if (vmCurrentHome != null) {
                    // read vm.currentHome.getValue()
                    vmCurrentHomeValue = vmCurrentHome.getValue();
                }


                // A null VM, LiveData or value leaves the name null. For example, a VM whose
                // currentHome holds no value yet shows null text.
                if (vmCurrentHomeValue != null) {
                    // read vm.currentHome.getValue().getHome_name()
                    vmCurrentHomeHomeName = vmCurrentHomeValue.getHome_name();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentHome, vmCurrentHomeHomeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentHome
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
