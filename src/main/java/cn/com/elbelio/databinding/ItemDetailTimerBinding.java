/*
 * Gives typed access to the views of the item_detail_timer layout and holds an Allsch bean that
 * feeds the mode, temperature and time texts. Every static inflate and bind factory passes that
 * layout id to ViewDataBinding, and the library picks the concrete subclass that fills the final
 * fields. Callers supply the bean through setBean, which the subclass implements to schedule a
 * rebind; getBean returns the stored field.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.res.Allsch;

public abstract class ItemDetailTimerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  @Bindable
  protected Allsch mBean;

  /**
   * The subclass locates the views before this runs. _localFieldCount is the number of observable
   * sources, and the subclass passes 0.
   */
  protected ItemDetailTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDel, ImageView ivArrow, LinearLayout llContent, TextView tvMode, TextView tvTemp,
      TextView tvTime, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDel = flDel;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.tvMode = tvMode;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  /**
   * This is abstract so the concrete binding can set its dirty flag and request a rebind along
   * with storing the bean.
   */
  public abstract void setBean(@Nullable Allsch bean);

  @Nullable
  public Allsch getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDetailTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component. With attachToRoot set to true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties the inflated tree to item_detail_timer. The typed result holds only for
    // that layout.
    return ViewDataBinding.<ItemDetailTimerBinding>inflateInternal(inflater, R.layout.item_detail_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params apply to the root.
    return ViewDataBinding.<ItemDetailTimerBinding>inflateInternal(inflater, R.layout.item_detail_timer, null, false, component);
  }

  public static ItemDetailTimerBinding bind(@NonNull View view) {
    // This wraps a view already inflated from item_detail_timer. The result is cast to this type,
    // so the view must come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailTimerBinding)bind(component, view, R.layout.item_detail_timer);
  }
}
