/*
 * Drives the right-side feedback reply row from two inputs. setHeadUrl sets bit 0x1, setBean sets
 * 0x2, and bit 0x4 means refresh everything. executeBindings takes and clears the mask under the
 * lock. It uses mask 0x6 to decide whether to read the bean's content, time and isImage, isText
 * and isMp4 flags again, and mask 0x5 to decide whether to reload both header images from the URL.
 * Each input therefore touches only its own views, while the constructor's invalidateAll makes the
 * first pass cover both.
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

public class ItemFeedbackReplyRightBindingImpl extends ItemFeedbackReplyRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the triangle and the feedback image are found by id; mapBindings fills the other
        // slots from the layout's binding tags.
        sViewsWithIds.put(R.id.triangle_view, 8);
        sViewsWithIds.put(R.id.iv_feedback, 9);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemFeedbackReplyRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, match the highest index, 9, used in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemFeedbackReplyRightBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the abstract constructor: clImg is slot 5, clText 2,
        // ivFeedback 9, ivHeader 4, ivHeaderImg 7, ivPlay 6, text 3, time 1 and triangleView 8.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (cn.com.elbelio.widget.TriangleView) bindings[8]
        );
        // Tags are cleared on each view that has a binding expression; ivFeedback and triangleView
        // keep theirs, as they were found by id.
        this.clImg.setTag(null);
        this.clText.setTag(null);
        this.ivHeader.setTag(null);
        this.ivHeaderImg.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both mask 0x6 and mask 0x5, so the next pass rebinds every view.
            mDirtyFlags = 0x4L;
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
        // Id 3 goes to headUrl and id 2 to the bean; any other id returns false.
        if (3 == variableId) {
            setHeadUrl((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.FeedbackDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadUrl(@Nullable java.lang.String HeadUrl) {
        this.mHeadUrl = HeadUrl;
        synchronized (this) {
            // This sets only bit 0x1, so unless other bits are set, the next pass reloads the
            // header images and leaves text, time and visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.res.FeedbackDetailBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0x6, so a bean change does not reload the header images.
            mDirtyFlags |= 0x2L;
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
            // Snapshot and clear happen under the lock; a setter racing this pass sets its bit
            // again and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headUrl = null;
        java.lang.String timeBeanCreatedAt = null;
        cn.com.elbelio.bean.res.FeedbackDetailBean bean = mBean;
        boolean isImageBean = false;
        boolean isMp4Bean = false;
        java.lang.String textBeanReplyContent = null;
        boolean isTextBean = false;

        // With a null bean, all three flags stay false and both strings stay null, so the three
        // visibility calls get false and both texts are cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.created_at
                    timeBeanCreatedAt = bean.getCreated_at();
                    // read bean.reply_content
                    textBeanReplyContent = bean.getReply_content();
                    // read bean.isImage()
                    isImageBean = bean.isImage();
                    // read bean.isMp4()
                    isMp4Bean = bean.isMp4();
                    // read bean.isText()
                    isTextBean = bean.isText();
                }
        }
        // Example: setHeadUrl alone gives 0x1. Since 0x1 & 0x6 = 0, the bean block is skipped, and
        // since 0x1 & 0x5 = 1, headUrl is read.
        if ((dirtyFlags & 0x5L) != 0) {
                // read headUrl
                headUrl = mHeadUrl;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // clImg follows isImage, clText follows isText and the play icon follows isMp4; each
            // flag is passed to goneUnless.
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.clImg, isImageBean);
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.clText, isTextBean);
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.ivPlay, isMp4Bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textBeanReplyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeBeanCreatedAt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both header views receive the same arguments: the URL, the default resource and the
            // radius value.
            cn.com.privemex.ext.BindingAdaptersKt.bindImageWithRadius(this.ivHeader, headUrl, R.mipmap.icon_head_def, 2.1311653E09F);
            cn.com.privemex.ext.BindingAdaptersKt.bindImageWithRadius(this.ivHeaderImg, headUrl, R.mipmap.icon_head_def, 2.1311653E09F);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headUrl
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
