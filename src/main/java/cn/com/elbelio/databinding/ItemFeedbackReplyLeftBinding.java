/*
 * Holds typed references to the header image, message text, time text and TriangleView of the
 * item_feedback_reply_left layout, along with the FeedbackDetailBean for that reply. Static
 * inflate and bind factories produce an instance from a new inflation or an existing root view.
 * setBean is abstract, so the subclass decides how the bean reaches the views, and getBean simply
 * returns mBean. The overloads without a component argument add DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.res.FeedbackDetailBean;
import cn.com.elbelio.widget.TriangleView;

public abstract class ItemFeedbackReplyLeftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * A custom view type from the app's widget package, held only as a reference here.
   */
  @NonNull
  public final TriangleView triangleView;

  /**
   * Holds whatever the subclass's setBean last stored, possibly null, and is returned as is by
   * getBean.
   */
  @Bindable
  protected FeedbackDetailBean mBean;

  /**
   * The four views and the local field count are supplied by the subclass, which casts them from
   * the views found in the inflated layout.
   */
  protected ItemFeedbackReplyLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHeader, TextView text, TextView time, TriangleView triangleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.text = text;
    this.time = time;
    this.triangleView = triangleView;
  }

  public abstract void setBean(@Nullable FeedbackDetailBean bean);

  @Nullable
  public FeedbackDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFeedbackReplyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackReplyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes layout parameters from it. attachToRoot true
    // also makes it a child of root.
    return ViewDataBinding.<ItemFeedbackReplyLeftBinding>inflateInternal(inflater, R.layout.item_feedback_reply_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackReplyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackReplyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemFeedbackReplyLeftBinding>inflateInternal(inflater, R.layout.item_feedback_reply_left, null, false, component);
  }

  public static ItemFeedbackReplyLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackReplyLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_feedback_reply_left layout, because the base bind
    // chooses the binding class by that layout id.
    return (ItemFeedbackReplyLeftBinding)bind(component, view, R.layout.item_feedback_reply_left);
  }
}
