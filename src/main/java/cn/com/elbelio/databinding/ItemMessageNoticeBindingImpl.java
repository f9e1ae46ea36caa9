/*
 * Copies a MessageNoticeBean into the notice row views. The constructor maps seven slots and
 * invalidates. setBean records the bean with dirty bit 0x1. executeBindings reads the date,
 * content, title and read state and writes them to four views. ivIcon and vLine are looked up but
 * never bound, so nothing in this class changes them.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.res.MessageNoticeBean;

public class ItemMessageNoticeBindingImpl extends ItemMessageNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivIcon and vLine are found by id at slots 5 and 6, after the tagged views at slots 1–4.
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.v_line, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMessageNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, four tagged views at 1–4, and the two id-only views at 5 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMessageNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivIcon comes from slot 5 and vLine from slot 6. The text views come from tagged slots
        // 1–4.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[6]
        );
        // Only the root and the tagged views have their binding tags reset. ivIcon and vLine keep
        // whatever tag the layout gave them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvKnow.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable id 2 is the only one handled here. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setBean((MessageNoticeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable MessageNoticeBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a pending 0x2, so the next pass sees 0x3, and either bit triggers the
            // update.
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
        synchronized (this) {
            // Reading and clearing under one lock means a setBean during the pass queues another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCreated_at = null;
        java.lang.String beanContent = null;
        MessageNoticeBean bean = mBean;
        java.lang.String beanTitle = null;
        boolean beanIsHadRead = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // If the bean is null, the texts stay null and isHadRead stays false.
            if (bean != null) {
                // read bean.created_at
                beanCreated_at = bean.getCreated_at();
                // read bean.content
                beanContent = bean.getContent();
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.isHadRead
                beanIsHadRead = bean.isHadRead();
            }
            // read !bean.isHadRead
            beanIsHadRead = !beanIsHadRead;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, beanCreated_at);
            TextViewBindingAdapter.setText(this.tvDescribe, beanContent);
            // beanIsHadRead now holds the negated value, so tvKnow is enabled for unread notices
            // and also for a null bean.
            this.tvKnow.setEnabled(beanIsHadRead);
            TextViewBindingAdapter.setText(this.tvName, beanTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
