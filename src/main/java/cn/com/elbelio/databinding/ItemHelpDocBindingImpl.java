/*
 * Shows the title of an AgreementRes bean in a TextView inside a LinearLayout row. The constructor
 * collects both views, clears their tags and forces a first bind. setBean or setVariable stores
 * the bean, sets a dirty bit and asks for a rebind. executeBindings later reads and clears those
 * bits and copies the title into tvHelpDoc. mDirtyFlags is the only state shared between the
 * setters and the binding pass, and every access to it holds the instance lock.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHelpDocBindingImpl extends ItemHelpDocBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHelpDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // title TextView. No views are found by id, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHelpDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and tvHelpDoc are the only tagged views, and both tags are cleared here.
        this.mboundView0.setTag(null);
        this.tvHelpDoc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Plain assignment replaces the all-ones start
                // value of the field, which is already set by the time this runs from the
                // constructor.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only variable this row accepts. Any other id changes nothing and returns
        // false. A value that is not an AgreementRes fails the cast with ClassCastException.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.AgreementRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable cn.com.elbelio.bean.res.AgreementRes Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed so that the next pass reads the title again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        cn.com.elbelio.bean.res.AgreementRes bean = mBean;

        // Either bit passes the mask: after setBean, 0x1 & 0x3 = 0x1, and after invalidateAll, 0x2
        // & 0x3 = 0x2. A second pass with no new change sees 0 and skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanTitle null, and that null is still passed to setText for
                // tvHelpDoc rather than skipped.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelpDoc, beanTitle);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent got zero local fields, so no observable field is registered and no change is
        // ever handled here.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
