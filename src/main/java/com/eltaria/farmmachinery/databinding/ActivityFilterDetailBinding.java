/*
 * Abstract data-binding class for the R.layout.activity_filter_detail layout. It keeps one final
 * field for each view with an id: two EditText fields, three RecyclerView lists and several text
 * views. It also holds the FilterDetailViewMode variable mVm that the layout's expressions read.
 * The static inflate methods inflate that layout, the bind methods wrap an already inflated view,
 * and the overloads without a component use DataBindingUtil's default component. Subclasses
 * implement setVm, and getVm only returns the stored field.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.farmmachinery.R;
import com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode;

public abstract class ActivityFilterDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFuture;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceConfirm;

  @NonNull
  public final TextView tvSpot;

  @NonNull
  public final TextView tvStockState;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the bound model, null until setVm stores one; subclasses read it during their binding
   * pass.
   */
  @Bindable
  protected FilterDetailViewMode mVm;

  /**
   * Receives views already looked up by the subclass and only stores them; _localFieldCount sets
   * how many observable slots the base class reserves.
   */
  protected ActivityFilterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMax, EditText etMin, RecyclerView rvBrand,
      RecyclerView rvClassify, RecyclerView rvCountry, TextView tvBrand, TextView tvConfirm,
      TextView tvCountry, TextView tvFuture, TextView tvPrice, TextView tvPriceConfirm,
      TextView tvSpot, TextView tvStockState, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMax = etMax;
    this.etMin = etMin;
    this.rvBrand = rvBrand;
    this.rvClassify = rvClassify;
    this.rvCountry = rvCountry;
    this.tvBrand = tvBrand;
    this.tvConfirm = tvConfirm;
    this.tvCountry = tvCountry;
    this.tvFuture = tvFuture;
    this.tvPrice = tvPrice;
    this.tvPriceConfirm = tvPriceConfirm;
    this.tvSpot = tvSpot;
    this.tvStockState = tvStockState;
    this.tvType = tvType;
  }

  /**
   * Implementations store vm and schedule a rebind; with null the layout's expressions read null
   * values.
   */
  public abstract void setVm(@Nullable FilterDetailViewMode vm);

  @Nullable
  public FilterDetailViewMode getVm() {
    return mVm;
  }

  /**
   * Inflates the layout with the default binding component; with attachToRoot true the views are
   * also added to root.
   */
  @NonNull
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterDetailBinding>inflateInternal(inflater, R.layout.activity_filter_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterDetailBinding>inflateInternal(inflater, R.layout.activity_filter_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_filter_detail, using the default binding
   * component.
   */
  public static ActivityFilterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterDetailBinding)bind(component, view, R.layout.activity_filter_detail);
  }
}
