package com.eltaria.farmmachinery.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.eltaria.farmmachinery.ui.livedata.DialogLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Written in Java so that callers may use both the property form (errorCode) and the getter form
 * (getErrorCode()). showDialog carries a String (show), false (hide) or a DialogBean.
 */
public class BaseViewModel extends ViewModel {
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private final MutableLiveData<Integer> errorCode = new MutableLiveData<>();
    private final DialogLiveData<Object> showDialog = new DialogLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<String> getError() {
        return error;
    }

    public MutableLiveData<Integer> getErrorCode() {
        return errorCode;
    }

    public DialogLiveData<Object> getShowDialog() {
        return showDialog;
    }

    public void getShowDialog(LifecycleOwner owner, Observer<Object> observer) {
        showDialog.observe(owner, observer);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
