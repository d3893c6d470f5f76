/*
 * Base binding for activity_product_detail. It holds final references to the layout's views with
 * ids (LinearLayouts, ImageViews, a RelativeLayout, a TabLayout, a ViewPager and many TextViews)
 * and to a ProductDetailViewModel. Static factories inflate the layout or wrap an existing view,
 * always with R.layout.activity_product_detail. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass provides setVm and keeps the model in mVm for
 * getVm.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.eltaria.farmmachinery.R;
import com.eltaria.farmmachinery.ui.viewmodel.ProductDetailViewModel;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout flPoint;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleMainView;

  @NonNull
  public final TextView tvAgencyFee;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCurrencyPrice;

  @NonNull
  public final TextView tvCustomsDuty;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvIncidentals;

  @NonNull
  public final TextView tvInformationFee;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvManageFee;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvVAT;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Model shared with the subclass, which writes it in setVm. It is null until that happens.
   */
  @Bindable
  protected ProductDetailViewModel mVm;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout.
   * With this many TextViews, a subclass that passes two of them swapped would still compile but
   * fill the wrong field.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flPoint, ImageView ivLeft, ImageView ivSelect,
      LinearLayout llTitle, RelativeLayout rlPhoto, TabLayout tabLayout, LinearLayout titleMainView,
      TextView tvAgencyFee, TextView tvBrand, TextView tvBuy, TextView tvCurrencyPrice,
      TextView tvCustomsDuty, TextView tvCycle, TextView tvDate, TextView tvDescribe,
      TextView tvFreight, TextView tvFrom, TextView tvHours, TextView tvIncidentals,
      TextView tvInformationFee, TextView tvLabel, TextView tvLocation, TextView tvManageFee,
      TextView tvModel, TextView tvName, TextView tvPhone, TextView tvPrice, TextView tvStatus,
      TextView tvTo, TextView tvVAT, ViewPager viewPager) {
    // The base class is told how many observable fields the subclass will track, before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPoint = flPoint;
    this.ivLeft = ivLeft;
    this.ivSelect = ivSelect;
    this.llTitle = llTitle;
    this.rlPhoto = rlPhoto;
    this.tabLayout = tabLayout;
    this.titleMainView = titleMainView;
    this.tvAgencyFee = tvAgencyFee;
    this.tvBrand = tvBrand;
    this.tvBuy = tvBuy;
    this.tvCurrencyPrice = tvCurrencyPrice;
    this.tvCustomsDuty = tvCustomsDuty;
    this.tvCycle = tvCycle;
    this.tvDate = tvDate;
    this.tvDescribe = tvDescribe;
    this.tvFreight = tvFreight;
    this.tvFrom = tvFrom;
    this.tvHours = tvHours;
    this.tvIncidentals = tvIncidentals;
    this.tvInformationFee = tvInformationFee;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvManageFee = tvManageFee;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTo = tvTo;
    this.tvVAT = tvVAT;
    this.viewPager = viewPager;
  }

  /**
   * getVm returns only what the subclass stored in mVm, so callers see null until this has run.
   */
  public abstract void setVm(@Nullable ProductDetailViewModel vm);

  @Nullable
  public ProductDetailViewModel getVm() {
    return mVm;
  }

  /**
   * root provides layout params for the new views and, when attachToRoot is true, becomes their
   * parent.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_product_detail and returns the binding tied to its root
    // view.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument form below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here; the caller places the returned root view, for example with
    // setContentView.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_product_detail; nothing is inflated again.
   */
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view really comes from activity_product_detail.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
