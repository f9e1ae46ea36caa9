/*
 * Exposes the one id-bearing view of the smart-voice screen, llXiaodu, as a typed field. Bindings
 * are created either by inflating aty_smart_voice or by binding a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default one.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Typed view handle for aty_smart_voice.
 */
public abstract class AtySmartVoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llXiaodu;

  /**
   * Takes llXiaodu already located by the subclass; the local field count is the number of
   * observables the base class may track.
   */
  protected AtySmartVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llXiaodu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llXiaodu = llXiaodu;
  }

  @NonNull
  public static AtySmartVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtySmartVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtySmartVoiceBinding>inflateInternal(inflater, R.layout.aty_smart_voice, root, attachToRoot, component);
  }

  @NonNull
  public static AtySmartVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtySmartVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, and LayoutInflater
    // ignores layout_ attributes on its root element.
    return ViewDataBinding.<AtySmartVoiceBinding>inflateInternal(inflater, R.layout.aty_smart_voice, null, false, component);
  }

  public static AtySmartVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtySmartVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the returned object is cast to.
    return (AtySmartVoiceBinding)bind(component, view, R.layout.aty_smart_voice);
  }
}
