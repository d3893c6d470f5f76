/*
 * Concrete binding for the basic-information layout, which keeps the views in step with a
 * BasicInfoViewModel. Reads run in executeBindings and are driven by a bit mask of dirty flags.
 * setVm, invalidateAll and six LiveData observers set bits in that mask. Each one then asks for a
 * rebind, and the pass re-reads and rewrites only the views whose bits are set. Seven click
 * listeners carry source ids 1–7 back into _internalCallbackOnClick, and each id forwards the
 * clicked view to the model's click method. Flag updates are guarded by synchronizing on this
 * binding, because change callbacks and the binding pass can interleave.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.farmmachinery.BR;
import com.eltaria.farmmachinery.R;

public class ActivityBasicInformationBindingImpl extends ActivityBasicInformationBinding implements com.eltaria.farmmachinery.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are mapped to slots 10–15 of the bindings
        // array. Slots 0–9 are filled from the tagged views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.tvSex, 11);
        sViewsWithIds.put(R.id.tvLocation, 12);
        sViewsWithIds.put(R.id.tvTmt, 13);
        sViewsWithIds.put(R.id.tvCondition, 14);
        sViewsWithIds.put(R.id.radioGroup, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each of these click listeners, like mCallback23 above, carries this binding and one source
     * id. _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 16-slot array, indexed as set up in
     * the static block.
     */
    public ActivityBasicInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBasicInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed LiveData (slots 0–5 in onFieldChange); each cast must
        // match the view type placed at that array slot.
        super(bindingComponent, root, 6
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the layout root, a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags read by mapBindings are cleared from these views, so later tag reads on
        // them do not see binding markers.
        this.mboundView0.setTag(null);
        this.rbMan.setTag(null);
        this.rbWoMan.setTag(null);
        this.tvConditionValue.setTag(null);
        this.tvLocationValue.setTag(null);
        this.tvName.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvNick.setTag(null);
        this.tvNickValue.setTag(null);
        this.tvTmtValue.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil lookup on
        // root returns this instance.
        setRootTag(root);
        // listeners
        mCallback23 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 6);
        // Source ids are assigned here; executeBindings decides which view gets which listener.
        mCallback21 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.eltaria.farmmachinery.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to bind every view and attach the listeners.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 condition, 0x2 location, 0x4 nick, 0x8 tmt, 0x10 name, 0x20 sex
     * (LiveData slots 0–5), 0x40 vm variable, 0x80 full invalidation. Assigning just 0x80 is
     * enough because every mask tested in executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; bits are cleared only at the start of
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is vm, the same id passed to notifyPropertyChanged in setVm. Any other id returns
        // false, telling the caller the layout has no such variable. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.eltaria.farmmachinery.ui.viewmodel.BasicInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.eltaria.farmmachinery.ui.viewmodel.BasicInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every LiveData mask, so a new model makes all six LiveData be
            // re-read and re-registered. The listener block (0x80) does not rerun, and does not
            // need to, because clicks read mVm when they happen.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the vm property (id 1) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // reports that a flag was set so the base class schedules a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCondition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNick((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which LiveData changes report, sets the bit; any other field id is ignored and
     * returns false. The other handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeVmCondition(androidx.lifecycle.MutableLiveData<java.lang.String> VmCondition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocation(androidx.lifecycle.MutableLiveData<java.lang.String> VmLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNick(androidx.lifecycle.MutableLiveData<java.lang.String> VmNick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTmt(androidx.lifecycle.MutableLiveData<java.lang.String> VmTmt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both radio buttons, not a text view.
     */
    private boolean onChangeVmSex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, then the work runs outside it. A change
        // that arrives mid-pass sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltaria.farmmachinery.ui.viewmodel.BasicInfoViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSex = null;
        java.lang.String vmConditionGetValue = null;
        java.lang.String vmNickGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCondition = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTmt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNick = null;
        int vmSexGetValueUnboxed = 0;
        boolean javaLangStringVmSexGetValueInt0 = false;
        boolean vmSexGetValueInt1 = false;
        java.lang.String vmNameGetValue = null;
        java.lang.Integer vmSexGetValue = null;
        java.lang.String vmTmtGetValue = null;
        java.lang.String vmLocationGetValue = null;

        // 0xff covers every flag bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block's mask is its own LiveData bit plus 0x40 and 0x80. For example, if only
            // name changes, dirtyFlags is 0x10; 0xc1 & 0x10 is 0, so this block is skipped, while
            // 0xd0 & 0x10 is nonzero and only name is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.condition
                        vmCondition = vm.getCondition();
                    }
                    // Moves the slot-0 observer onto the current LiveData. When vm is null, null
                    // is passed and the earlier registration is dropped, so an old model no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, vmCondition);

                    // getValue is null when nothing has been posted, and that null is later
                    // written as the text.
                    if (vmCondition != null) {
                        // read vm.condition.getValue()
                        vmConditionGetValue = vmCondition.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.location
                        vmLocation = vm.getLocation();
                    }
                    updateLiveDataRegistration(1, vmLocation);

                    if (vmLocation != null) {
                        // read vm.location.getValue()
                        vmLocationGetValue = vmLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.nick
                        vmNick = vm.getNick();
                    }
                    updateLiveDataRegistration(2, vmNick);

                    if (vmNick != null) {
                        // read vm.nick.getValue()
                        vmNickGetValue = vmNick.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.tmt
                        vmTmt = vm.getTmt();
                    }
                    updateLiveDataRegistration(3, vmTmt);

                    if (vmTmt != null) {
                        // read vm.tmt.getValue()
                        vmTmtGetValue = vmTmt.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(4, vmName);

                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
            // Sex is an Integer LiveData, so it is unboxed before the two comparisons used by the
            // radio buttons.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.sex
                        vmSex = vm.getSex();
                    }
                    updateLiveDataRegistration(5, vmSex);

                    if (vmSex != null) {
                        // read vm.sex.getValue()
                        vmSexGetValue = vmSex.getValue();
                    }


                    // read safeUnbox(vm.sex.getValue())
                    vmSexGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmSexGetValue);


                    // read safeUnbox(vm.sex.getValue()) == 0
                    javaLangStringVmSexGetValueInt0 = (vmSexGetValueUnboxed) == (0);
                    // read safeUnbox(vm.sex.getValue()) == 1
                    vmSexGetValueInt1 = (vmSexGetValueUnboxed) == (1);
            }
        }
        // Value 1 checks rbMan and 0 checks rbWoMan. safeUnbox turns a null value or a missing vm
        // into 0, which checks rbWoMan; any other value, such as 2, leaves both unchecked.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMan, vmSexGetValueInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWoMan, javaLangStringVmSexGetValueInt0);
        }
        // Listeners are attached only on full invalidation, that is, in the constructor or after
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            // View to source id: tvName 1, tvNick 2, tvNameValue 3, tvNickValue 4, tvLocationValue
            // 5, tvTmtValue 6, tvConditionValue 7.
            this.tvConditionValue.setOnClickListener(mCallback24);
            this.tvLocationValue.setOnClickListener(mCallback22);
            this.tvName.setOnClickListener(mCallback18);
            this.tvNameValue.setOnClickListener(mCallback20);
            this.tvNick.setOnClickListener(mCallback19);
            this.tvNickValue.setOnClickListener(mCallback21);
            this.tvTmtValue.setOnClickListener(mCallback23);
        }
        // Each write uses the same mask as its read block. If the two masks ever differed, the
        // local would still be null and the view would be blanked.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConditionValue, vmConditionGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationValue, vmLocationGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, vmNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickValue, vmNickGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTmtValue, vmTmtGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1–7 match the ids given to the listeners. In each case mVm is read once into a
        // local, and the clicked view goes to click only when that local is non-null. Any other id
        // does nothing.
        boolean vmJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.BasicInfoViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {




                    vm.click(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.BasicInfoViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {




                    vm.click(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.BasicInfoViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {




                    vm.click(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.BasicInfoViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {




                    vm.click(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.BasicInfoViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {




                    vm.click(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.BasicInfoViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {




                    vm.click(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.eltaria.farmmachinery.ui.viewmodel.BasicInfoViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {




                    vm.click(callbackArg_0);
                }
                break;
            }
        }
    }
}
