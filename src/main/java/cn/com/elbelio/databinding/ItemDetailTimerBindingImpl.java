/*
 * Concrete binding for item_detail_timer that copies text and visibility from the Allsch bean onto
 * three TextViews. setBean stores the bean, sets bit 0x1 and requests a rebind. executeBindings
 * then clears the flags under the lock and, when bit 0x1 or 0x2 is set, reads timeImpl,
 * describeTemp, describe and showTemp from the bean and applies them. No fields are observed, so a
 * change inside the bean shows only after setBean or invalidateAll.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class ItemDetailTimerBindingImpl extends ItemDetailTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound values appear here, at indexes 4 to 7. The root (0), tvTime
        // (1), tvMode (2) and tvTemp (3) are found through their tags, which the constructor
        // clears.
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.fl_del, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRootView;
    // variables
    private long mDirtyFlags = -1L;

    public ItemDetailTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: indexes 0 to 3 from tags plus 4 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDetailTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The bindings indexes must match the slots above; for example,
        // bindings[1] is tvTime and bindings[7] is fl_del.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.boundRootView = (android.widget.LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        // Clearing these tags removes the markers that mapBindings used to find the three text
        // views.
        this.tvMode.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes the texts even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and lies inside the 0x3 mask used by
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the bean variable. Any other id is ignored and returns false.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.Allsch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.res.Allsch Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps bits that are still pending. notifyPropertyChanged(2) then informs
            // listeners of the bean property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observable here, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setBean during this pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // bean
            cn.com.elbelio.bean.res.Allsch bean = mBean;
            // bean.timeImpl()
            java.lang.String beanTime = null;
            // bean.describeTemp()
            java.lang.String beanDescribeTemp = null;
            // bean.describe()
            java.lang.String beanDescribe = null;
            // bean.showTemp()
            boolean beanShowTemp = false;

        // Either bit triggers a re-read, because every text depends only on the bean.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean, all three strings stay null and showTemp stays false, so the
                // views are cleared rather than left with stale values.
                if (bean != null) {
                    // read bean.timeImpl()
                    beanTime = bean.timeImpl();


                    // read bean.describeTemp()
                    beanDescribeTemp = bean.describeTemp();


                    // read bean.describe()
                    beanDescribe = bean.describe();


                    // read bean.showTemp()
                    beanShowTemp = bean.showTemp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode, beanDescribe);
            // tvTemp gets both a visibility call driven by showTemp and its text. The text is set
            // even when showTemp is false.
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvTemp, beanShowTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, beanDescribeTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
