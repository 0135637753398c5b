/*
 * Wraps a TextView as an RxJava Observable of its text. Each subscription creates a Listener that
 * is both the TextWatcher and the subscriber's Disposable. The current text is sent right away,
 * and onTextChanged sends each later text until the Listener is disposed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.io;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits the text of a TextView: first its current text on subscription, then the new text after
 * every change. Disposing removes the watcher again (on the main thread).
 */
public final class TextChangesObservable extends Observable<CharSequence> {

    public final TextView view;

    public TextChangesObservable(TextView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super CharSequence> observer) {
        Listener listener = new Listener(view, observer);
        // onSubscribe is called before the watcher is attached, so an observer that disposes at
        // once never has a watcher left on the view.
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
        // Sends the starting value, so a subscriber has text to work with before the user types
        // anything.
        observer.onNext(view.getText());
    }

    static final class Listener extends MainThreadDisposable implements TextWatcher {
        private final TextView view;
        private final Observer<? super CharSequence> observer;

        Listener(TextView view, Observer<? super CharSequence> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Guards against events that arrive after disposal but before the watcher has been
            // removed.
            if (!isDisposed()) {
                observer.onNext(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, so the watcher is removed on
            // the view's own thread.
            view.removeTextChangedListener(this);
        }
    }
}
