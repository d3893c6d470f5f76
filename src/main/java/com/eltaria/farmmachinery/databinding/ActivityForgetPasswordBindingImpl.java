/*
 * Keeps the forget-password layout's views in step with a ForgetPasswordViewModel. Pending work is
 * a bitmask in mDirtyFlags. setVm, invalidateAll and the LiveData callbacks routed through
 * onFieldChange set bits and request a rebind. executeBindings takes and clears the mask under the
 * lock, reads only the LiveData whose bits are set, and writes their values into the views. Text
 * edits flow back through the three InverseBindingListeners, and clicks flow through
 * _internalCallbackOnClick.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.eltaria.farmmachinery.BR;
import com.eltaria.farmmachinery.R;

/**
 * Binds vm.areaCode to tvAreaCode and keeps etPhone, etAuthCode and etPassword two-way with
 * vm.phone, vm.authCode and vm.password. Clicks on tvAreaCode and tvReset both go to vm.click.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements com.eltaria.farmmachinery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only looked up, not bound, get slots 6 to 9 in the bindings array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvType, 6);
        sViewsWithIds.put(R.id.rlCode, 7);
        sViewsWithIds.put(R.id.tvGetCode, 8);
        sViewsWithIds.put(R.id.rlPassword, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each etPhone text change once executeBindings has installed the watcher. It
        // writes the text into vm.phone and does nothing when vm or its phone LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            //         is vm.getPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm
            com.eltaria.farmmachinery.ui.viewmodel.ForgetPasswordViewModel vm = mVm;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    // Setting the value triggers onChangeVmPhone, so the text is written back to
                    // etPhone. TextViewBindingAdapter.setText leaves the view alone when the text
                    // is unchanged, which ends the round trip.
                    vmPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etAuthCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the etPhone listener, for etAuthCode and vm.authCode.
        @Override
        public void onChange() {
            // Inverse of vm.authCode.getValue()
            //         is vm.getAuthCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAuthCode);
            // localize variables for thread safety
            // vm
            com.eltaria.farmmachinery.ui.viewmodel.ForgetPasswordViewModel vm = mVm;
            // vm.authCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAuthCode = null;
            // vm.authCode != null
            boolean vmAuthCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAuthCode = vm.getAuthCode();

                vmAuthCodeJavaLangObjectNull = (vmAuthCode) != (null);
                if (vmAuthCodeJavaLangObjectNull) {




                    vmAuthCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the etPhone listener, for etPassword and vm.password.
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm
            com.eltaria.farmmachinery.ui.viewmodel.ForgetPasswordViewModel vm = mVm;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of binding slots: 0 to 5 for bound views and 6 to 9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData, local field ids 0 to 3. The slot casts must
        // follow the parameter order of the ActivityForgetPasswordBinding constructor, for example
        // bindings[1] is tvAreaCode and bindings[5] is tvReset.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // After mapBindings has found the views, their lookup tags are cleared. setRootTag then
        // marks root as bound to this object.
        this.etAuthCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones mask with 0x20, so the first pass refreshes every view and
        // installs the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, because bit 0x20 is in every mask tested in executeBindings
                // and alone forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setVm, LiveData change or invalidateAll until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and changes nothing, and a non-null
        // value of another type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.eltaria.farmmachinery.ui.viewmodel.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.eltaria.farmmachinery.ui.viewmodel.ForgetPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in the masks for all four LiveData, so a new vm re-reads and
            // re-registers each of them. It does not reinstall the listeners, which read mVm only
            // when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is areaCode, 1 phone, 2
        // authCode and 3 password.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAreaCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAuthCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAreaCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmAreaCode, int fieldId) {
        // Only a BR._all change sets bit 0x1. Returning true tells the base class that a rebind is
        // needed, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAuthCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAreaCode = null;
        java.lang.String vmAreaCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAuthCode = null;
        java.lang.String vmAuthCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGetValue = null;
        com.eltaria.farmmachinery.ui.viewmodel.ForgetPasswordViewModel vm = mVm;

        // 0x3f covers all six flags, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the areaCode bit 0x1 plus vm 0x10 plus full refresh 0x20. Example: a phone
            // change leaves only 0x2, which fails this test and passes only the 0x32 one.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.areaCode
                        vmAreaCode = vm.getAreaCode();
                    }
                    // Runs even when vmAreaCode is null; passing null drops the observer that slot
                    // 0 held on a previous LiveData.
                    updateLiveDataRegistration(0, vmAreaCode);


                    if (vmAreaCode != null) {
                        // read vm.areaCode.getValue()
                        vmAreaCodeGetValue = vmAreaCode.getValue();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateLiveDataRegistration(1, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGetValue = vmPhone.getValue();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.authCode
                        vmAuthCode = vm.getAuthCode();
                    }
                    updateLiveDataRegistration(2, vmAuthCode);


                    if (vmAuthCode != null) {
                        // read vm.authCode.getValue()
                        vmAuthCodeGetValue = vmAuthCode.getValue();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(3, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
        }
        // Values stay null when vm or its LiveData is null, and that null is what gets written to
        // the view.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthCode, vmAuthCodeGetValue);
        }
        // Only a full refresh installs the text watchers and click listeners. Passes for a single
        // field or a new vm leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAuthCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.tvAreaCode.setOnClickListener(mCallback1);
            this.tvReset.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, vmAreaCodeGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases pass the clicked view to vm.click, so only the view tells tvAreaCode and
        // tvReset apart. A click while vm is null is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.ForgetPasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.click(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.ForgetPasswordViewModel vm = mVm;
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
        flag 0 (0x1L): vm.areaCode
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): vm.authCode
        flag 3 (0x8L): vm.password
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
