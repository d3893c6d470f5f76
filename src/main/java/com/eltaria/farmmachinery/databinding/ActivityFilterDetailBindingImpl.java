/*
 * Binds a filter screen's views to a FilterDetailViewMode: six TextViews show the view model's
 * country, type, brand, price and stock state, and two EditTexts edit priceMin and priceMax in
 * both directions. A setter or LiveData change sets a bit in mDirtyFlags and asks for a rebind,
 * and executeBindings later reads and clears those bits and touches only the views whose inputs
 * changed. Each of the seven LiveData fields is observed under the same local id that
 * onFieldChange switches on, so the ids used in updateLiveDataRegistration and the flag bits must
 * stay in step. Six click listeners and two text listeners read mVm only when they fire, so they
 * keep working after the view model is swapped.
 */
package com.eltaria.farmmachinery.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.eltaria.farmmachinery.BR;
import com.eltaria.farmmachinery.R;
import com.eltaria.farmmachinery.generated.callback.OnClickListener;
import com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode;

public class ActivityFilterDetailBindingImpl extends ActivityFilterDetailBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views carry no expressions and are only looked up by id. Each number is a slot in
        // the bindings array, and it must match the cast at that index in the constructor (slot 9
        // becomes the rvClassify RecyclerView).
        sViewsWithIds.put(R.id.rvClassify, 9);
        sViewsWithIds.put(R.id.rvBrand, 10);
        sViewsWithIds.put(R.id.rvCountry, 11);
        sViewsWithIds.put(R.id.tvFuture, 12);
        sViewsWithIds.put(R.id.tvSpot, 13);
        sViewsWithIds.put(R.id.tvConfirm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Scans the inflated tree once into a 15-slot array (indices 0 to 14): the root, the tagged
     * views with expressions, and the id-only views listed in sViewsWithIds.
     */
    public ActivityFilterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFilterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 7 is the count of observable local fields, one per LiveData in vm, ids 0 to 6;
        // raising it without adding a matching onFieldChange case and registration would leave a
        // slot that is never observed.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag values mapBindings used to find these views, so the views' tags are free
        // for other use once the views are held in fields.
        this.etMax.setTag(null);
        this.etMin.setTag(null);
        // The root LinearLayout has no public field in the base class, so it is kept here to clear
        // its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrand.setTag(null);
        this.tvCountry.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceConfirm.setTag(null);
        this.tvStockState.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 4);
        // The second argument is the source id handed back to _internalCallbackOnClick: 1
        // tvPriceConfirm, 2 tvType, 3 tvBrand, 4 tvCountry, 5 tvStockState, 6 tvPrice, as wired in
        // executeBindings.
        mCallback16 = new OnClickListener(this, 5);
        mCallback12 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 6);
        mCallback13 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 3);
        // Must run last in the constructor, after every view field and callback is assigned,
        // because the rebind it schedules reads all of them.
        invalidateAll();
    }

    /**
     * Sets only the 0x100 bit, which every mask in executeBindings includes, so the next pass
     * redoes every block, including the one-time listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True whenever any flag is set, including right after construction, when the 0x100 bit set by
     * invalidateAll is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 ("vm") is accepted; any other id leaves the binding untouched and returns
     * false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "vm"
        if (1 == variableId) {
            setVm((com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before setting flag 0x80, so a rebind triggered on another thread in
     * between never sees the flag without the model.
     */
    @Override
    public void setVm(@Nullable com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property id 1 (vm) changed, then schedules
        // executeBindings to re-read every LiveData from the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 country, 1
     * priceMin, 2 price, 3 type, 4 priceMax, 5 stockState, 6 brand; an id outside 0 to 6 returns
     * false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPriceMin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPriceMax((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmStockState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmBrand((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeVm handler sets flag bit 1 shifted left by its local id (country id 0 gives
     * 0x1, brand id 6 gives 0x40) and returns true so a rebind is scheduled; it reacts only to
     * BR._all, the id LiveData updates arrive with.
     */
    private boolean onChangeVmCountry(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceMin(androidx.lifecycle.MutableLiveData<java.lang.String> VmPriceMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.String> VmType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceMax(androidx.lifecycle.MutableLiveData<java.lang.String> VmPriceMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStockState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStockState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBrand(androidx.lifecycle.MutableLiveData<java.lang.String> VmBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes: first it computes new values for every dirty input, then it writes them
     * to views; a view is touched only when a mask holding its own flag, the vm flag 0x80 or the
     * full-refresh flag 0x100 matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while this method
        // runs sets fresh flags and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> vmCountry = null;
        String vmCountryGetValue = null;
        boolean vmCountryIsEmpty = false;
        int vmCountryIsEmptyViewGONEViewVISIBLE = 0;
        MutableLiveData<String> vmPriceMin = null;
        String vmPriceMinGetValue = null;
        MutableLiveData<String> vmPrice = null;
        String vmPriceGetValue = null;
        boolean vmPriceIsEmpty = false;
        int vmPriceIsEmptyViewGONEViewVISIBLE = 0;
        MutableLiveData<String> vmType = null;
        String vmTypeGetValue = null;
        boolean vmTypeIsEmpty = false;
        int vmTypeIsEmptyViewGONEViewVISIBLE = 0;
        MutableLiveData<String> vmPriceMax = null;
        String vmPriceMaxGetValue = null;
        MutableLiveData<Integer> vmStockState = null;
        Integer vmStockStateGetValue = null;
        int vmStockStateSafeUnbox = 0;
        boolean vmStockStateInt0 = false;
        boolean vmStockStateInt1 = false;
        int vmStockStateInt0ViewGONEViewVISIBLE = 0;
        String vmStockStateInt1FutureSpot = null;
        MutableLiveData<String> vmBrand = null;
        String vmBrandGetValue = null;
        boolean vmBrandIsEmpty = false;
        int vmBrandIsEmptyViewGONEViewVISIBLE = 0;

        // Read once so every block in this pass works from the same model even if setVm runs on
        // another thread meanwhile.
        FilterDetailViewMode vm = mVm;

        // 0x1ff covers the nine flags 0x1 to 0x100; if none is set, no value is computed and no
        // view write below can match.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is that field's own flag plus 0x80 and 0x100; for country, 0x181 = 0x100 |
            // 0x80 | 0x1, so a new vm or a full refresh also reloads it.
            if ((dirtyFlags & 0x181L) != 0) {
                if (vm != null) {
                    // read vm.country
                    vmCountry = vm.getCountry();
                }
                // Runs even when vmCountry is null, so after the model or its field changes the
                // old LiveData stops being observed and only the current one feeds onFieldChange
                // with id 0.
                updateLiveDataRegistration(0, vmCountry);
                if (vmCountry != null) {
                    // read vm.country.getValue()
                    vmCountryGetValue = vmCountry.getValue();
                }
                // read TextUtils.isEmpty(vm.country.getValue())
                vmCountryIsEmpty = TextUtils.isEmpty(vmCountryGetValue);
                // These higher bits are set only on the local copy of the flags and record which
                // side of the empty test was taken.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (vmCountryIsEmpty) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read TextUtils.isEmpty(vm.country.getValue()) ? View.GONE : View.VISIBLE
                vmCountryIsEmptyViewGONEViewVISIBLE = vmCountryIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (vm != null) {
                    // read vm.priceMin
                    vmPriceMin = vm.getPriceMin();
                }
                updateLiveDataRegistration(1, vmPriceMin);
                if (vmPriceMin != null) {
                    // read vm.priceMin.getValue()
                    vmPriceMinGetValue = vmPriceMin.getValue();
                }
            }
            // Same pattern as country with flag 0x4: a null or empty price hides tvPrice, any
            // other string is shown as is.
            if ((dirtyFlags & 0x184L) != 0) {
                if (vm != null) {
                    // read vm.price
                    vmPrice = vm.getPrice();
                }
                updateLiveDataRegistration(2, vmPrice);
                if (vmPrice != null) {
                    // read vm.price.getValue()
                    vmPriceGetValue = vmPrice.getValue();
                }
                // read TextUtils.isEmpty(vm.price.getValue())
                vmPriceIsEmpty = TextUtils.isEmpty(vmPriceGetValue);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (vmPriceIsEmpty) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read TextUtils.isEmpty(vm.price.getValue()) ? View.GONE : View.VISIBLE
                vmPriceIsEmptyViewGONEViewVISIBLE = vmPriceIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                }
                updateLiveDataRegistration(3, vmType);
                if (vmType != null) {
                    // read vm.type.getValue()
                    vmTypeGetValue = vmType.getValue();
                }
                // read TextUtils.isEmpty(vm.type.getValue())
                vmTypeIsEmpty = TextUtils.isEmpty(vmTypeGetValue);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (vmTypeIsEmpty) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read TextUtils.isEmpty(vm.type.getValue()) ? View.GONE : View.VISIBLE
                vmTypeIsEmptyViewGONEViewVISIBLE = vmTypeIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (vm != null) {
                    // read vm.priceMax
                    vmPriceMax = vm.getPriceMax();
                }
                updateLiveDataRegistration(4, vmPriceMax);
                if (vmPriceMax != null) {
                    // read vm.priceMax.getValue()
                    vmPriceMaxGetValue = vmPriceMax.getValue();
                }
            }
            // safeUnbox turns a null Integer into 0, so a missing stock state behaves like 0: with
            // 0 tvStockState is hidden, with 1 it shows R.string.future, and with any other value,
            // such as 2, it shows R.string.spot.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (vm != null) {
                    // read vm.stockState
                    vmStockState = vm.getStockState();
                }
                updateLiveDataRegistration(5, vmStockState);
                if (vmStockState != null) {
                    // read vm.stockState.getValue()
                    vmStockStateGetValue = vmStockState.getValue();
                }
                // read ViewDataBinding.safeUnbox(vm.stockState.getValue())
                vmStockStateSafeUnbox = ViewDataBinding.safeUnbox(vmStockStateGetValue);
                // read ViewDataBinding.safeUnbox(vm.stockState.getValue()) == 0
                vmStockStateInt0 = vmStockStateSafeUnbox == 0;
                // read ViewDataBinding.safeUnbox(vm.stockState.getValue()) == 1
                vmStockStateInt1 = vmStockStateSafeUnbox == 1;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vmStockStateInt0) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vmStockStateInt1) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read ViewDataBinding.safeUnbox(vm.stockState.getValue()) == 0 ? View.GONE : View.VISIBLE
                vmStockStateInt0ViewGONEViewVISIBLE = vmStockStateInt0 ? View.GONE : View.VISIBLE;
                // read ViewDataBinding.safeUnbox(vm.stockState.getValue()) == 1 ? @string/future : @string/spot
                vmStockStateInt1FutureSpot = tvStockState.getResources().getString(vmStockStateInt1 ? R.string.future : R.string.spot);
            }
            // Same pattern with flag 0x40: brand text goes to tvBrand and an empty or null brand
            // hides it.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (vm != null) {
                    // read vm.brand
                    vmBrand = vm.getBrand();
                }
                updateLiveDataRegistration(6, vmBrand);
                if (vmBrand != null) {
                    // read vm.brand.getValue()
                    vmBrandGetValue = vmBrand.getValue();
                }
                // read TextUtils.isEmpty(vm.brand.getValue())
                vmBrandIsEmpty = TextUtils.isEmpty(vmBrandGetValue);
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (vmBrandIsEmpty) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read TextUtils.isEmpty(vm.brand.getValue()) ? View.GONE : View.VISIBLE
                vmBrandIsEmptyViewGONEViewVISIBLE = vmBrandIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.etMax, vmPriceMaxGetValue);
        }
        // Runs only on a full refresh (0x100), which in practice means the first bind; the
        // listeners do not depend on vm because they read mVm when they fire, so a new model needs
        // no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etMax, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMaxandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMinandroidTextAttrChanged);
            this.tvBrand.setOnClickListener(mCallback14);
            this.tvCountry.setOnClickListener(mCallback15);
            this.tvPrice.setOnClickListener(mCallback17);
            this.tvPriceConfirm.setOnClickListener(mCallback12);
            this.tvStockState.setOnClickListener(mCallback16);
            this.tvType.setOnClickListener(mCallback13);
        }
        // The adapter compares the new text with the current text and skips the write when they
        // match, which keeps typing in etMin from being reset by the rebind its own edit causes.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.etMin, vmPriceMinGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.tvBrand, vmBrandGetValue);
            this.tvBrand.setVisibility(vmBrandIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.tvCountry, vmCountryGetValue);
            this.tvCountry.setVisibility(vmCountryIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.tvPrice, vmPriceGetValue);
            this.tvPrice.setVisibility(vmPriceIsEmptyViewGONEViewVISIBLE);
        }
        // Text and visibility come from the same safeUnbox result, so both change together
        // whenever stockState or the model changes.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.tvStockState, vmStockStateInt1FutureSpot);
            this.tvStockState.setVisibility(vmStockStateInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.tvType, vmTypeGetValue);
            this.tvType.setVisibility(vmTypeIsEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each field wraps this binding with a fixed source id; all are created in the constructor and
     * attached to their views in the 0x100 block of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    // inverse binding

    private InverseBindingListener etMaxandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change in etMax, pushing the typed string into vm.priceMax; when mVm
        // or its priceMax is null the edit stays in the view and is not stored.
        @Override
        public void onChange() {
            // Inverse of vm.priceMax.getValue()
            //         is vm.priceMax.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMax);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.priceMax
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPriceMax = null;
            // vm.priceMax != null
            boolean vmPriceMaxJavaLangObjectNull = false;
            // vm
            com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPriceMax = vm.getPriceMax();

                vmPriceMaxJavaLangObjectNull = (vmPriceMax) != (null);
                if (vmPriceMaxJavaLangObjectNull) {




                    // setValue makes LiveData call onChangeVmPriceMax, which schedules a rebind
                    // that writes the same text back; the setText adapter sees no difference and
                    // leaves the field alone, which ends the loop.
                    vmPriceMax.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the etMax listener for etMin and vm.priceMin, with the same null handling and the
     * same round trip through onChangeVmPriceMin.
     */
    private InverseBindingListener etMinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.priceMin.getValue()
            //         is vm.priceMin.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMin);
            // localize variables for thread safety
            // vm
            com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode vm = mVm;
            // vm.priceMin != null
            boolean vmPriceMinJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.priceMin
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPriceMin = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPriceMin = vm.getPriceMin();

                vmPriceMinJavaLangObjectNull = (vmPriceMin) != (null);
                if (vmPriceMinJavaLangObjectNull) {




                    vmPriceMin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * sourceId is the number each OnClickListener was built with, 1 to 6; every case passes the
     * clicked view to vm.click, so the model tells the six views apart by the view it gets, and a
     * click with no model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.click(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.click(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.click(callbackArg_0);
                }
                break;
            }
            case 4: {
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.click(callbackArg_0);
                }
                break;
            }
            case 5: {
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.click(callbackArg_0);
                }
                break;
            }
            case 6: {
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.FilterDetailViewMode vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.click(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.country
        flag 1 (0x2L): vm.priceMin
        flag 2 (0x4L): vm.price
        flag 3 (0x8L): vm.type
        flag 4 (0x10L): vm.priceMax
        flag 5 (0x20L): vm.stockState
        flag 6 (0x40L): vm.brand
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
