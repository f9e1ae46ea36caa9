/*
 * Declares the view handles and two bindable variables for the right-side feedback reply layout: a
 * FeedbackDetailBean and a head image URL string. Static factories inflate
 * R.layout.item_feedback_reply_right or bind an existing view of it. The constructor only stores
 * the views it is given. Subclasses turn the variables into view state through setBean and
 * setHeadUrl, and each getter returns whatever the last setter stored, or null before any set.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.widget.TriangleView;

/**
 * feedback reply detail right item
 */
public abstract class ItemFeedbackReplyRightBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clImg;
    @NonNull
    public final ConstraintLayout clText;
    @NonNull
    public final AppCompatImageView ivFeedback;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivHeaderImg;
    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView time;
    @NonNull
    public final TriangleView triangleView;
    /**
     * Only the subclass's setBean writes this field; it is protected so the binding logic there
     * can read it directly.
     */
    @Bindable
    protected cn.com.elbelio.bean.res.FeedbackDetailBean mBean;
    /**
     * The header image URL is kept apart from the bean so it can change without touching the views
     * that come from the bean.
     */
    @Bindable
    protected java.lang.String mHeadUrl;

    protected ItemFeedbackReplyRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clImg
        , ConstraintLayout clText
        , AppCompatImageView ivFeedback
        , ImageView ivHeader
        , ImageView ivHeaderImg
        , AppCompatImageView ivPlay
        , TextView text
        , TextView time
        , TriangleView triangleView
    ) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clImg = clImg;
        this.clText = clText;
        this.ivFeedback = ivFeedback;
        this.ivHeader = ivHeader;
        this.ivHeaderImg = ivHeaderImg;
        this.ivPlay = ivPlay;
        this.text = text;
        this.time = time;
        this.triangleView = triangleView;
    }

    /**
     * Implementations store the value and schedule a rebind instead of updating the views at once.
     */
    public abstract void setBean(@Nullable cn.com.elbelio.bean.res.FeedbackDetailBean Bean);
    @Nullable
    public cn.com.elbelio.bean.res.FeedbackDetailBean getBean() {
        return mBean;
    }

    public abstract void setHeadUrl(@Nullable java.lang.String HeadUrl);
    @Nullable
    public java.lang.String getHeadUrl() {
        return mHeadUrl;
    }

    @NonNull
    public static ItemFeedbackReplyRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedbackReplyRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
        // the root is used only for layout parameters.
        return ViewDataBinding.<ItemFeedbackReplyRightBinding>inflateInternal(inflater, R.layout.item_feedback_reply_right, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeedbackReplyRightBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached, with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedbackReplyRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedbackReplyRightBinding>inflateInternal(inflater, R.layout.item_feedback_reply_right, null, false, component);
    }
    @NonNull
    public static ItemFeedbackReplyRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedbackReplyRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_feedback_reply_right, because the base
        // bind looks up the binding class by that layout id.
        return (ItemFeedbackReplyRightBinding)bind(component, view, R.layout.item_feedback_reply_right);
    }
}
