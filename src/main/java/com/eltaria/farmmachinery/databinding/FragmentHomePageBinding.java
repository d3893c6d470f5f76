/*
 * Base type for the home page fragment's layout binding. It holds the views the fragment works
 * with directly: the two linear layouts, the list, the banner container, the pull-to-refresh
 * wrapper, the tab strip, the filter text and the pager. It also holds a bindable
 * HomePageViewModel. The view fields are fixed at construction, while the view model can be
 * swapped later through the abstract setVm, which a concrete subclass implements to store it and
 * schedule a rebind. The static inflate and bind overloads create the binding from the
 * fragment_home_page layout, using the default binding component when none is given.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eltaria.farmmachinery.R;
import com.eltaria.farmmachinery.ui.viewmodel.HomePageViewModel;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout flPoint;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected HomePageViewModel mVm;

    /**
     * Each view arrives already resolved and cast by the subclass, and the fields are final, so
     * the views cannot change after construction.
     */
    protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flPoint, LinearLayout llSearch, RecyclerView recyclerView, RelativeLayout rlBanner, SmartRefreshLayout smartRefreshLayout, TabLayout tabLayout, TextView tvFilter, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPoint = flPoint;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.rlBanner = rlBanner;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.tvFilter = tvFilter;
        this.viewPager = viewPager;
    }

    /**
     * A subclass must store the model in mVm and request a rebind so that the views reflect it.
     * Null is allowed and clears the model.
     */
    public abstract void setVm(@Nullable HomePageViewModel vm);

    @Nullable
    public HomePageViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so any custom binding adapters registered
        // there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_home_page under the given parent. attachToRoot decides
        // whether the root is added to that parent right away.
        return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, which suits a fragment that returns the
        // root from its own view creation.
        return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
    }

    public static FragmentHomePageBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the home page layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, and bind is given the layout id to tie the view to
        // fragment_home_page.
        return (FragmentHomePageBinding) bind(component, view, R.layout.fragment_home_page);
    }
}
