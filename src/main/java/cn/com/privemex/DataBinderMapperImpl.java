package cn.com.privemex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.privemex.databinding.DialogCommon1BindingImpl;
import cn.com.privemex.databinding.DialogCommonBindingImpl;
import cn.com.privemex.databinding.DialogEditBindingImpl;
import cn.com.privemex.databinding.DialogFunctionBindingImpl;
import cn.com.privemex.databinding.DialogHintBindingImpl;
import cn.com.privemex.databinding.IncludeTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module's 6 layouts: resolves a layout resource id to a local id,
 * checks the root view's tag and creates the matching binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCOMMON = 1;

  private static final int LAYOUT_DIALOGCOMMON1 = 2;

  private static final int LAYOUT_DIALOGEDIT = 3;

  private static final int LAYOUT_DIALOGFUNCTION = 4;

  private static final int LAYOUT_DIALOGHINT = 5;

  private static final int LAYOUT_INCLUDETITLEBAR = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.privemex.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.privemex.R.layout.dialog_common1, LAYOUT_DIALOGCOMMON1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.privemex.R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.privemex.R.layout.dialog_function, LAYOUT_DIALOGFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.privemex.R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.privemex.R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON1: {
          if ("layout/dialog_common1_0".equals(tag)) {
            return new DialogCommon1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFUNCTION: {
          if ("layout/dialog_function_0".equals(tag)) {
            return new DialogFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_function is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINT: {
          if ("layout/dialog_hint_0".equals(tag)) {
            return new DialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_common_0", cn.com.privemex.R.layout.dialog_common);
      sKeys.put("layout/dialog_common1_0", cn.com.privemex.R.layout.dialog_common1);
      sKeys.put("layout/dialog_edit_0", cn.com.privemex.R.layout.dialog_edit);
      sKeys.put("layout/dialog_function_0", cn.com.privemex.R.layout.dialog_function);
      sKeys.put("layout/dialog_hint_0", cn.com.privemex.R.layout.dialog_hint);
      sKeys.put("layout/include_title_bar_0", cn.com.privemex.R.layout.include_title_bar);
    }
  }
}
