/*
 * Declares the relation fragment layout's views as non-null fields and one view-model variable,
 * which a generated subclass fills and binds. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_relation. The overloads that
 * take no component pass DataBindingUtil's default one.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltaria.farmmachinery.R;
import com.eltaria.farmmachinery.ui.viewmodel.RelationViewModel;

public abstract class FragmentRelationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final SimpleDraweeView sdWeixin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvTel;

  /**
   * Holds the last view model given to setVm. It is null until then, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected RelationViewModel mVm;

  protected FragmentRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhone, SimpleDraweeView sdWeixin, TextView tvAgreement, TextView tvFax,
      TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhone = ivPhone;
    this.sdWeixin = sdWeixin;
    this.tvAgreement = tvAgreement;
    this.tvFax = tvFax;
    this.tvTel = tvTel;
  }

  /**
   * The subclass stores the value, marks every binding dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable RelationViewModel vm);

  @Nullable
  public RelationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationBinding>inflateInternal(inflater, R.layout.fragment_relation, root, attachToRoot, component);
  }

  /**
   * With no parent, the new root is neither attached nor given layout params from one, so the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationBinding>inflateInternal(inflater, R.layout.fragment_relation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_relation instead of inflating a new one.
   */
  public static FragmentRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRelationBinding)bind(component, view, R.layout.fragment_relation);
  }
}
