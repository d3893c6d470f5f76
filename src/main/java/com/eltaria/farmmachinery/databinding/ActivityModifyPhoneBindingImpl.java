/*
 * Keeps the phone-change screen's text fields and two clickable views in step with
 * ModifyPhoneViewModel. setVm, invalidateAll and LiveData change callbacks record pending work as
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads only the affected LiveData, and pushes the values into the views. Typing in
 * etPhone or etAuthCode flows back into the model through the two InverseBindingListeners. Clicks
 * on tvAreaCode and tvModify arrive at _internalCallbackOnClick with source ids 1 and 2, and both
 * are forwarded to vm.click.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.eltaria.farmmachinery.BR;
import com.eltaria.farmmachinery.R;
import com.eltaria.farmmachinery.ui.viewmodel.ModifyPhoneViewModel;

public class ActivityModifyPhoneBindingImpl extends ActivityModifyPhoneBinding implements com.eltaria.farmmachinery.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry ids but no expressions. rlCode takes slot 6 and tvGetCode slot 7 of
        // the bindings array, and the constructor reads those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCode, 6);
        sViewsWithIds.put(R.id.tvGetCode, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the inner LinearLayout in slot 1 and mboundView0 the root in slot 0. Neither
     * has expressions; they are only typed so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 and mCallback2 differ only in the source id they carry into
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAuthCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etAuthCode. mVm is read into a local once, so the whole
        // write goes to one model.
        @Override
        public void onChange() {
            // Inverse of vm.authCode.value
            //         is vm.getAuthCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etAuthCode);
            // vm
            ModifyPhoneViewModel vm = mVm;

            // With no model, or a model whose authCode is null, the typed text is dropped and
            // nothing else happens.
            if (vm != null) {
                // vm.authCode
                MutableLiveData<java.lang.String> vmAuthCode = vm.getAuthCode();
                if (vmAuthCode != null) {
                    // LiveData.setValue must run on the main thread. The change then reaches
                    // onChangeVmAuthCode, which sets 0x4. The rebind writes the same text back,
                    // and TextViewBindingAdapter.setText leaves an unchanged field alone, so the
                    // round trip does not loop.
                    vmAuthCode.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Same round trip for etPhone: text goes into vm.phone, and the LiveData notification sets
     * flag 0x2.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.value
            //         is vm.getPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etPhone);
            // vm
            ModifyPhoneViewModel vm = mVm;

            if (vm != null) {
                // vm.phone
                MutableLiveData<java.lang.String> vmPhone = vm.getPhone();
                if (vmPhone != null) {
                    vmPhone.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into an array of 8 slots. The two ids listed in
     * sViewsWithIds go to slots 6 and 7; the other views take slots fixed by the layout.
     */
    public ActivityModifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields observed, matching local field ids 0 to 2 in
        // onFieldChange. Slots map as 4 etAuthCode, 3 etPhone, 6 rlCode, 2 tvAreaCode, 7
        // tvGetCode, 5 tvModify.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.etAuthCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvModify.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 2);
        // Leaves only flag 0x10 set. The first executeBindings therefore attaches the watchers and
        // click listeners, and because 0x10 is inside every field mask it also reads all three
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 (binary 10000) alone already satisfies the 0x19,
                // 0x1a and 0x1c masks, so every binding is redone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. This includes the all-ones start value
            // before the constructor's invalidateAll overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this binding uses for vm, the same one setVm passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not in this layout.
        if (1 == variableId) {
            setVm((com.eltaria.farmmachinery.ui.viewmodel.ModifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.eltaria.farmmachinery.ui.viewmodel.ModifyPhoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in all three field masks, so a new model makes executeBindings fetch and
            // re-register areaCode, phone and authCode from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 is
        // areaCode, 1 is phone, 2 is authCode. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAreaCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAuthCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAreaCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmAreaCode, int fieldId) {
        // Only the whole-object notification counts. It sets 0x1, and returning true makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        // Same pattern for phone, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuthCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmAuthCode, int fieldId) {
        // Same pattern for authCode, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A change during this pass then
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAreaCodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAuthCode = null;
        java.lang.String vmAuthCodeValue = null;
        // Read once, so every step of this pass sees the same model even if setVm runs meanwhile.
        com.eltaria.farmmachinery.ui.viewmodel.ModifyPhoneViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAreaCode = null;

        // 0x1f covers all five flags; if none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, setVm leaves 0x8, and 0x8 & 0x19 is nonzero, so areaCode is re-read. A
            // phone-only change leaves 0x2, and 0x2 & 0x19 is zero, so it is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.areaCode
                        vmAreaCode = vm.getAreaCode();
                    }
                    // Called even with null. A missing model or a null areaCode thus drops the
                    // observer on whatever LiveData was registered in slot 0 before.
                    updateLiveDataRegistration(0, vmAreaCode);


                    if (vmAreaCode != null) {
                        // read vm.areaCode.value
                        vmAreaCodeValue = vmAreaCode.getValue();
                    }
            }
            // 0x1a is phone (0x2) plus vm (0x8) plus the invalidate flag (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateLiveDataRegistration(1, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.value
                        vmPhoneValue = vmPhone.getValue();
                    }
            }
            // 0x1c is authCode (0x4) plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.authCode
                        vmAuthCode = vm.getAuthCode();
                    }
                    updateLiveDataRegistration(2, vmAuthCode);


                    if (vmAuthCode != null) {
                        // read vm.authCode.value
                        vmAuthCodeValue = vmAuthCode.getValue();
                    }
            }
        }
        // Uses the same mask as the read, so when the model or its value is missing, null is
        // written to the field.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthCode, vmAuthCodeValue);
        }
        // Only invalidateAll sets 0x10; setVm does not. The listeners read mVm when an event
        // fires, so they need no re-attaching after a model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAuthCodeandroidTextAttrChanged);
            // etPhone gets the same watcher setup, with only the after-change inverse listener
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.tvAreaCode.setOnClickListener(mCallback1);
            this.tvModify.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneValue);
        }
        // tvAreaCode shows areaCode's value and is also clickable through mCallback1.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, vmAreaCodeValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.eltaria.farmmachinery.ui.viewmodel.ModifyPhoneViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Both source ids forward the clicked view to vm.click. With no model set, the click is
        // ignored.
        switch(sourceId) {
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.click(callbackArg_0);
                }
                break;
            }
            case 2: {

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
        flag 0 (0x1L): vm.areaCode
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): vm.authCode
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
