/*
 * Connects the registration screen's views to a RegisterViewModel in both directions. Eight
 * LiveData strings on the view model are observed and copied into four edit texts and four text
 * views, four edit texts write typed text back into their LiveData, and five click targets call
 * the view model. All work is driven by bits in mDirtyFlags: 0x1 to 0x80 mark the eight LiveData
 * (local field ids 0 to 7), 0x100 marks a new view model and 0x200 marks a full rebind. setVm,
 * onFieldChange and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears the bits and then updates only the views whose bits were set.
 */
package com.eltaria.farmmachinery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.eltaria.farmmachinery.BR;
import com.eltaria.farmmachinery.generated.callback.OnClickListener;
import com.eltaria.farmmachinery.ui.viewmodel.RegisterViewModel;

/**
 * Also serves as the target of every click callback, so one dispatch method handles all five
 * clickable views.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views found by resource id rather than by layout tag go into binding slots 13 to
        // 16, and the constructor casts them from those slots.
        sViewsWithIds.put(2131231068, 13);
        sViewsWithIds.put(2131231062, 14);
        sViewsWithIds.put(2131231229, 15);
        sViewsWithIds.put(2131231202, 16);
    }

    @NonNull
    @SuppressWarnings("unused final")
    private final LinearLayout mboundView0;
    /**
     * Each callback wraps this binding with a source id from 1 to 5, and _internalCallbackOnClick
     * switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;

    /**
     * Runs when the auth-code field's text changes and stores the new text in vm.authCode. If the
     * view model or its LiveData is null, the text is not stored anywhere. Storing it fires the
     * LiveData observer, which sets bit 0x40 and schedules a setText back onto the same field;
     * TextViewBindingAdapter.setText skips text that is unchanged, which stops the loop.
     */
    private InverseBindingListener etAuthCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.authCode.getValue()
            //         is vm.getAuthCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAuthCode);
            // localize variables for thread safety
            RegisterViewModel vm = mVm;
            // (vm != null)
            boolean vmJavaLangObjectNull = false;
            // (vm.getAuthCode())
            MutableLiveData<java.lang.String> vmAuthCode = null;
            // (vm.getAuthCode()) != null
            boolean vmAuthCodeJavaLangObjectNull = false;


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
    /**
     * Same pattern for the name field: typed text goes to vm.name, whose change later sets bit
     * 0x80.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.getValue()
            //         is vm.getName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            RegisterViewModel vm = mVm;
            // (vm != null)
            boolean vmJavaLangObjectNull = false;
            // (vm.getName())
            MutableLiveData<java.lang.String> vmName = null;
            // (vm.getName()) != null
            boolean vmNameJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the password field, writing to vm.password (bit 0x4).
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm.password
            MutableLiveData<java.lang.String> vmPassword = null;
            RegisterViewModel vm = mVm;
            // vm.getPassword() != null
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
    /**
     * Same pattern for the phone field, writing to vm.phone (bit 0x10).
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            //         is vm.getPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            RegisterViewModel vm = mVm;
            // vm.getPhone() != null
            boolean vmPhoneJavaLangObjectNull_1 = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getPhone()
            MutableLiveData<java.lang.String> vmPhone1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhone1 = vm.getPhone();

                vmPhoneJavaLangObjectNull_1 = (vmPhone1) != (null);
                if (vmPhoneJavaLangObjectNull_1) {


                    vmPhone1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then replaces it with
     * 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: views 0 to 12 are found by layout tag, and views 13 to 16 are found by
        // id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 matches the eight LiveData slots used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
                , (EditText) bindings[5]
                , (EditText) bindings[1]
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
        );
        // Clears the tags that mapBindings used to locate these views, leaving each tag free for
        // other use.
        this.etAuthCode.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCondition.setTag(null);
        this.rlLocation.setTag(null);
        this.rlTmt.setTag(null);
        this.tvCondition.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPhoneType.setTag(null);
        this.tvRegister.setTag(null);
        this.tvTmt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 5);
        mCallback8 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Forces a first pass that reads every LiveData and attaches the text watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x200 is part of every field mask, so all eight fields
            // are refreshed, and it is the only bit that reattaches the watchers and listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, from a field change or a new view model, means executeBindings
            // still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, which is the same id setVm reports. Any other id returns
        // false so the caller knows the value was not used.
        if (1 == variableId) {
            setVm((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable RegisterViewModel Vm) {
        // The field is assigned before the bit is set, so a rebind triggered by the bit sees the
        // new model. Bit 0x100 is in every field mask, so every LiveData is fetched again from the
        // new model and observed.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. For
        // example, slot 0 is vm.condition and slot 7 is vm.name.
        switch (localFieldId) {
            case 0:
                return onChangeVmCondition((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmAreaCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmLocation((MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmPhone((MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmTmt((MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmAuthCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmCondition(MutableLiveData<java.lang.String> VmCondition, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true tells the base class to schedule a
        // rebind, and bit 0x1 limits that rebind to the condition text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAreaCode(MutableLiveData<java.lang.String> VmAreaCode, int fieldId) {
        // Bit 0x2 causes tvPhoneType to be refreshed from areaCode.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPassword(MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        // Bit 0x4 causes etPassword to be refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLocation(MutableLiveData<java.lang.String> VmLocation, int fieldId) {
        // Bit 0x8 causes tvLocation to be refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPhone(MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        // Bit 0x10 causes etPhone to be refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTmt(MutableLiveData<java.lang.String> VmTmt, int fieldId) {
        // Bit 0x20 causes tvTmt to be refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAuthCode(MutableLiveData<java.lang.String> VmAuthCode, int fieldId) {
        // Bit 0x40 causes etAuthCode to be refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmName(MutableLiveData<java.lang.String> VmName, int fieldId) {
        // Bit 0x80 causes etName to be refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameGetValue = null;
        java.lang.String vmConditionGetValue = null;
        java.lang.String vmPasswordGetValue = null;
        java.lang.String vmAuthCodeGetValue = null;
        MutableLiveData<java.lang.String> vmCondition = null;
        MutableLiveData<java.lang.String> vmAreaCode = null;
        java.lang.String vmAreaCodeGetValue = null;
        java.lang.String vmLocationGetValue = null;
        MutableLiveData<java.lang.String> vmPassword = null;
        MutableLiveData<java.lang.String> vmLocation = null;
        MutableLiveData<java.lang.String> vmPhone = null;
        MutableLiveData<java.lang.String> vmTmt = null;
        java.lang.String vmTmtGetValue = null;
        java.lang.String vmPhoneGetValue_1 = null;
        RegisterViewModel vm = mVm;
        MutableLiveData<java.lang.String> vmAuthCode = null;
        MutableLiveData<java.lang.String> vmName = null;

        // 0x3ff covers all ten bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is condition (0x1), new view model (0x100) and full rebind (0x200). For
            // example, a change to condition alone (0x1) reads only this field and leaves the
            // other seven untouched.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.condition
                        vmCondition = vm.getCondition();
                    }
                    // Moves the observer in slot 0 to the current LiveData. When vm is null, the
                    // LiveData is null and observation in that slot stops.
                    updateLiveDataRegistration(0, vmCondition);


                    // With no view model or no LiveData the value stays null, and null is then
                    // written to the view.
                    if (vmCondition != null) {
                        // read vm.condition.getValue()
                        vmConditionGetValue = vmCondition.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.areaCode
                        vmAreaCode = vm.getAreaCode();
                    }
                    updateLiveDataRegistration(1, vmAreaCode);


                    if (vmAreaCode != null) {
                        // read vm.areaCode.getValue()
                        vmAreaCodeGetValue = vmAreaCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(2, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.location
                        vmLocation = vm.getLocation();
                    }
                    updateLiveDataRegistration(3, vmLocation);


                    if (vmLocation != null) {
                        // read vm.location.getValue()
                        vmLocationGetValue = vmLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateLiveDataRegistration(4, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGetValue_1 = vmPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.tmt
                        vmTmt = vm.getTmt();
                    }
                    updateLiveDataRegistration(5, vmTmt);


                    if (vmTmt != null) {
                        // read vm.tmt.getValue()
                        vmTmtGetValue = vmTmt.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.authCode
                        vmAuthCode = vm.getAuthCode();
                    }
                    updateLiveDataRegistration(6, vmAuthCode);


                    if (vmAuthCode != null) {
                        // read vm.authCode.getValue()
                        vmAuthCodeGetValue = vmAuthCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(7, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
        }
        // The view updates use the same masks as the reads above, so each setText gets the value
        // read in this pass and never an unread null.
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.etAuthCode, vmAuthCodeGetValue);
        }
        // Only a full rebind attaches the watchers and click listeners. They call through to mVm
        // at event time, so a later setVm does not need to reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAuthCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAuthCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // Condition, location, tmt and phone-type views share vm.click and pass the clicked
            // view along. The register button alone calls vm.register.
            this.rlCondition.setOnClickListener(mCallback10);
            this.rlLocation.setOnClickListener(mCallback8);
            this.rlTmt.setOnClickListener(mCallback9);
            this.tvPhoneType.setOnClickListener(mCallback7);
            this.tvRegister.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.etName, vmNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, vmPhoneGetValue_1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.tvCondition, vmConditionGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.tvLocation, vmLocationGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The phone-type text shows the view model's areaCode value.
            TextViewBindingAdapter.setText(this.tvPhoneType, vmAreaCodeGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.tvTmt, vmTmtGetValue);
        }
    }

    /**
     * Receives the source id given to each callback. Id 5 calls vm.register(), ids 1 to 4 call
     * vm.click with the clicked view, and any click is ignored while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        RegisterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull_1 = false;
        // vm != null
        boolean vmJavaLangObjectNull_2 = false;
        // vm != null
        boolean vmJavaLangObjectNull_3 = false;
        // vm != null
        boolean vmJavaLangObjectNull_4 = false;


        switch (sourceId) {
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.register()
                    vm.register();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull_1 = (vm) != (null);
                if (vmJavaLangObjectNull_1) {


                    // vm.click(view)
                    vm.click(callbackArg_0);
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull_2 = (vm) != (null);
                if (vmJavaLangObjectNull_2) {


                    // vm.click(view)
                    vm.click(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull_3 = (vm) != (null);
                if (vmJavaLangObjectNull_3) {


                    // vm.click(view)
                    vm.click(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull_4 = (vm) != (null);
                if (vmJavaLangObjectNull_4) {


                    // vm.click(view)
                    vm.click(callbackArg_0);
                }
                break;
            }
        }
    }
}
