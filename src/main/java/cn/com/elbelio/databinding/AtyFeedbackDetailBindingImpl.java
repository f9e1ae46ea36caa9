/*
 * Keeps the reply EditText of the feedback-detail screen in two-way sync with vm.contentText, the
 * only LiveData it observes. mDirtyFlags holds three bits: 0x1 for contentText, 0x2 for the view
 * model, and 0x4 for a full rebind. Setters and LiveData callbacks set these bits, and
 * executeBindings consumes them. The other views are only looked up by id and exposed, not bound.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class AtyFeedbackDetailBindingImpl extends AtyFeedbackDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views have no binding expression, so they are found by id and put in slots 2
        // to 6. Slot 0 is the root ConstraintLayout and slot 1 is etFeedbackReply.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.iv_send_img, 4);
        sViewsWithIds.put(R.id.iv_send, 5);
        sViewsWithIds.put(R.id.iv_send1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etFeedbackReplyandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the reply text into vm.contentText whenever the EditText changes, provided vm and
        // vm.contentText are non-null. Otherwise the text stays only in the view. The setValue
        // call returns through onChangeVmContentText and setText, and stops there because the text
        // is the same.
        @Override
        public void onChange() {
            // Inverse of vm.contentText.value
            //         is vm.contentText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFeedbackReply);
            // localize variables for thread safety
            // vm.contentText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmContentText = null;
            // vm
            cn.com.elbelio.mine.feedback.detail.FeedbackDetailVM vm = mVm;
            // vm.contentText != null
            boolean vmContentTextJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.contentText.value
            java.lang.String vmContentTextValue = null;
            // vm.contentText.value = callbackArg_0
            vmContentTextValue = callbackArg_0;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmContentText = vm.getContentText();

                vmContentTextJavaLangObjectNull = (vmContentText) != (null);
                if (vmContentTextJavaLangObjectNull) {




                    vmContentText.setValue(((java.lang.String) (vmContentTextValue)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public AtyFeedbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtyFeedbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for vm.contentText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.etFeedbackReply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it lies inside the 0x7 mask. The next pass therefore
                // re-reads contentText and also reattaches the text watcher.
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
        // Id 6, the same id setVm passes to notifyPropertyChanged, is the only variable accepted.
        // Any other id returns false.
        if (6 == variableId) {
            setVm((cn.com.elbelio.mine.feedback.detail.FeedbackDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.mine.feedback.detail.FeedbackDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch contentText from the new vm and move the slot 0
            // registration to it. A null vm sets the reply text to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmContentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContentText(androidx.lifecycle.MutableLiveData<java.lang.String> VmContentText, int fieldId) {
        // Only fieldId 0, the report of a LiveData value change, marks bit 0x1 and returns true so
        // a rebind follows.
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
        // The flags are taken and cleared under the lock. A change during this pass then sets new
        // bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elbelio.mine.feedback.detail.FeedbackDetailVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContentText = null;
        java.lang.String vmContentTextValue = null;

        // Any of the three bits leads to re-reading contentText. Example: the user types, the
        // listener stores the text, bit 0x1 is set, and this pass reads the value back and writes
        // it to etFeedbackReply.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.contentText
                    vmContentText = vm.getContentText();
                }
                updateLiveDataRegistration(0, vmContentText);



                if (vmContentText != null) {
                    // read vm.contentText.value
                    vmContentTextValue = vmContentText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackReply, vmContentTextValue);
        }
        // The watcher is attached only on a 0x4 pass, that is the first bind or an invalidateAll.
        // From then on, typing reaches the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackReply, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackReplyandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.contentText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
