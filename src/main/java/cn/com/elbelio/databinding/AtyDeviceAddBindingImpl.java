/*
 * Pushes three LiveData values from the DeviceAddVM into the device-add screen: two strings go
 * into unnamed text views, and a boolean sets the retry button's visibility. Each source owns a
 * dirty bit, and setVm and invalidateAll own one more each. onFieldChange sets a source's bit when
 * its LiveData reports a change. executeBindings snapshots and clears the bits, re-registers and
 * reads only the sources whose own bit or a global bit is set, and then writes only the affected
 * views.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Shows vm.progressDes and vm.connHint, and shows btnRetry only once vm.showRetry is true.
 */
public class AtyDeviceAddBindingImpl extends AtyDeviceAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the views that carry binding expressions, so only the expression-free
        // views are listed here, starting at 4.
        sViewsWithIds.put(R.id.iv_device, 4);
        sViewsWithIds.put(R.id.tv_scan_title, 5);
        sViewsWithIds.put(R.id.bind_status_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables

    public AtyDeviceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root, the two text views and the retry button, plus the three ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtyDeviceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2 for progressDes, connHint and showRetry, the
        // indexes later passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (cn.com.elbelio.widget.BindStatusView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnRetry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the global bit, and every mask in executeBindings includes it, so one
                // invalidation refreshes all three views.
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
        // Id 6 is the only variable this binding routes to setVm; any other id returns false and
        // changes nothing.
        if (6 == variableId) {
            setVm((cn.com.elbelio.device.add.DeviceAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.device.add.DeviceAddVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is also in all three masks, so replacing the view model rereads every
            // LiveData and moves the observers to the new instances.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners under the same id, then schedules executeBindings instead of
        // running it at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration; an unknown slot
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressDes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmConnHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowRetry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressDes(androidx.lifecycle.MutableLiveData<java.lang.String> VmProgressDes, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags alone and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConnHint(androidx.lifecycle.MutableLiveData<java.lang.String> VmConnHint, int fieldId) {
        // Same rule as for progressDes, setting bit 0x2 for the hint text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowRetry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowRetry, int fieldId) {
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
            // Copying and then zeroing under the lock means a change that arrives during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elbelio.device.add.DeviceAddVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProgressDes = null;
        java.lang.String vmProgressDesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmConnHint = null;
        java.lang.String vmConnHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowRetry = null;
        java.lang.Boolean vmShowRetryGetValue = null;
        boolean vmShowRetryGetValueBoolean = false;
        int vmShowRetryGetValueBooleanVisible = 0;

        // 0x1f is the union of all five bits; the inner masks narrow it per view.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1. Example: a connHint change sets only 0x2, so 0x2 & 0x19 is
            // 0 and progressDes is neither reread nor written.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.progressDes
                        vmProgressDes = vm.getProgressDes();
                    }
                    // Runs even when vmProgressDes is null, which drops the observer on slot 0
                    // once the view model is gone.
                    updateLiveDataRegistration(0, vmProgressDes);

                    if (vmProgressDes != null) {
                        // read vm.progressDes.getValue()
                        vmProgressDesGetValue = vmProgressDes.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.connHint
                        vmConnHint = vm.getConnHint();
                    }
                    updateLiveDataRegistration(1, vmConnHint);

                    if (vmConnHint != null) {
                        // read vm.connHint.getValue()
                        vmConnHintGetValue = vmConnHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.showRetry
                        vmShowRetry = vm.getShowRetry();
                    }
                    updateLiveDataRegistration(2, vmShowRetry);

                    // A null view model, a null LiveData or a null value all unbox to false
                    // through safeUnbox, so the button is set to GONE and takes no space.
                    if (vmShowRetry != null) {
                        // read vm.showRetry.getValue()
                        vmShowRetryGetValue = vmShowRetry.getValue();
                    }
                    // read safeUnbox(vmShowRetryGetValue)
                    vmShowRetryGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowRetryGetValue);
                    // read vmShowRetryGetValueBoolean ? View.VISIBLE : View.GONE
                    vmShowRetryGetValueBooleanVisible = ((vmShowRetryGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // When the view model or its value is null, null reaches the view here and it shows no
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmProgressDesGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmConnHintGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs only when bit 0x4, 0x8 or 0x10 was set, so a text change never touches the
            // button.
            this.btnRetry.setVisibility(vmShowRetryGetValueBooleanVisible);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressDes
        flag 1 (0x2L): vm.connHint
        flag 2 (0x4L): vm.showRetry
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
