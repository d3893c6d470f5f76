/*
 * Keeps the relation layout's views in step with a RelationViewModel. Each of its five LiveData
 * strings, the view model itself and a full refresh own one bit in mDirtyFlags. setVm,
 * invalidateAll and onFieldChange only set bits and request a rebind. executeBindings then takes
 * and clears the bits under the lock, re-reads and re-observes just the LiveData whose masks
 * match, and pushes those values to their views.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.farmmachinery.BR;
import com.eltaria.farmmachinery.R;

/**
 * Binds vm.tel, vm.fax and vm.agreement as text and vm.wxCode through the "urlWeixin" adapter.
 * vm.error goes through the "ToastMessage" adapter on the root, because the fragment does not
 * observe it.
 */
public class FragmentRelationBindingImpl extends FragmentRelationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivPhone has an id but no binding expression, so it is found by id and stored at index 5.
        // The root and the four bound views take indexes 0 to 4.
        sViewsWithIds.put(R.id.ivPhone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData this binding can observe. These are local field ids 0 to 4,
        // shared by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views. setRootTag then marks
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.sdWeixin.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvFax.setTag(null);
        this.tvTel.setTag(null);
        setRootTag(root);
        // Sets the bit that every branch of executeBindings tests, so the first pass fills all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask that executeBindings tests (0x61, 0x62, 0x64, 0x68,
                // 0x70), so all five values are re-read. It replaces any bits already set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
        // Only the vm variable exists in this layout. Any other id changes nothing and returns
        // false.
        if (BR.vm == variableId) {
            setVm((com.eltaria.farmmachinery.ui.viewmodel.RelationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.eltaria.farmmachinery.ui.viewmodel.RelationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model re-reads and re-registers all five
            // LiveData. With null, each view gets a null value and the old LiveData stop being
            // observed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which executeBindings registered the LiveData. Each case
        // marks that value's bit and returns true, which requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFax((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAgreement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmWxCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTel(androidx.lifecycle.MutableLiveData<java.lang.String> VmTel, int fieldId) {
        // LiveData changes arrive as BR._all, and other ids are ignored. For example, a new tel
        // value sets 0x1, which only mask 0x61 matches, so the next pass updates tvTel alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFax(androidx.lifecycle.MutableLiveData<java.lang.String> VmFax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreement(androidx.lifecycle.MutableLiveData<java.lang.String> VmAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWxCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmWxCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTel = null;
        java.lang.String vmTelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFax = null;
        java.lang.String vmFaxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAgreement = null;
        java.lang.String vmAgreementGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWxCode = null;
        java.lang.String vmWxCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;
        java.lang.String vmErrorGetValue = null;
        com.eltaria.farmmachinery.ui.viewmodel.RelationViewModel vm = mVm;

        // 0x7f covers all seven flags. Each nested mask joins one LiveData bit with the vm bit
        // 0x20 and the refresh bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.tel
                        vmTel = vm.getTel();
                    }
                    // Registering even when vmTel is null moves observation in slot 0 from any
                    // earlier LiveData to the current one, or drops it.
                    updateLiveDataRegistration(0, vmTel);


                    // A missing view model, a missing LiveData or one with no value yet leaves the
                    // value null.
                    if (vmTel != null) {
                        // read vm.tel.getValue()
                        vmTelGetValue = vmTel.getValue();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.fax
                        vmFax = vm.getFax();
                    }
                    updateLiveDataRegistration(1, vmFax);


                    if (vmFax != null) {
                        // read vm.fax.getValue()
                        vmFaxGetValue = vmFax.getValue();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.agreement
                        vmAgreement = vm.getAgreement();
                    }
                    updateLiveDataRegistration(2, vmAgreement);


                    if (vmAgreement != null) {
                        // read vm.agreement.getValue()
                        vmAgreementGetValue = vmAgreement.getValue();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.wxCode
                        vmWxCode = vm.getWxCode();
                    }
                    updateLiveDataRegistration(3, vmWxCode);


                    if (vmWxCode != null) {
                        // read vm.wxCode.getValue()
                        vmWxCodeGetValue = vmWxCode.getValue();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                    }
                    updateLiveDataRegistration(4, vmError);


                    if (vmError != null) {
                        // read vm.error.getValue()
                        vmErrorGetValue = vmError.getValue();
                    }
            }
        }
        // Each view is written only when its mask matched above, because only then was its local
        // value read in this pass.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            com.eltaria.farmmachinery.utils.NormalBindsKt.binds(this.mboundView0, vmErrorGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            com.eltaria.farmmachinery.utils.NormalBindsKt.bindsLarge(this.sdWeixin, vmWxCodeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, vmAgreementGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFax, vmFaxGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, vmTelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tel
        flag 1 (0x2L): vm.fax
        flag 2 (0x4L): vm.agreement
        flag 3 (0x8L): vm.wxCode
        flag 4 (0x10L): vm.error
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
