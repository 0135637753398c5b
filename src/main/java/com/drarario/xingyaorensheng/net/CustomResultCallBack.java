/*
 * Adapts an RxJava Observer into two abstract callbacks, handing each subscription's Disposable to
 * the view model and reducing errors to text.
 */
package com.drarario.xingyaorensheng.net;

import com.drarario.xingyaorensheng.base.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class CustomResultCallBack<T> implements Observer<T> {

    public CustomResultCallBack(BaseViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }

    private BaseViewModel baseViewModel;

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // RxJava calls this before any item, so the view model holds the Disposable before results
        // arrive.
        baseViewModel.adSubscription(d);
    }

    @Override
    public void onNext(@NonNull T t) {
        onResultSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Throwable.toString gives the exception class name, followed by its message when one
        // exists.
        onResultError(e.toString());
    }

    public abstract void onResultError(String message);

    public abstract void onResultSuccess(T t);

    @Override
    public void onComplete() {

    }
}
