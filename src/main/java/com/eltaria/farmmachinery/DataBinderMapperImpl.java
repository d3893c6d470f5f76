/*
 * Links eleven layouts to their binding classes, both from a layout resource id and from the tag
 * on a layout's root view. getDataBinder turns an R.layout id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the other way,
 * from tag to R.layout id, and convertBrIdToString turns a BR id back into its name.
 * collectDependencies adds the base-adapters mapper from the data binding library as a second
 * mapper to consult. All lookup tables are static and filled once, when their class is loaded.
 */
package com.eltaria.farmmachinery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.eltaria.farmmachinery.databinding.ActivityBasicInformationBindingImpl;
import com.eltaria.farmmachinery.databinding.ActivityFilterDetailBindingImpl;
import com.eltaria.farmmachinery.databinding.ActivityForgetPasswordBindingImpl;
import com.eltaria.farmmachinery.databinding.ActivityLoginBindingImpl;
import com.eltaria.farmmachinery.databinding.ActivityModifyPhoneBindingImpl;
import com.eltaria.farmmachinery.databinding.ActivityProductDetailBindingImpl;
import com.eltaria.farmmachinery.databinding.ActivityRegisterBindingImpl;
import com.eltaria.farmmachinery.databinding.DialogLoadingBindingImpl;
import com.eltaria.farmmachinery.databinding.FragmentHomePageBindingImpl;
import com.eltaria.farmmachinery.databinding.FragmentMineBindingImpl;
import com.eltaria.farmmachinery.databinding.FragmentRelationBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBASICINFORMATION = 1;

  private static final int LAYOUT_ACTIVITYFILTERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 5;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_DIALOGLOADING = 8;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  private static final int LAYOUT_FRAGMENTRELATION = 11;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants. The capacity of 11 matches the
   * eleven put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.farmmachinery.R.layout.activity_basic_information, LAYOUT_ACTIVITYBASICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.farmmachinery.R.layout.activity_filter_detail, LAYOUT_ACTIVITYFILTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.farmmachinery.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.farmmachinery.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.farmmachinery.R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.farmmachinery.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.farmmachinery.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.farmmachinery.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.farmmachinery.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.farmmachinery.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltaria.farmmachinery.R.layout.fragment_relation, LAYOUT_FRAGMENTRELATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login maps to 4, which selects the activity_login case. An id
    // that is not in the table maps to 0, skips the whole block and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant the view was inflated from. A missing tag
      // throws, even though an unknown layout id only returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASICINFORMATION: {
          // The tag must equal the literal string exactly. A tag of any other text or type throws
          // IllegalArgumentException naming the layout and the received tag, and every case below
          // follows the same pattern.
          if ("layout/activity_basic_information_0".equals(tag)) {
            return new ActivityBasicInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERDETAIL: {
          if ("layout/activity_filter_detail_0".equals(tag)) {
            return new ActivityFilterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONE: {
          if ("layout/activity_modify_phone_0".equals(tag)) {
            return new ActivityModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATION: {
          if ("layout/fragment_relation_0".equals(tag)) {
            return new FragmentRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Used for layouts with several root views. A null or empty array gives null before any lookup
    // is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout id with a tagged first view falls through to
      // return null from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0. Example: "layout/fragment_mine_0" gives
    // R.layout.fragment_mine, while "layout/other_0" finds no entry and gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are present; any other id, such as 2, gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the single dependency mapper, which is why the capacity is 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built by the JVM the first time convertBrIdToString touches it,
   * not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys must stay equal to the values of BR._all and BR.vm, or names and ids will no longer
     * match.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so this table is the inverse
     * of that check. Values are R.layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_basic_information_0", com.eltaria.farmmachinery.R.layout.activity_basic_information);
      sKeys.put("layout/activity_filter_detail_0", com.eltaria.farmmachinery.R.layout.activity_filter_detail);
      sKeys.put("layout/activity_forget_password_0", com.eltaria.farmmachinery.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", com.eltaria.farmmachinery.R.layout.activity_login);
      sKeys.put("layout/activity_modify_phone_0", com.eltaria.farmmachinery.R.layout.activity_modify_phone);
      sKeys.put("layout/activity_product_detail_0", com.eltaria.farmmachinery.R.layout.activity_product_detail);
      sKeys.put("layout/activity_register_0", com.eltaria.farmmachinery.R.layout.activity_register);
      sKeys.put("layout/dialog_loading_0", com.eltaria.farmmachinery.R.layout.dialog_loading);
      sKeys.put("layout/fragment_home_page_0", com.eltaria.farmmachinery.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", com.eltaria.farmmachinery.R.layout.fragment_mine);
      sKeys.put("layout/fragment_relation_0", com.eltaria.farmmachinery.R.layout.fragment_relation);
    }
  }
}
