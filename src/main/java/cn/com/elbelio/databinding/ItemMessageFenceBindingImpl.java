/*
 * Binds a WSFenceBean to the views of one fence-message row. The constructor finds the views
 * through mapBindings, clears their binding tags and calls invalidateAll. setBean stores a new
 * bean and marks it changed. Both paths set bits in mDirtyFlags and request a rebind, and
 * executeBindings later consumes those bits, reads each bean value once and pushes it into the
 * views. Nothing observes fields inside the bean, so a bean whose values change only shows the
 * change after setBean or invalidateAll is called again.
 */
package cn.com.elbelio.databinding;

import android.graphics.drawable.Drawable;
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
import cn.com.elbelio.bean.local.WSFenceBean;
import cn.com.privemex.ext.BindingAdaptersKt;

public class ItemMessageFenceBindingImpl extends ItemMessageFenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no binding expression. Slots 10 and 11 put them after the root
        // (slot 0) and the tagged views (slots 1–9).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.cl_operate, 11);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMessageFenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, nine tagged views at 1–9, and the two id-only views at 10
        // and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemMessageFenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[11]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (View) bindings[10]
        );
        // The tagged views were located by their binding tags, and each tag is reset to null once
        // mapped. The two views found by id are not touched here.
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgree.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvKnow.setTag(null);
        this.tvName.setTag(null);
        this.tvRefuse.setTag(null);
        this.tvState.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // pass applies every view even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means every view is stale. The value is assigned, not ORed, so any other bit
            // is dropped, and 0x2 still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until an executeBindings pass resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts. Any other id returns false so the caller
        // knows the variable is not part of this layout. An object of another type fails the cast.
        if (2 == variableId) {
            setBean((WSFenceBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable WSFenceBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 marks the bean as changed. ORing keeps a pending invalidate, so 0x2 | 0x1 =
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero local fields, so no observed field
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setBean that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable beanIconMsg = null;
        java.lang.String beanCreated_at = null;
        java.lang.String beanContent = null;
        boolean beanIsInviteState = false;
        java.lang.String beanInviteStateDes = null;
        boolean beanIsHadRead = false;
        java.lang.String beanHome_name = null;
        boolean beanShowKnow = false;
        boolean beanIsInvite = false;
        boolean beanShowSee = false;
        boolean beanIsHadReadNot = false;
        WSFenceBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every value keeps its default: null texts, a null drawable and
            // false flags. The views are reset instead of keeping the previous bean's content.
            if (bean != null) {
                // read bean.iconMsg
                beanIconMsg = bean.iconMsg();
                // read bean.created_at
                beanCreated_at = bean.getCreated_at();
                // read bean.content
                beanContent = bean.content();
                // read bean.isInviteState
                beanIsInviteState = bean.isInviteState();
                // read bean.inviteStateDes
                beanInviteStateDes = bean.inviteStateDes();
                // read bean.isHadRead
                beanIsHadRead = bean.isHadRead();
                // read bean.home_name
                beanHome_name = bean.getHome_name();
                // read bean.showKnow
                beanShowKnow = bean.showKnow();
                // read bean.isInvite
                beanIsInvite = bean.isInvite();
                // read bean.showSee
                beanShowSee = bean.showSee();
            }
            // read !bean.isHadRead
            beanIsHadReadNot = !beanIsHadRead;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindImageDrawable(this.ivIcon, beanIconMsg);
            // tvAgree and tvRefuse both receive isInvite, so they always get the same flag.
            BindingAdaptersKt.goneUnless(this.tvAgree, beanIsInvite);
            TextViewBindingAdapter.setText(this.tvDate, beanCreated_at);
            TextViewBindingAdapter.setText(this.tvDescribe, beanContent);
            BindingAdaptersKt.goneUnless(this.tvKnow, beanShowKnow);
            // tvKnow is enabled only while the bean is unread. A null bean leaves isHadRead false,
            // so tvKnow stays enabled.
            this.tvKnow.setEnabled(beanIsHadReadNot);
            TextViewBindingAdapter.setText(this.tvName, beanHome_name);
            BindingAdaptersKt.goneUnless(this.tvRefuse, beanIsInvite);
            BindingAdaptersKt.goneUnless(this.tvState, beanShowSee);
            // tvStatus gets two inputs: its goneUnless flag comes from isInviteState and its text
            // comes from inviteStateDes.
            BindingAdaptersKt.goneUnless(this.tvStatus, beanIsInviteState);
            TextViewBindingAdapter.setText(this.tvStatus, beanInviteStateDes);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
