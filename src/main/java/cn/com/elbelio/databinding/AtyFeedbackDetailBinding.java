/*
 * Declares the views and the FeedbackDetailVM variable of the aty_feedback_detail layout, plus
 * static inflate and bind factories that produce the binding. The view fields are final and
 * assigned once in the constructor. setVm is abstract, and AtyFeedbackDetailBindingImpl supplies
 * it.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public abstract class AtyFeedbackDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected cn.com.elbelio.mine.feedback.detail.FeedbackDetailVM mVm;

    // widgets
    @NonNull
    public final android.widget.EditText etFeedbackReply;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSend1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSendImg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View vBg;

    /**
     * Stores the views already found in the inflated layout. _localFieldCount tells
     * ViewDataBinding how many observable slots the binding keeps.
     */
    protected AtyFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etFeedbackReply
        , androidx.appcompat.widget.AppCompatImageView ivSend
        , androidx.appcompat.widget.AppCompatImageView ivSend1
        , androidx.appcompat.widget.AppCompatImageView ivSendImg
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View vBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedbackReply = etFeedbackReply;
        this.ivSend = ivSend;
        this.ivSend1 = ivSend1;
        this.ivSendImg = ivSendImg;
        this.recyclerView = recyclerView;
        this.vBg = vBg;
    }
    /**
     * getVm returns the stored mVm, which is null until setVm has run.
     */
    public abstract void setVm(@Nullable cn.com.elbelio.mine.feedback.detail.FeedbackDetailVM Vm);
    @Nullable
    public cn.com.elbelio.mine.feedback.detail.FeedbackDetailVM getVm() {
        return mVm;
    }

    @NonNull
    public static AtyFeedbackDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AtyFeedbackDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal adds the inflated layout to root only when attachToRoot is true.
        return ((AtyFeedbackDetailBinding)inflateInternal(inflater, R.layout.aty_feedback_detail, root, attachToRoot, component));
    }
    @NonNull
    public static AtyFeedbackDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AtyFeedbackDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root view itself.
        return ((AtyFeedbackDetailBinding)inflateInternal(inflater, R.layout.aty_feedback_detail, null, false, component));
    }
    public static AtyFeedbackDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyFeedbackDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return (AtyFeedbackDetailBinding)bind(component, view, R.layout.aty_feedback_detail);
    }
}
