/*
 * Keeps the feedback-add screen's views in step with a FeedbackAddVM through four LiveData fields:
 * title, content, canSubmit and wordsCountDes. Each observed change sets a bit in mDirtyFlags
 * through onFieldChange. A later executeBindings pass takes and clears those bits, re-reads only
 * the LiveData whose bits are set, and writes their values into the views. Text typed into the
 * title and feedback EditTexts flows back through the two InverseBindingListeners into vm.title
 * and vm.content. Every access to mDirtyFlags holds the lock on this binding, so a bit set while a
 * pass runs is kept for the next one.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class AtyFeedbackAddBindingImpl extends AtyFeedbackAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_upload has no binding expression, so it is found by id and put in slot 5. Slots 0 to
        // 4 hold the root and the four views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_upload, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edFeedbackandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the feedback EditText's text changes and copies that text into vm.content. The
        // text is dropped if vm or vm.content is null. The setValue call comes back through
        // onChangeVmContent as bit 0x4, which re-applies the same text to edFeedback.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, and
        // that ends the loop.
        @Override
        public void onChange() {
            // Inverse of vm.content.value
            //         is vm.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edFeedback);
            // localize variables for thread safety
            // vm.content.value
            java.lang.String vmContentValue = null;
            // vm.content != null
            boolean vmContentJavaLangObjectNull = false;
            // vm
            cn.com.elbelio.mine.feedback.FeedbackAddVM vm = mVm;
            // vm.content
            androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.content.value = callbackArg_0
            vmContentValue = callbackArg_0;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmContent = vm.getContent();

                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {




                    vmContent.setValue(((java.lang.String) (vmContentValue)));
                }
            }
        }
    };
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the feedback listener, but for tvTitle and vm.title. The typed title
        // is stored only when both vm and vm.title are non-null.
        @Override
        public void onChange() {
            // Inverse of vm.title.value
            //         is vm.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // vm.title.value
            java.lang.String vmTitleValue = null;
            // vm.title
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            cn.com.elbelio.mine.feedback.FeedbackAddVM vm = mVm;
            // vm.title != null
            boolean vmTitleJavaLangObjectNull = false;
            // vm.title.value = callbackArg_0
            vmTitleValue = callbackArg_0;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTitle = vm.getTitle();

                vmTitleJavaLangObjectNull = (vmTitle) != (null);
                if (vmTitleJavaLangObjectNull) {




                    vmTitle.setValue(((java.lang.String) (vmTitleValue)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a six-slot array: 0 root, 1 tvTitle, 2 edFeedback, 3
     * tvFeedbackLength, 4 next, 5 the upload view. The private constructor then unpacks that
     * array.
     */
    public AtyFeedbackAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AtyFeedbackAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per LiveData: title 0, canSubmit 1, content
        // 2, wordsCountDes 3. These must match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (cn.com.elbelio.widget.upload.RecyclerUploadView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.edFeedback.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.tvFeedbackLength.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view, then queues the first full bind. The views show
        // view-model values only after that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, but every mask in executeBindings includes 0x20. One
                // invalidation therefore re-reads all four LiveData and also reinstalls the text
                // watchers, which nothing else does.
                mDirtyFlags = 0x20L;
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
        // Only variable id 6 is accepted, the same id setVm reports through notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (6 == variableId) {
            setVm((cn.com.elbelio.mine.feedback.FeedbackAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.mine.feedback.FeedbackAddVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in each per-field mask (0x31, 0x32, 0x34, 0x38), so a new vm re-reads
            // and re-registers all four LiveData. The watchers from bit 0x20 stay as they are.
            // With a null vm every value stays null: the texts are set to null and next is
            // disabled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // The cases must keep that numbering, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmWordsCountDes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only then is bit 0x1 set and true returned,
        // which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        // Also the path by which text stored by the feedback listener returns to edFeedback.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWordsCountDes(androidx.lifecycle.MutableLiveData<java.lang.String> VmWordsCountDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change arriving during this pass then
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elbelio.mine.feedback.FeedbackAddVM vm = mVm;
        // vm.title
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleValue = null;
        // vm.canSubmit
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanSubmit = null;
        java.lang.Boolean vmCanSubmitValue = null;
        boolean vmCanSubmitValueBoolean = false;
        // vm.content
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
        java.lang.String vmContentValue = null;
        // vm.wordsCountDes
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWordsCountDes = null;
        java.lang.String vmWordsCountDesValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a title change leaves dirtyFlags at 0x1. Since 0x1 & 0x31 is nonzero
                // while 0x1 & 0x32, 0x34 and 0x38 are zero, only vm.title is read and only tvTitle
                // is updated.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                        // Registration runs even when vmTitle is null. Slot 0 therefore follows
                        // whichever LiveData the current vm holds, and a replaced vm's title stops
                        // driving this view.
                        updateLiveDataRegistration(0, vmTitle);


                        if (vmTitle != null) {
                            // read vm.title.value
                            vmTitleValue = vmTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.canSubmit
                            vmCanSubmit = vm.getCanSubmit();
                        }
                        updateLiveDataRegistration(1, vmCanSubmit);



                        // If canSubmit or its value is null, safeUnbox turns the missing Boolean
                        // into false, so next ends up disabled.
                        if (vmCanSubmit != null) {
                            // read vm.canSubmit.value
                            vmCanSubmitValue = vmCanSubmit.getValue();
                        }


                        // read safeUnbox(vm.canSubmit.value)
                        vmCanSubmitValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCanSubmitValue);

                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (vm != null) {
                            // read vm.content
                            vmContent = vm.getContent();
                        }
                        updateLiveDataRegistration(2, vmContent);





                        if (vmContent != null) {
                            // read vm.content.value
                            vmContentValue = vmContent.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {


                        if (vm != null) {
                            // read vm.wordsCountDes
                            vmWordsCountDes = vm.getWordsCountDes();
                        }
                        updateLiveDataRegistration(3, vmWordsCountDes);




                        if (vmWordsCountDes != null) {
                            // read vm.wordsCountDes.value
                            vmWordsCountDesValue = vmWordsCountDes.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edFeedback, vmContentValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are attached only on a 0x20 pass, meaning the first bind or an
            // invalidateAll. They call the inverse listeners so user edits reach vm.content and
            // vm.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edFeedback, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edFeedbackandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // next is enabled only while vm.canSubmit holds true.
            this.next.setEnabled(vmCanSubmitValueBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackLength, vmWordsCountDesValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.canSubmit
        flag 2 (0x4L): vm.content
        flag 3 (0x8L): vm.wordsCountDes
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
