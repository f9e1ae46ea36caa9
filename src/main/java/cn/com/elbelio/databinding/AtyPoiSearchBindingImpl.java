/*
 * Binds the POI search screen to a MapPoiVM in both directions. vm.editHide chooses between the
 * editable keyword field and the read-only keyword label. vm.keywords supplies the text of both
 * views and drives the delete icon. Text typed into etKeywords flows back into vm.keywords through
 * an inverse-binding listener. Dirty bits are 0x1 for editHide, 0x2 for keywords, 0x4 for vm and
 * 0x8 for a full invalidate. executeBindings snapshots and clears them under the lock, applies
 * only what the masks cover, and installs the text watcher only when 0x8 is set.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class AtyPoiSearchBindingImpl extends AtyPoiSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are id-tagged views with no bound expression. etKeywords, tvKeywords and
        // ivDelete take slots 1 to 3.
        sViewsWithIds.put(R.id.v_title, 4);
        sViewsWithIds.put(R.id.v_search, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.map_view, 7);
        sViewsWithIds.put(R.id.refresh_view, 8);
        sViewsWithIds.put(R.id.rv_address, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etKeywordsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.keywords.get()
            //         is vm.keywords.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            cn.com.elbelio.fence.map.poi.MapPoiVM vm = mVm;
            // vm.keywords != null
            boolean vmKeywordsJavaLangObjectNull = false;
            // vm.keywords
            androidx.lifecycle.MutableLiveData<java.lang.String> vmKeywords = null;
            // etKeywords.getTextString()
            java.lang.String etKeywordsGetTextString = null;

            etKeywordsGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etKeywords);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmKeywords = vm.getKeywords();

                vmKeywordsJavaLangObjectNull = (vmKeywords) != (null);
                if (vmKeywordsJavaLangObjectNull) {

                    // Uses setValue, so observers see the new keywords before this callback
                    // returns. LiveData requires setValue on the main thread, where text-change
                    // callbacks are delivered.
                    vmKeywords.setValue(((java.lang.String) etKeywordsGetTextString));
                }
            }
        }
    };

    public AtyPoiSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, numbered 0 (the root) through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AtyPoiSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed sources: slot 0 for vm.editHide and slot 1 for
        // vm.keywords. Views are passed in superclass parameter order. So vSearch comes from slot
        // 5 and vTitle from slot 4, while ivSearch takes slot 6.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.amap.api.maps2d.MapView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.etKeywords.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKeywords.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xd and 0xe. It is also the only bit that makes a pass
                // install the text watcher.
                mDirtyFlags = 0x8L;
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
        switch (variableId) {
            // Id 6 matches the id passed to notifyPropertyChanged in setVm. Unknown ids report
            // false.
            case 6 :
                setVm((cn.com.elbelio.fence.map.poi.MapPoiVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.com.elbelio.fence.map.poi.MapPoiVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 appears in both masks, so a new vm causes editHide and keywords to be read
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots used in updateLiveDataRegistration: 0 for editHide, 1 for
        // keywords.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmKeywords((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditHide, int fieldId) {
        // Only fieldId 0 counts as a value change. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeywords(androidx.lifecycle.MutableLiveData<java.lang.String> VmKeywords, int fieldId) {
        // Same check, recorded in bit 0x2. This is also where writes from the inverse listener
        // arrive.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together keeps any bit set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmKeywords = null;
        boolean vmEditHideGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEditHideGet = false;
        java.lang.String vmKeywordsGet = null;
        cn.com.elbelio.fence.map.poi.MapPoiVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditHide = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1|0x4|0x8: the editHide value changed, vm was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.editHide
                    vmEditHide = vm.getEditHide();
                }
                // Keeps slot 0 on the editHide LiveData of the current vm.
                updateLiveDataRegistration(0, vmEditHide);

                // read vm.editHide.get()
                vmEditHideGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEditHide != null ? vmEditHide.getValue() : null);
                // read (vm.editHide.get()) ? (false) : (true)
                androidxDatabindingViewDataBindingSafeUnboxVmEditHideGet = (vmEditHideGet) ? (false) : (true);
            }
            // 0xe = 0x2|0x4|0x8: the keywords value changed, vm was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.keywords
                    vmKeywords = vm.getKeywords();
                }
                // Keeps slot 1 on the keywords LiveData of the current vm.
                updateLiveDataRegistration(1, vmKeywords);

                if (vmKeywords != null) {
                    // read vm.keywords.get()
                    vmKeywordsGet = vmKeywords.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The two views get opposite booleans. With editHide true, tvKeywords receives true
            // and etKeywords receives false; with editHide false or missing, the values swap.
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.etKeywords, androidxDatabindingViewDataBindingSafeUnboxVmEditHideGet);
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvKeywords, vmEditHideGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKeywords, vmKeywordsGet);
            // The keyword string itself, possibly null, drives ivDelete through the String form of
            // goneUnless.
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.ivDelete, vmKeywordsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeywords, vmKeywordsGet);
        }
        // 0x8 is set only by invalidateAll, including the call in the constructor. The same
        // listener instance is passed on each such pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // The three phase callbacks are null, so only the inverse listener is notified of text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKeywords, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etKeywordsandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.editHide
        flag 1 (0x2L): vm.keywords
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
