/*
 * RxJava observer with three roles chosen by kind: kinds 0 and 1 take text changes from the search
 * and search-input screens and decide whether to request tips, while any other kind wraps a
 * downstream Observer and turns each Retrofit Response or error into a ValueHandler item. The
 * wrapping role forwards onSubscribe and onComplete and delivers an error as an item followed by
 * completion. If that delivery fails, the failure goes to the downstream onError, or to
 * RxJavaPlugins if that also throws. The target is a SearchActivity, a SearchInputActivity or an
 * Observer, depending on kind.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import android.view.View;
import com.bytedance.sdk.commonsdk.biz.proguard.io.ValueHandler;
import retrofit2.Response;
import com.drarario.xingyaorensheng.databinding.ActivitySearchBinding;
import com.drarario.xingyaorensheng.databinding.ActivitySearchInputBinding;
import com.drarario.xingyaorensheng.ui.main.search.SearchActivity;
import com.drarario.xingyaorensheng.ui.main.search.SearchInputActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class SearchObserver implements Observer {
    public final int kind;
    public final Object target;

    public SearchObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(Disposable disposable) {
        // Only the wrapping kind passes the Disposable downstream; kinds 0 and 1 ignore it.
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                ((Observer) this.target).onSubscribe(disposable);
                break;
        }
    }

    /**
     * Acts only while the screen's flag is true: non-empty text shows the tips list and requests
     * tips for that text, empty text hides the list, and a false flag leaves everything unchanged.
     */
    public final void filter(CharSequence charSequence) {
        switch (this.kind) {
            case 0:
                if (((SearchActivity) this.target).shouldFetchTips) {
                    if (charSequence.toString().length() > 0) {
                        ((ActivitySearchBinding) SearchActivity.getViewBinding2((SearchActivity) this.target)).recyclerview.setVisibility(View.VISIBLE);
                        SearchActivity.doSearch((SearchActivity) this.target, charSequence.toString());
                        return;
                    }
                    ((ActivitySearchBinding) SearchActivity.getViewBinding3((SearchActivity) this.target)).recyclerview.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                // Kind 1 follows the same rule, gated by skipTipsWatch on the input screen.
                if (((SearchInputActivity) this.target).skipTipsWatch) {
                    if (charSequence.toString().length() > 0) {
                        ((ActivitySearchInputBinding) SearchInputActivity.getBindingForInput((SearchInputActivity) this.target)).recyclerview.setVisibility(View.VISIBLE);
                        SearchInputActivity.requestSearchTips((SearchInputActivity) this.target, charSequence.toString());
                        return;
                    }
                    ((ActivitySearchInputBinding) SearchInputActivity.getBindingForPager((SearchInputActivity) this.target)).recyclerview.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }

    @Override // io.reactivex.Observer
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                filter((CharSequence) obj);
                return;
            case 1:
                filter((CharSequence) obj);
                return;
            default:
                // Wraps each response into a result for the downstream observer.
                Response response = (Response) obj;
                Observer observer = (Observer) this.target;
                // A null response is rejected before wrapping; this NullPointerException
                // propagates to the caller rather than reaching the downstream observer.
                if (response == null) {
                    throw new NullPointerException("response == null");
                }
                // The ValueHandler carries the response and no error; onError builds the opposite
                // case, with no response and the error.
                observer.onNext(new ValueHandler(0, response, null));
                return;
        }
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 0:
                String tag = ((SearchActivity) this.target).tag;
                return;
            case 1:
                String inputTag = ((SearchInputActivity) this.target).tag;
                return;
            default:
                // Errors are delivered as results, followed by completion.
                try {
                    Observer observer = (Observer) this.target;
                    if (error == null) {
                        throw new NullPointerException("error == null");
                    }
                    observer.onNext(new ValueHandler(0, null, error));
                } catch (Throwable deliveryError) {
                    try {
                        ((Observer) this.target).onError(deliveryError);
                        return;
                    } catch (Throwable innerError) {
                        // Fatal errors such as VirtualMachineError are rethrown; any other error
                        // is combined with the delivery failure and sent to the global
                        // RxJavaPlugins error handler, because the downstream has already failed
                        // to take it.
                        Exceptions.throwIfFatal(innerError);
                        RxJavaPlugins.onError(new CompositeException(deliveryError, innerError));
                        return;
                    }
                }
                ((Observer) this.target).onComplete();
                return;
        }
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                String tag = ((SearchActivity) this.target).tag;
                return;
            case 1:
                String inputTag = ((SearchInputActivity) this.target).tag;
                return;
            default:
                ((Observer) this.target).onComplete();
                return;
        }
    }
}
