/*
 * Keeps etTimerName and the model's timerName LiveData in step in both directions. setVm stores
 * the model and sets dirty bit 0x2. executeBindings then reads vm.getTimerName(), registers it as
 * observed field 0 and writes its value into the EditText; onChangeVmTimerName sets bit 0x1
 * whenever that LiveData changes. In the other direction, the inverse listener copies edited text
 * back into vm.timerName; it is installed when invalidateAll has set bit 0x4. Flag bits are read
 * and changed under the binding's own lock.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Binds vm.timerName both ways to etTimerName.
 */
public class FragmentTimerAdd2BindingImpl extends FragmentTimerAdd2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btn_next is found by id, in slot 2; etTimerName reaches slot 1 through the binding
        // tag it carries because its text is bound.
        sViewsWithIds.put(R.id.btn_next, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // listeners
    @NonNull
    private final InverseBindingListener etTimerNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the watcher installed in executeBindings reports a text change; with no model,
        // or with getTimerName() returning null, the edit stays only in the EditText.
        @Override
        public void onChange() {
            // Inverse of vm.timerName.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTimerName);
            cn.com.elbelio.timer.add.TimerAddVM vm = mVm;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTimerName = null;

            if ((vm) != (null)) {
                vmTimerName = vm.getTimerName();

                if ((vmTimerName) != (null)) {
                    // Writing the LiveData makes it notify the binding, which sets bit 0x1 and
                    // rebinds; the rebind's setText then sees matching text and does not loop back
                    // into this listener.
                    vmTimerName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentTimerAdd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root, etTimerName at 1 and btn_next at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTimerAdd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observable field, index 0, which updateLiveDataRegistration uses for
        // vm.timerName.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the binding tag by which mapBindings placed this view in slot 1.
        this.etTimerName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag map labels null. Because it lies inside mask 0x7, the
                // next executeBindings re-reads vm.timerName as well as installing the text
                // watcher.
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
        // 6 is the id this layout accepts for its model; any other id leaves the binding unchanged
        // and returns false.
        if (6 == variableId) {
            setVm((cn.com.elbelio.timer.add.TimerAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.timer.add.TimerAddVM Vm) {
        // The field is written before the dirty bit so that the rebind triggered below reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside mask 0x7, so the next pass reads getTimerName() from the new model
            // and moves the field-0 registration to that LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding under the same id that setVariable matches.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registration, made by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimerName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimerName, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true tells ViewDataBinding that a rebind is
        // needed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elbelio.timer.add.TimerAddVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimerName = null;
        java.lang.String vmTimerNameGetValue = null;

        // Mask 0x7 covers all three bits, so a new value, a new model or a full invalidation all
        // refresh the text. For example, setVm alone leaves flags at 0x2, and 0x2 & 0x7 is 2,
        // which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.timerName
                        vmTimerName = vm.getTimerName();
                    }
                    // Called even with null, so switching to no model or to a model without
                    // timerName drops the observation of the previous LiveData.
                    updateLiveDataRegistration(0, vmTimerName);

                    if (vmTimerName != null) {
                        // read vm.timerName.getValue()
                        vmTimerNameGetValue = vmTimerName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no model or no value. TextViewBindingAdapter.setText
            // skips the write when the content already matches, which keeps the cursor in place
            // and stops an echo through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTimerName, vmTimerNameGetValue);
        }
        // Only bit 0x4 installs the watcher. invalidateAll sets that bit, so the watcher is added
        // on the first pass and after each full invalidation, not on every model or value change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null callbacks mean only the inverse listener reacts to text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTimerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTimerNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.timerName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
