/*
 * Keeps tvTitle and tvContent showing the title and content LiveData of a FenceDescribeVM. Calling
 * setVm or changing either LiveData ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits under the lock, re-reads and re-registers only the matching
 * LiveData, and sets the text. mDirtyFlags is shared by all these methods and guarded by
 * synchronized(this).
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.com.elbelio.fence.describe.FenceDescribeVM;

public class AtyFenceDescribeBindingImpl extends AtyFenceDescribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all three slots come from binding tags in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public AtyFenceDescribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the scroll root, 1 the title and 2 the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AtyFenceDescribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots: 0 for the title and 1 for the content, as in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x8 is in both masks used by executeBindings, so on its own it refreshes
                // both the title and the content.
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
        // Only id 6 is accepted. Any other id leaves mVm unchanged and returns false.
        if (6 == variableId) {
            setVm((FenceDescribeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FenceDescribeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit 0x4 is in both 0xd and 0xe, so swapping the model re-registers both LiveData
            // on the new one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title and slot 1 the content. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(MutableLiveData<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(MutableLiveData<String> VmContent, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clears under the lock, so changes made while this runs set bits for the next pass.
            mDirtyFlags = 0;
        }
        String vmTitleGetValue = null;
        FenceDescribeVM vm = mVm;
        String vmContentGetValue = null;
        MutableLiveData<String> vmTitle = null;
        MutableLiveData<String> vmContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd is 0x1 for the title, 0x4 for vm and 0x8 for invalidate-all. Example:
            // only the content changes, so the flags are 0x2. Then 0x2 & 0xd is 0 and the title is
            // skipped, while 0x2 & 0xe is nonzero, so the content is re-read and tvContent is set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // When vm is null, passing null removes the observer from any previous title
                    // LiveData.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    updateLiveDataRegistration(1, vmContent);


                    if (vmContent != null) {
                        // read vm.content.getValue()
                        vmContentGetValue = vmContent.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null vm, LiveData or value gives tvContent null text.
            TextViewBindingAdapter.setText(this.tvContent, vmContentGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, vmTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.content
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
