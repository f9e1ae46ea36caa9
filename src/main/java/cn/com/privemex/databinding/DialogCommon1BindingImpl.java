/*
 * Concrete binding for dialog_common1 that walks the inflated tree once, collects the five views
 * that carry known ids, and passes them to the parent's fields. The layout binds no variables or
 * expressions, so the rebind cycle only sets and clears a dirty flag. The constructor calls
 * invalidateAll, which sets flag 1 and requests a rebind, and executeBindings later resets the
 * flag to zero. Every read and write of mDirtyFlags happens under the instance lock.
 */
package cn.com.privemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.privemex.R;

public class DialogCommon1BindingImpl extends DialogCommon1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root layout, so
        // the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_common_title, 1);
        sViewsWithIds.put(R.id.v_dialog_common_line, 2);
        sViewsWithIds.put(R.id.tv_dialog_common_cancel, 3);
        sViewsWithIds.put(R.id.v_dialog_common_1, 4);
        sViewsWithIds.put(R.id.tv_dialog_common_ensure, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DialogCommon1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root in slot 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCommon1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's argument order: cancel from slot 3, ensure from 5,
        // title from 1, vDialogCommon1 from 4 and the line from 2. Changing the map or this list
        // alone would cast the wrong view. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it, then setRootTag records this
        // binding on the root so it can be found from the view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock so a flag set by invalidateAll on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so running the bindings only marks them done and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
