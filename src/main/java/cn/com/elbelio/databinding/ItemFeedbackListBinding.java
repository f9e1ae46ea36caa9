/*
 * Holds typed references to the item_feedback_list layout's unread marker image, date container,
 * and content, date and title text views, along with the FeedbackBean they present. Static inflate
 * and bind factories build an instance from a new inflation or an existing view. setBean, supplied
 * by a subclass, installs a bean, and getBean returns mBean. The overloads without a component
 * argument use DataBindingUtil's default component and pass through to the deprecated versions.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.res.FeedbackBean;

public abstract class ItemFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointFeedback;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setBean and read by getBean and during rebinding. Null is permitted.
   */
  @Bindable
  protected FeedbackBean mBean;

  /**
   * The five views reach this constructor already cast from the subclass's bindings array, in the
   * order ivPointFeedback, llDate, tvContent, tvDate, tvTitle.
   */
  protected ItemFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPointFeedback, LinearLayout llDate, TextView tvContent, TextView tvDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointFeedback = ivPointFeedback;
    this.llDate = llDate;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable FeedbackBean bean);

  @Nullable
  public FeedbackBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout parameters. attachToRoot true also adds
    // it to root.
    return ViewDataBinding.<ItemFeedbackListBinding>inflateInternal(inflater, R.layout.item_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root view unattached for the caller.
    return ViewDataBinding.<ItemFeedbackListBinding>inflateInternal(inflater, R.layout.item_feedback_list, null, false, component);
  }

  public static ItemFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_feedback_list layout, since the base bind resolves the
    // binding class from that layout id.
    return (ItemFeedbackListBinding)bind(component, view, R.layout.item_feedback_list);
  }
}
