/*
 * Keeps a ProductDetailViewModel's 24 LiveData text values shown in this layout's text views and
 * sends clicks on two views to the view model's click method. Each change is recorded as a bit in
 * mDirtyFlags, and then a rebind is requested. A change can come from setVm, from a LiveData
 * update reported through onFieldChange, or from invalidateAll. Bits 0 to 23 stand for the
 * LiveData slots in onFieldChange order, bit 24 (0x1000000) for a new view model, and bit 25
 * (0x2000000) for full invalidation. executeBindings takes and clears the bits under the object's
 * lock. It then re-reads and re-registers only the LiveData whose mask matches, and writes the
 * matching views.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.farmmachinery.R;

/**
 * Adds the view-model wiring to the layout's binding base class. It also serves as the target for
 * the two click callbacks built in the constructor, which arrive in _internalCallbackOnClick.
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding implements com.eltaria.farmmachinery.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and only walks this layout's
     * own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id and not by a binding tag. mapBindings puts each one in the
     * bindings array at the index stored as its value.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 28 and 29 come from named ids, and the constructor casts both to LinearLayout.
        sViewsWithIds.put(R.id.title_main_view, 28);
        sViewsWithIds.put(R.id.llTitle, 29);
        // Slots 30 to 34 are filled the same way, and the constructor casts them to ImageView,
        // TabLayout, RelativeLayout, ViewPager and LinearLayout in that order. No text or listener
        // from this class ever reaches them.
        sViewsWithIds.put(2131230950, 30);
        sViewsWithIds.put(2131231150, 31);
        sViewsWithIds.put(2131231069, 32);
        sViewsWithIds.put(2131231279, 33);
        sViewsWithIds.put(2131230915, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These text views have no field in the parent class. executeBindings writes the name, look
     * and collect values to them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 and mCallback6 are built once in the constructor. They are attached to ivSelect
     * and tvBuy only on a pass that carries the full-invalidation bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 35-slot array, indices 0 to 34, from binding tags and the
     * sViewsWithIds table. The private constructor then takes that array.
     */
    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observed local fields, matching the slot ids 0 to 23 used by
        // onFieldChange and updateLiveDataRegistration. The arguments after it cast array slots to
        // the view types the parent's fields hold.
        super(bindingComponent, root, 24
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            );
        // Clears the tag that mapBindings used to locate each bound view. Slots 0, 2, 3 and 4 have
        // no parent field, so they are kept in this class's own fields first.
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAgencyFee.setTag(null);
        this.tvBrand.setTag(null);
        this.tvBuy.setTag(null);
        this.tvCurrencyPrice.setTag(null);
        this.tvCustomsDuty.setTag(null);
        this.tvCycle.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvFreight.setTag(null);
        this.tvFrom.setTag(null);
        this.tvHours.setTag(null);
        this.tvIncidentals.setTag(null);
        this.tvInformationFee.setTag(null);
        this.tvLabel.setTag(null);
        this.tvLocation.setTag(null);
        this.tvManageFee.setTag(null);
        this.tvModel.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTo.setTag(null);
        this.tvVAT.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 2);
        // The ints 1 and 2 are the only source ids _internalCallbackOnClick acts on.
        // executeBindings puts id 1 on ivSelect and id 2 on tvBuy.
        mCallback5 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 1);
        // This has to come after both callbacks exist, because the first pass attaches them. It
        // also replaces the all-ones starting value of mDirtyFlags with the single
        // full-invalidation bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 25 alone already selects every read and write block in
     * executeBindings, because each mask contains 0x2000000, so keeping older per-field bits would
     * change nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // The flag is written before the rebind is requested, so the scheduled pass sees it.
        requestRebind();
    }

    /**
     * Returns true while any bit set by a LiveData change, setVm or invalidateAll has not yet been
     * taken by executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id this binding accepts, and it is routed to setVm. Any other
        // id returns false and leaves the binding untouched.
        if (1 == variableId) {
            setVm((com.eltaria.farmmachinery.ui.viewmodel.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 24 is part of every LiveData mask, so the next pass re-reads all 24 LiveData from the
     * new view model and moves each registration to it. With a null Vm, every slot is unregistered
     * and every text view receives null.
     */
    @Override
    public void setVm(@Nullable com.eltaria.farmmachinery.ui.viewmodel.ProductDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Reports property 1 as changed to this binding's observers before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the slot number given to
     * updateLiveDataRegistration, so this switch must stay in step with the registration order in
     * executeBindings. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTo((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeVmCollect((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLocation((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeVmLook((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmLabel((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmInformationFee((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 8 :
                return onChangeVmCycle((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 9 :
                return onChangeVmCurrencyPrice((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 10 :
                return onChangeVmModel((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 11 :
                return onChangeVmFreight((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 12 :
                return onChangeVmCustomDuty((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 13 :
                return onChangeVmFrom((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 14 :
                return onChangeVmHours((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 15 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 16 :
                return onChangeVmDescrible((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmDate((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 18 :
                return onChangeVmAgencyFee((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 19 :
                return onChangeVmVat((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 20 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmManageFee((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 22 :
                return onChangeVmIncidentals((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 23 :
                return onChangeVmBrand((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
        }
        // A slot outside 0 to 23 marks nothing dirty and triggers no rebind.
        return false;
    }
    /**
     * Each onChange method sets the single bit 1 << slot for its slot, so slot 0 sets 0x1, which
     * the 0x3000001 block reads back for tvTo. Only fieldId 0 counts as a change; any other id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeVmTo(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which is picked up by the 0x3000002 read and write blocks that fill
     * mboundView4.
     */
    private boolean onChangeVmCollect(androidx.lifecycle.MutableLiveData<java.lang.String> VmCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which feeds tvLocation through the 0x3000004 masks.
     */
    private boolean onChangeVmLocation(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which feeds mboundView3 through the 0x3000008 masks.
     */
    private boolean onChangeVmLook(androidx.lifecycle.MutableLiveData<java.lang.String> VmLook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which feeds tvPrice through the 0x3000010 masks.
     */
    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which feeds tvLabel through the 0x3000020 masks.
     */
    private boolean onChangeVmLabel(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which updates both mboundView2 and tvName in one pass.
     */
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which feeds tvInformationFee through the 0x3000080 masks.
     */
    private boolean onChangeVmInformationFee(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmInformationFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which feeds tvCycle through the 0x3000100 masks.
     */
    private boolean onChangeVmCycle(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmCycle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which feeds tvCurrencyPrice through the 0x3000200 masks.
     */
    private boolean onChangeVmCurrencyPrice(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmCurrencyPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which feeds tvModel through the 0x3000400 masks.
     */
    private boolean onChangeVmModel(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which feeds tvFreight through the 0x3000800 masks.
     */
    private boolean onChangeVmFreight(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmFreight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, which feeds tvCustomsDuty through the 0x3001000 masks.
     */
    private boolean onChangeVmCustomDuty(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmCustomDuty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000, which feeds tvFrom through the 0x3002000 masks.
     */
    private boolean onChangeVmFrom(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000, which feeds tvHours through the 0x3004000 masks.
     */
    private boolean onChangeVmHours(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000, which feeds tvStatus through the 0x3008000 masks.
     */
    private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000, which feeds tvDescribe through the 0x3010000 masks.
     */
    private boolean onChangeVmDescrible(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescrible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000, which feeds tvDate through the 0x3020000 masks.
     */
    private boolean onChangeVmDate(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000, which feeds tvAgencyFee through the 0x3040000 masks.
     */
    private boolean onChangeVmAgencyFee(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmAgencyFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 0x80000, which feeds tvVAT through the 0x3080000 masks.
     */
    private boolean onChangeVmVat(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmVat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets bit 0x100000, which feeds tvPhone through the 0x3100000 masks.
     */
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets bit 0x200000, which feeds tvManageFee through the 0x3200000 masks.
     */
    private boolean onChangeVmManageFee(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmManageFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets bit 0x400000, which feeds tvIncidentals through the 0x3400000 masks.
     */
    private boolean onChangeVmIncidentals(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmIncidentals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, the highest, sets bit 0x800000, which feeds tvBrand through the 0x3800000 masks.
     */
    private boolean onChangeVmBrand(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> VmBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind pass. The flags are copied and cleared under the lock, so a LiveData
     * change that arrives mid-pass sets a fresh bit and brings another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCollectGetValue = null;
        java.lang.String vmNameGetValue = null;
        java.lang.String vmLookGetValue = null;
        android.text.SpannableStringBuilder vmModelGetValue = null;
        android.text.SpannableStringBuilder vmVatGetValue = null;
        android.text.SpannableStringBuilder vmCycleGetValue = null;
        android.text.SpannableStringBuilder vmFreightGetValue = null;
        android.text.SpannableStringBuilder vmLabelGetValue = null;
        android.text.SpannableStringBuilder vmDateGetValue = null;
        android.text.SpannableStringBuilder vmIncidentalsGetValue = null;
        java.lang.String vmPriceGetValue = null;
        android.text.SpannableStringBuilder vmFromGetValue = null;
        android.text.SpannableStringBuilder vmStatusGetValue = null;
        android.text.SpannableStringBuilder vmCurrencyPriceGetValue = null;
        android.text.SpannableStringBuilder vmCustomDutyGetValue = null;
        android.text.SpannableStringBuilder vmInformationFeeGetValue = null;
        android.text.SpannableStringBuilder vmBrandGetValue = null;
        android.text.SpannableStringBuilder vmLocationGetValue = null;
        android.text.SpannableStringBuilder vmManageFeeGetValue = null;
        java.lang.String vmPhoneGetValue = null;
        android.text.SpannableStringBuilder vmAgencyFeeGetValue = null;
        android.text.SpannableStringBuilder vmToGetValue = null;
        // mVm is read once, so a concurrent setVm cannot swap view models between blocks. That
        // setVm sets bit 24 itself and leads to a later pass.
        com.eltaria.farmmachinery.ui.viewmodel.ProductDetailViewModel vm = mVm;
        java.lang.String vmDescribleGetValue = null;
        android.text.SpannableStringBuilder vmHoursGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCollect = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmTo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLook = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmVat = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmCycle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmFreight = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmBrand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmCurrencyPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescrible = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmDate = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmManageFee = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmInformationFee = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmFrom = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmLocation = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmCustomDuty = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmLabel = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmAgencyFee = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmIncidentals = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmHours = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmStatus = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> vmModel = null;

        // 0x3ffffff covers bits 0 to 25. When the snapshot is zero, nothing is read, and every
        // write below is skipped as well.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // A block runs when its own LiveData bit, bit 24 (new vm) or bit 25 (invalidateAll) is
            // set. For example, a change to to sets 0x1, and 0x1 & 0x3000001 is nonzero, so only
            // this block and the tvTo write run.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    if (vm != null) {
                        // read vm.to
                        vmTo = vm.getTo();
                    }
                    // Slot 0 is always pointed at the current LiveData, even when it is the same
                    // object as before; a null vm or getter result unregisters the slot. LiveData
                    // changes reach onFieldChange only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, vmTo);


                    // getValue can still be null for a LiveData that was never set, and that null
                    // goes on to setText.
                    if (vmTo != null) {
                        // read vm.to.getValue()
                        vmToGetValue = vmTo.getValue();
                    }
            }
            // Same pattern for slot 1. The slot number passed to updateLiveDataRegistration has to
            // match case 1 in onFieldChange.
            if ((dirtyFlags & 0x3000002L) != 0) {
                    if (vm != null) {
                        // read vm.collect
                        vmCollect = vm.getCollect();
                    }
                    updateLiveDataRegistration(1, vmCollect);


                    if (vmCollect != null) {
                        // read vm.collect.getValue()
                        vmCollectGetValue = vmCollect.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                    if (vm != null) {
                        // read vm.location
                        vmLocation = vm.getLocation();
                    }
                    updateLiveDataRegistration(2, vmLocation);


                    if (vmLocation != null) {
                        // read vm.location.getValue()
                        vmLocationGetValue = vmLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    if (vm != null) {
                        // read vm.look
                        vmLook = vm.getLook();
                    }
                    updateLiveDataRegistration(3, vmLook);


                    if (vmLook != null) {
                        // read vm.look.getValue()
                        vmLookGetValue = vmLook.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateLiveDataRegistration(4, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.getValue()
                        vmPriceGetValue = vmPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                    if (vm != null) {
                        // read vm.label
                        vmLabel = vm.getLabel();
                    }
                    updateLiveDataRegistration(5, vmLabel);


                    if (vmLabel != null) {
                        // read vm.label.getValue()
                        vmLabelGetValue = vmLabel.getValue();
                    }
            }
            // The name value is read once here and used by two views below.
            if ((dirtyFlags & 0x3000040L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(6, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                    if (vm != null) {
                        // read vm.informationFee
                        vmInformationFee = vm.getInformationFee();
                    }
                    updateLiveDataRegistration(7, vmInformationFee);


                    if (vmInformationFee != null) {
                        // read vm.informationFee.getValue()
                        vmInformationFeeGetValue = vmInformationFee.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                    if (vm != null) {
                        // read vm.cycle
                        vmCycle = vm.getCycle();
                    }
                    updateLiveDataRegistration(8, vmCycle);


                    if (vmCycle != null) {
                        // read vm.cycle.getValue()
                        vmCycleGetValue = vmCycle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                    if (vm != null) {
                        // read vm.currencyPrice
                        vmCurrencyPrice = vm.getCurrencyPrice();
                    }
                    updateLiveDataRegistration(9, vmCurrencyPrice);


                    if (vmCurrencyPrice != null) {
                        // read vm.currencyPrice.getValue()
                        vmCurrencyPriceGetValue = vmCurrencyPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }
                    updateLiveDataRegistration(10, vmModel);


                    if (vmModel != null) {
                        // read vm.model.getValue()
                        vmModelGetValue = vmModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                    if (vm != null) {
                        // read vm.freight
                        vmFreight = vm.getFreight();
                    }
                    updateLiveDataRegistration(11, vmFreight);


                    if (vmFreight != null) {
                        // read vm.freight.getValue()
                        vmFreightGetValue = vmFreight.getValue();
                    }
            }
            // The customDuty value feeds the view named tvCustomsDuty.
            if ((dirtyFlags & 0x3001000L) != 0) {
                    if (vm != null) {
                        // read vm.customDuty
                        vmCustomDuty = vm.getCustomDuty();
                    }
                    updateLiveDataRegistration(12, vmCustomDuty);


                    if (vmCustomDuty != null) {
                        // read vm.customDuty.getValue()
                        vmCustomDutyGetValue = vmCustomDuty.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                    if (vm != null) {
                        // read vm.from
                        vmFrom = vm.getFrom();
                    }
                    updateLiveDataRegistration(13, vmFrom);


                    if (vmFrom != null) {
                        // read vm.from.getValue()
                        vmFromGetValue = vmFrom.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                    if (vm != null) {
                        // read vm.hours
                        vmHours = vm.getHours();
                    }
                    updateLiveDataRegistration(14, vmHours);


                    if (vmHours != null) {
                        // read vm.hours.getValue()
                        vmHoursGetValue = vmHours.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.getStatus();
                    }
                    updateLiveDataRegistration(15, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.getValue()
                        vmStatusGetValue = vmStatus.getValue();
                    }
            }
            // The describle value feeds the view named tvDescribe.
            if ((dirtyFlags & 0x3010000L) != 0) {
                    if (vm != null) {
                        // read vm.describle
                        vmDescrible = vm.getDescrible();
                    }
                    updateLiveDataRegistration(16, vmDescrible);


                    if (vmDescrible != null) {
                        // read vm.describle.getValue()
                        vmDescribleGetValue = vmDescrible.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.getDate();
                    }
                    updateLiveDataRegistration(17, vmDate);


                    if (vmDate != null) {
                        // read vm.date.getValue()
                        vmDateGetValue = vmDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                    if (vm != null) {
                        // read vm.agencyFee
                        vmAgencyFee = vm.getAgencyFee();
                    }
                    updateLiveDataRegistration(18, vmAgencyFee);


                    if (vmAgencyFee != null) {
                        // read vm.agencyFee.getValue()
                        vmAgencyFeeGetValue = vmAgencyFee.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                    if (vm != null) {
                        // read vm.vat
                        vmVat = vm.getVat();
                    }
                    updateLiveDataRegistration(19, vmVat);


                    if (vmVat != null) {
                        // read vm.vat.getValue()
                        vmVatGetValue = vmVat.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateLiveDataRegistration(20, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGetValue = vmPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                    if (vm != null) {
                        // read vm.manageFee
                        vmManageFee = vm.getManageFee();
                    }
                    updateLiveDataRegistration(21, vmManageFee);


                    if (vmManageFee != null) {
                        // read vm.manageFee.getValue()
                        vmManageFeeGetValue = vmManageFee.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                    if (vm != null) {
                        // read vm.incidentals
                        vmIncidentals = vm.getIncidentals();
                    }
                    updateLiveDataRegistration(22, vmIncidentals);


                    if (vmIncidentals != null) {
                        // read vm.incidentals.getValue()
                        vmIncidentalsGetValue = vmIncidentals.getValue();
                    }
            }
            // Slot 23 is the last of the 24 observed fields declared to the parent constructor.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    if (vm != null) {
                        // read vm.brand
                        vmBrand = vm.getBrand();
                    }
                    updateLiveDataRegistration(23, vmBrand);


                    if (vmBrand != null) {
                        // read vm.brand.getValue()
                        vmBrandGetValue = vmBrand.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000000L) != 0) {
            // setVm does not set bit 25, so the listeners are not reattached for a new view model.
            // None is needed, because the click path reads mVm when the click happens.
            this.ivSelect.setOnClickListener(mCallback5);
            this.tvBuy.setOnClickListener(mCallback6);
        }
        // Both views share the 0x3000040 mask, so both always show the same name.
        if ((dirtyFlags & 0x3000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNameGetValue);
        }
        // Each write mask equals its read mask, so a view is written only in a pass that read its
        // value. With a wider mask, the still-null local would blank the view.
        if ((dirtyFlags & 0x3000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLookGetValue);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCollectGetValue);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgencyFee, vmAgencyFeeGetValue);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, vmBrandGetValue);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyPrice, vmCurrencyPriceGetValue);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomsDuty, vmCustomDutyGetValue);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCycle, vmCycleGetValue);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmDateGetValue);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, vmDescribleGetValue);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreight, vmFreightGetValue);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, vmFromGetValue);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHours, vmHoursGetValue);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncidentals, vmIncidentalsGetValue);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInformationFee, vmInformationFeeGetValue);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, vmLabelGetValue);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, vmLocationGetValue);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManageFee, vmManageFeeGetValue);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, vmModelGetValue);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, vmPriceGetValue);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmStatusGetValue);
        }
        // The tvTo text is rewritten only on a pass that carries bit 0x1, 24 or 25.
        if ((dirtyFlags & 0x3000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, vmToGetValue);
        }
        // The tvVAT text follows slot 19's bit 0x80000 or either of the two shared bits.
        if ((dirtyFlags & 0x3080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVAT, vmVatGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // only ivSelect (1) and tvBuy (2) forward clicks
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // vm
        com.eltaria.farmmachinery.ui.viewmodel.ProductDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click that arrives before any setVm, or after setVm(null), is dropped here.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // Both sources call the same method, and the view passed in is the only thing that
            // tells ivSelect from tvBuy.
            vm.click(view);
        }
    }
}
