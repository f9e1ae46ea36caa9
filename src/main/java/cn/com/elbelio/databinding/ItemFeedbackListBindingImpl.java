/*
 * Fills a feedback list row from a FeedbackBean: the title, content and creation time go to three
 * text views, and the unread flag controls the marker image through goneUnless. The constructor
 * maps six views, clears the tags of those with binding tags and calls invalidateAll so the row is
 * bound once at start. setBean sets bit 0x1 and queues a rebind. executeBindings atomically takes
 * and clears mDirtyFlags, reads four values from the bean, and applies all of them whenever bit
 * 0x1 or 0x2 is set. The date container is only referenced, never written.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class ItemFeedbackListBindingImpl extends ItemFeedbackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_date, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the title, 2 the date, 3 the marker image, 4 the content, 5 the
        // date container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 3, 5, 4, 2, 1 follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // llDate is absent from this list because it never had a binding tag.
        this.ivPointFeedback.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view for later bind calls on the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which still passes the 0x3 mask, so all four
                // views are rebound.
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
        // Id 2 is the bean. Passing something other than a FeedbackBean throws on the cast, and
        // any other id returns false.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.FeedbackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.res.FeedbackBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 2 hear of the new bean before the views have been rebound.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so marking the current bean read or editing its text is
        // not reflected until setBean or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock lets a setBean that arrives mid-pass keep
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elbelio.bean.res.FeedbackBean bean = mBean;
        java.lang.String beanCreateTime = null;
        java.lang.String beanFeedback_content = null;
        java.lang.String beanFeedback_title = null;
        boolean beanIsUnRead = false;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so all four views
        // are set even with a null bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // createTime is a method call rather than a plain getter, and it runs on every
                // pass that reaches this block.
                if (bean != null) {
                    // read bean.createTime()
                    beanCreateTime = bean.createTime();
                    // read bean.feedback_content
                    beanFeedback_content = bean.getFeedback_content();
                    // read bean.feedback_title
                    beanFeedback_title = bean.getFeedback_title();
                    // read bean.isUnRead()
                    beanIsUnRead = bean.isUnRead();
                }


                // Receives the unread flag, which is false whenever the bean is null.
                cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.ivPointFeedback, beanIsUnRead);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanFeedback_content);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanCreateTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanFeedback_title);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
