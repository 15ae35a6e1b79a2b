/*
 * Maps this module's five data-binding layouts to their binding classes for the androidx
 * data-binding runtime. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a switch case. The view's tag must then equal
 * the string expected for that layout before the binding is built. getLayoutId goes the other way,
 * from tag string to resource id, and convertBrIdToString turns a binding variable id into its
 * name; other modules' layouts are left to the mappers from collectDependencies.
 */
package com.common.frame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;
  private static final int LAYOUT_ACTIVITYBASEWEB = 2;
  private static final int LAYOUT_DIALOGCOMMOMTIPS = 3;
  private static final int LAYOUT_DIALOGTIPS = 4;
  private static final int LAYOUT_ROOTLAYOUT = 5;
  /**
   * Keyed by R.layout id and valued by the local constants above; the capacity of 5 matches the
   * five entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commom_tips, LAYOUT_DIALOGCOMMOMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.root_layout, LAYOUT_ROOTLAYOUT);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so a foreign
      // layout with no tag returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // Only the exact _0 tag is accepted; any other tag string, for example one ending in _1,
          // reaches the throw below.
          if ("layout/activity_base_0".equals(tag)) {
            return new com.common.frame.databinding.ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEB: {
          if ("layout/activity_base_web_0".equals(tag)) {
            return new com.common.frame.databinding.ActivityBaseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMOMTIPS: {
          if ("layout/dialog_commom_tips_0".equals(tag)) {
            return new com.common.frame.databinding.DialogCommomTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commom_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new com.common.frame.databinding.DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOTLAYOUT: {
          if ("layout/root_layout_0".equals(tag)) {
            return new com.common.frame.databinding.RootLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for root_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form checks for null or empty before reading views[0], so neither case can throw
    // an index or null error here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: a missing key gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0, 1 and 2 have no entry, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding fresh instances of the two dependency mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Index 0 holds "_all", the name of the id that stands for every property; 1 and 2 name the
     * listener and viewModel variables.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Inverse of the tag check in getDataBinder: each key is exactly the tag string accepted
     * there, mapped to its layout resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_base_0", com.common.frame.R.layout.activity_base);
      sKeys.put("layout/activity_base_web_0", com.common.frame.R.layout.activity_base_web);
      sKeys.put("layout/dialog_commom_tips_0", com.common.frame.R.layout.dialog_commom_tips);
      sKeys.put("layout/dialog_tips_0", com.common.frame.R.layout.dialog_tips);
      sKeys.put("layout/root_layout_0", com.common.frame.R.layout.root_layout);
    }
  }
}
