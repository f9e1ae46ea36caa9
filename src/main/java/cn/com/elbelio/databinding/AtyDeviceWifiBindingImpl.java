/*
 * Keeps the Wi-Fi screen's views in step with five LiveData values on DeviceWifiVM: image URL,
 * next-enabled flag, hint text, password and network name. A change to each LiveData sets its own
 * bit in mDirtyFlags, and setVm and invalidateAll set bits of their own. requestRebind then leads
 * to executeBindings, which reads only the values whose bits are set and writes them to the views.
 * The password field and the name text send edits back into their LiveData through two
 * InverseBindingListeners, which are installed as text watchers whenever the full-refresh bit is
 * set. Each read or write of mDirtyFlags after construction happens under synchronized(this).
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class AtyDeviceWifiBindingImpl extends AtyDeviceWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to their slots in the array that mapBindings fills: tv_scan_title to
        // 6, iv_show_password to 7, agree_view to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_scan_title, 6);
        sViewsWithIds.put(R.id.iv_show_password, 7);
        sViewsWithIds.put(R.id.agree_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etWifiPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the password text changes: it reads the field's current text and writes it
        // into vm.wifiPassword. If vm or its wifiPassword LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.wifiPassword.get()
            //         is vm.wifiPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWifiPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.wifiPassword != null
            boolean vmWifiPasswordJavaLangObjectNull = false;
            // vm.wifiPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWifiPassword = null;
            // vm
            cn.com.elbelio.device.wifi.DeviceWifiVM vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWifiPassword = vm.getWifiPassword();

                vmWifiPasswordJavaLangObjectNull = (vmWifiPassword) != (null);
                if (vmWifiPasswordJavaLangObjectNull) {




                    // setValue must run on the main thread. When this binding observes the
                    // LiveData, the change comes back through onChangeVmWifiPassword as bit 0x8.
                    vmWifiPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvWifiNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for the network name: the TextView's text is copied into vm.wifiName, and the
        // write is skipped when vm or wifiName is null.
        @Override
        public void onChange() {
            // Inverse of vm.wifiName.get()
            //         is vm.wifiName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWifiName);
            // localize variables for thread safety
            // vm.wifiName != null
            boolean vmWifiNameJavaLangObjectNull = false;
            // vm
            cn.com.elbelio.device.wifi.DeviceWifiVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.wifiName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWifiName = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmWifiName = vm.getWifiName();

                vmWifiNameJavaLangObjectNull = (vmWifiName) != (null);
                if (vmWifiNameJavaLangObjectNull) {




                    vmWifiName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 9 view slots, using sViewsWithIds for slots 6
     * to 8. sIncludes is null, so no included layouts are handled.
     */
    public AtyDeviceWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AtyDeviceWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, matching onFieldChange cases 0
        // to 4. The casts fix which array slot feeds each view field; for example, slot 4 feeds
        // etWifiPassword and slot 3 feeds tvWifiName.
        super(bindingComponent, root, 5
            , (cn.com.elbelio.widget.AgreeView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the root and on the views that receive bound values; the three
        // id-mapped views keep theirs.
        this.btnNext.setTag(null);
        this.etWifiPassword.setTag(null);
        this.ivDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWifiHint.setTag(null);
        this.tvWifiName.setTag(null);
        // setRootTag records this binding on root.
        setRootTag(root);
        // Requests the first pass, so the views show vm values and the text watchers get
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 imageUrl, 0x2 canNext, 0x4 wifiDes, 0x8 wifiPassword, 0x10
                // wifiName, 0x20 vm, 0x40 full refresh. Setting only 0x40 still refreshes every
                // view, because each mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1L start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setVm((cn.com.elbelio.device.wifi.DeviceWifiVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.device.wifi.DeviceWifiVM Vm) {
        // The field is stored before the lock is taken. Bit 0x20 then makes executeBindings reread
        // every LiveData from the new vm and move the observers to them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that property 6 changed, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 is imageUrl and
        // slot 4 is wifiName. Returning true makes the caller request a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCanNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmWifiDes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmWifiPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmWifiName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmImageUrl, int fieldId) {
        // Only fieldId 0 marks the image bit; any other id is ignored and reports no change. The
        // four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiDes(androidx.lifecycle.MutableLiveData<java.lang.String> VmWifiDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmWifiPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiName(androidx.lifecycle.MutableLiveData<java.lang.String> VmWifiName, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and gets a later pass of its own instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageUrlGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImageUrl = null;
        boolean vmCanNextGet = false;
        java.lang.String vmWifiDesGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanNext = null;
        java.lang.Boolean vmCanNextGetJavaLangObjectNullBoolean = null;
        java.lang.String vmWifiPasswordGet = null;
        java.lang.String vmWifiNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWifiDes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWifiPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWifiName = null;
        // vm is read once, so every value in this pass comes from the same view model even if
        // setVm runs in the meantime.
        cn.com.elbelio.device.wifi.DeviceWifiVM vm = mVm;

        // 0x7f covers every bit. Each inner mask is one LiveData's own bit plus 0x20 and 0x40.
        // Example: if only canNext changed, the flags are 0x2, so 0x62 matches and 0x61, 0x64,
        // 0x68 and 0x70 do not; only btnNext is updated.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.getImageUrl();
                }
                // Registration runs even when the LiveData is null, which drops the observer on
                // slot 0. With a new vm it moves the observer to the new LiveData.
                updateLiveDataRegistration(0, vmImageUrl);

                if (vmImageUrl != null) {
                    // read vm.imageUrl.get()
                    vmImageUrlGet = vmImageUrl.getValue();
                }
            }
            // A null vm, a null canNext or a null value all become false after safeUnbox, which
            // leaves btnNext disabled.
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.canNext
                    vmCanNext = vm.getCanNext();
                }
                updateLiveDataRegistration(1, vmCanNext);

                if (vmCanNext != null) {
                    // read vm.canNext.get()
                    vmCanNextGetJavaLangObjectNullBoolean = vmCanNext.getValue();
                }

                // read ViewDataBinding.safeUnbox(vm.canNext.get())
                vmCanNextGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCanNextGetJavaLangObjectNullBoolean);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.wifiDes
                    vmWifiDes = vm.getWifiDes();
                }
                updateLiveDataRegistration(2, vmWifiDes);

                if (vmWifiDes != null) {
                    // read vm.wifiDes.get()
                    vmWifiDesGet = vmWifiDes.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.wifiPassword
                    vmWifiPassword = vm.getWifiPassword();
                }
                updateLiveDataRegistration(3, vmWifiPassword);

                if (vmWifiPassword != null) {
                    // read vm.wifiPassword.get()
                    vmWifiPasswordGet = vmWifiPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.wifiName
                    vmWifiName = vm.getWifiName();
                }
                updateLiveDataRegistration(4, vmWifiName);

                if (vmWifiName != null) {
                    // read vm.wifiName.get()
                    vmWifiNameGet = vmWifiName.getValue();
                }
            }
        }
        // View writes reuse the read masks, so a view is written only when its value was read
        // above.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnNext.setEnabled(vmCanNextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writing the password into the field also fires its inverse listener.
            // TextViewBindingAdapter.setText skips text equal to the current text, and that stops
            // the loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWifiPassword, vmWifiPasswordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the after-change inverse listener is passed; the other three callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWifiPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWifiPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWifiName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWifiNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the current imageUrl value, which may be null, with no placeholder drawable
            // and a radius of 0f.
            cn.com.privemex.ext.BindingAdaptersKt.bindImageUrlWithRadius(this.ivDevice, vmImageUrlGet, (android.graphics.drawable.Drawable)null, 0.0f);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiHint, vmWifiDesGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The text set here is what tvWifiNameandroidTextAttrChanged reads back when the text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiName, vmWifiNameGet);
        }
    }
}
