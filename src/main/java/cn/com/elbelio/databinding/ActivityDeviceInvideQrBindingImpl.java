/*
 * Concrete binding for the QR layout that keeps ivRefresh in step with the view model's
 * invalidCode LiveData. Setting vm, or a change in that LiveData, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then reads and clears the bits under the object lock,
 * re-registers the observer on the current LiveData and passes its Boolean to goneUnless. The lock
 * guards only the flag word, so the view update runs outside it.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.com.elbelio.R;
import cn.com.elbelio.device.share.qr.QrCodeVM;
import cn.com.privemex.ext.BindingAdaptersKt;

public class ActivityDeviceInvideQrBindingImpl extends ActivityDeviceInvideQrBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for mapBindings covering slots 2 to 5; slot 0 is the root and slot 1,
     * ivRefresh, is located without an id entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means invalidCode changed, bit 2 means vm was set, bit 4 means full invalidate; zero
     * means nothing is pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_qr_code, 2);
        sViewsWithIds.put(R.id.tv_hint_bottom, 3);
        sViewsWithIds.put(R.id.tv_time_hint, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public ActivityDeviceInvideQrBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root at 0, ivRefresh at 1 and the four id-mapped views at 2 to 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceInvideQrBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One local field slot, used for the invalidCode LiveData; bindings[2] goes to ivQrCode
        // and bindings[1] goes to ivRefresh.
        super(dataBindingComponent, view, 1, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        // Clears the layout tag that was used to locate this view during mapBindings; the root's
        // tag is cleared the same way below.
        this.ivRefresh.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 placeholder with only the full-invalidate bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 6, BR.vm, is accepted; any other id returns false so the caller knows it was not
        // handled, and a value of another type would fail the cast.
        if (6 != variableId) {
            return false;
        }
        setVm((QrCodeVM) variable);
        return true;
    }

    @Override // cn.com.elbelio.databinding.ActivityDeviceInvideQrBinding
    public void setVm(QrCodeVM qrCodeVM) {
        // The field is written before the lock; the flag bit set under the lock is what
        // executeBindings checks.
        this.mVm = qrCodeVM;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the invalidCode LiveData registered in
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVmInvalidCode((MutableLiveData) object, fieldId);
    }

    private boolean onChangeVmInvalidCode(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // fieldId 0 means the whole value changed; other ids return false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean invalidCodeValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared together, so a change arriving during this pass sets
            // fresh bits and triggers another rebind.
            this.mDirtyFlags = 0L;
        }
        QrCodeVM qrCodeVM = this.mVm;
        // Mask 7 covers all three bits, so any pending change re-reads invalidCode; for example,
        // after setVm alone dirtyFlags is 2, and 2 & 7 = 2.
        long vmDirty = dirtyFlags & 7;
        if (vmDirty != 0) {
            MutableLiveData<Boolean> invalidCode = qrCodeVM != null ? qrCodeVM.getInvalidCode() : null;
            // Moves the observer to the current LiveData, so a new vm stops updates from the old
            // one; a null vm or null LiveData leaves nothing observed.
            updateLiveDataRegistration(0, invalidCode);
            // safeUnbox turns a null Boolean into false, so a missing vm or an unset value gives
            // false.
            invalidCodeValue = ViewDataBinding.safeUnbox(invalidCode != null ? invalidCode.getValue() : null);
        } else {
            invalidCodeValue = false;
        }
        if (vmDirty != 0) {
            BindingAdaptersKt.goneUnless(this.ivRefresh, invalidCodeValue);
        }
    }
}
