/*
 * Keeps the profile views in step with a MineViewModel through one long of dirty bits,
 * mDirtyFlags, which is read and written under the instance lock after construction. Changes to
 * any of four LiveData fields, a new model or invalidateAll set bits and schedule executeBindings.
 * That pass snapshots and clears the bits, re-reads and re-registers only the LiveData whose masks
 * match, and hands each value to its view. There are no listeners or inverse bindings, so data
 * only flows from the model to the views.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.farmmachinery.BR;
import com.eltaria.farmmachinery.R;

/**
 * Binds vm.name and vm.collection as text and vm.head through the "url" adapter. vm.error goes
 * through the "ToastMessage" adapter on the root, because the fragment does not observe it.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other bound layouts.
        sIncludes = null;
        // Slots 4 to 11 are views looked up only by id. Slot 0 is the root, and slots 1 to 3 are
        // sdHead, tvName and tvCollection, which carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlInformation, 4);
        sViewsWithIds.put(R.id.rlCollection, 5);
        sViewsWithIds.put(R.id.rlSet, 6);
        sViewsWithIds.put(R.id.rlClear, 7);
        sViewsWithIds.put(R.id.tvClear, 8);
        sViewsWithIds.put(R.id.rlVersion, 9);
        sViewsWithIds.put(R.id.tvVersion, 10);
        sViewsWithIds.put(R.id.tvExit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 12 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of LiveData slots, ids 0 to 3. For example, bindings[1]
        // becomes sdHead and bindings[2] becomes tvName, and a wrong cast would throw
        // ClassCastException here.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings has already found these views, so their tags are reset to null.
        this.sdHead.setTag(null);
        this.tvCollection.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x20. Because 0x20 is part of each mask 0x31, 0x32, 0x34
                // and 0x38, the next pass re-reads all four fields and calls every adapter.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is recognised, and any other id returns false with the binding left
        // unchanged.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.eltaria.farmmachinery.ui.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.eltaria.farmmachinery.ui.viewmodel.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new model, or null, re-reads and re-registers
            // every field on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of the @Bindable vm property learn about the new model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 name, 1 head, 2 collection, 3 error. A true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCollection((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which LiveData changes use, counts. Bit 0x1 matches only mask 0x31, so a name
     * change rewrites tvName alone.
     */
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x32, so a head change calls binds on sdHead alone.
     */
    private boolean onChangeVmHead(androidx.lifecycle.MutableLiveData<java.lang.String> VmHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x34, so only tvCollection is rewritten.
     */
    private boolean onChangeVmCollection(androidx.lifecycle.MutableLiveData<java.lang.String> VmCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x38. A setValue with the same string still notifies, so binds on
     * the root runs again with it.
     */
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHead = null;
        java.lang.String vmHeadGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCollection = null;
        java.lang.String vmCollectionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;
        java.lang.String vmErrorGetValue = null;
        // mVm is read once, so the whole pass uses a single model.
        com.eltaria.farmmachinery.ui.viewmodel.MineViewModel vm = mVm;

        // 0x3f covers bits 0 to 5, so reads are skipped only when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    // Registration also runs with null, which removes the observer from an old
                    // LiveData after vm changes or is cleared.
                    updateLiveDataRegistration(0, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.head
                        vmHead = vm.getHead();
                    }
                    updateLiveDataRegistration(1, vmHead);


                    if (vmHead != null) {
                        // read vm.head.getValue()
                        vmHeadGetValue = vmHead.getValue();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.collection
                        vmCollection = vm.getCollection();
                    }
                    updateLiveDataRegistration(2, vmCollection);


                    if (vmCollection != null) {
                        // read vm.collection.getValue()
                        vmCollectionGetValue = vmCollection.getValue();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                    }
                    updateLiveDataRegistration(3, vmError);


                    if (vmError != null) {
                        // read vm.error.getValue()
                        vmErrorGetValue = vmError.getValue();
                    }
            }
        }
        // The error value also goes to binds again after any setVm or invalidateAll, not only when
        // vm.error changes, because 0x10 and 0x20 both fall inside 0x38.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            com.eltaria.farmmachinery.utils.NormalBindsKt.binds(this.mboundView0, vmErrorGetValue);
        }
        // When vm or vm.head is null, binds receives null for sdHead.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            com.eltaria.farmmachinery.utils.NormalBindsKt.binds(this.sdHead, vmHeadGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, vmCollectionGetValue);
        }
        // When vm or vm.name is null, tvName is given null text.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.name
        flag 1 (0x2L): vm.head
        flag 2 (0x4L): vm.collection
        flag 3 (0x8L): vm.error
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
