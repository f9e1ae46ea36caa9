/*
 * Keeps a left-side feedback reply row in step with one FeedbackDetailBean. setBean stores the
 * bean, sets bit 0x1 in a dirty mask and asks for a rebind. executeBindings later copies the
 * bean's reply content and creation time into the text and time views. The mask starts as all
 * ones, and the constructor narrows it to the full-refresh bit 0x2. executeBindings takes a
 * snapshot of the mask and clears it under the object lock, and mapBindings locates the views once
 * in a five-slot array that is handed to the base class.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class ItemFeedbackReplyLeftBindingImpl extends ItemFeedbackReplyLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 and 4 are the views the private constructor casts to the header image and the
        // TriangleView; mapBindings finds these two by resource id.
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.triangle_view, 4);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemFeedbackReplyLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers slots 0 to 4: the root frame, time, text, header image and triangle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFeedbackReplyLeftBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (cn.com.elbelio.widget.TriangleView) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags on bound views removes the markers mapBindings used to find them, so
        // no leftover tag stays on the views.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view even before any
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, because 0x2 alone already selects every binding: each
            // check here uses mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout has; any other id returns false and leaves the
        // state untouched.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.FeedbackDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.res.FeedbackDetailBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // The bit is ORed under the lock, so a pass that has already taken its snapshot still
            // leaves this bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked block. A setter that runs afterwards sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elbelio.bean.res.FeedbackDetailBean bean = mBean;
        java.lang.String timeBeanCreatedAt = null;
        java.lang.String textBeanReplyContent = null;

        // Example: after setBean alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the bean is read
        // again. A null bean leaves both strings null, and both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.reply_content
                    textBeanReplyContent = bean.getReply_content();
                    // read bean.created_at
                    timeBeanCreatedAt = bean.getCreated_at();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textBeanReplyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeBeanCreatedAt);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
