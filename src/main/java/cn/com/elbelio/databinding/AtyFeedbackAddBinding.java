/*
 * Gives typed access to the views of the aty_feedback_add layout: two EditTexts, an
 * AppCompatButton, a RecyclerUploadView and a TextView. It also holds the FeedbackAddVM those
 * views show. Static inflate and bind methods create or attach an instance through
 * ViewDataBinding. setVm is abstract, and the constructor fills each view field once.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.mine.feedback.FeedbackAddVM;
import cn.com.elbelio.widget.upload.RecyclerUploadView;

public abstract class AtyFeedbackAddBinding extends ViewDataBinding {
    @NonNull
    public final EditText edFeedback;
    @NonNull
    public final AppCompatButton next;
    @NonNull
    public final RecyclerUploadView rvUpload;
    @NonNull
    public final TextView tvFeedbackLength;
    @NonNull
    public final EditText tvTitle;
    /**
     * Null until setVm is called on a concrete subclass; getVm returns it as is.
     */
    @Bindable
    protected FeedbackAddVM mVm;

    /**
     * Parameters are stored in order. tvTitle is typed as EditText, not TextView, so callers get
     * an editable field.
     */
    protected AtyFeedbackAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edFeedback, AppCompatButton next, RecyclerUploadView rvUpload,
        TextView tvFeedbackLength, EditText tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edFeedback = edFeedback;
        this.next = next;
        this.rvUpload = rvUpload;
        this.tvFeedbackLength = tvFeedbackLength;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable FeedbackAddVM vm);

    @Nullable
    public FeedbackAddVM getVm() {
        return mVm;
    }

    @NonNull
    public static AtyFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component, then follows the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates aty_feedback_add, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<AtyFeedbackAddBinding>inflateInternal(inflater, R.layout.aty_feedback_add, root, attachToRoot, component);
    }

    @NonNull
    public static AtyFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtyFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned view tree is not attached to anything.
        return ViewDataBinding.<AtyFeedbackAddBinding>inflateInternal(inflater, R.layout.aty_feedback_add, null, false, component);
    }

    public static AtyFeedbackAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtyFeedbackAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists against aty_feedback_add and casts the result to
        // this type.
        return (AtyFeedbackAddBinding)bind(component, view, R.layout.aty_feedback_add);
    }
}
