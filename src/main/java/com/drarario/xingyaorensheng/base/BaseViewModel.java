/*
 * Holds shared state for view models. LiveData fields carry network state, error text, load
 * outcome, refresh result and an uploaded URL to the UI, and a CompositeDisposable collects
 * subscriptions so the host can clear them in onDestroy. checkSuccess treats code 200 as success
 * and otherwise posts the message to failString. doUpload sends a file as a multipart field and
 * hands the result to ViewModelResultCallback.
 */
package com.drarario.xingyaorensheng.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaseViewModel extends ViewModel {

    /**
     * Values for netState; ViewModelResultCallback writes SUCCESS and FAIL.
     */
    protected static final String LOADING = "0";
    protected static final String SUCCESS = "1";
    protected static final String FAIL = "2";
    protected static final String LOSE = "3";
    protected MutableLiveData<String> netState = new MutableLiveData<>();
    /**
     * The base activity and fragment observe this and toast it, with a default text for null or
     * empty values.
     */
    protected MutableLiveData<String> failString = new MutableLiveData<>();
    protected MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
    protected MutableLiveData<Boolean> loadError = new MutableLiveData<>();
    protected MutableLiveData<Boolean> loadEmpty = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshSuccess = new MutableLiveData<>();
    public MutableLiveData<String> strUrl = new MutableLiveData<>();
    /**
     * clear() disposes what it holds but leaves the container usable, so subscriptions added after
     * unSubscription are still tracked.
     */
    public CompositeDisposable mCompositeDisposable;

    /** The failString of vm, for result callbacks outside this package. */
    public static MutableLiveData<String> getFailString(BaseViewModel vm) { return vm.failString; }

    /** The netState of vm, for result callbacks outside this package. */
    public static MutableLiveData<String> getNetState(BaseViewModel vm) { return vm.netState; }

    public void adSubscription(Disposable subscription) {
        this.mCompositeDisposable.add(subscription);
    }

    /**
     * setValue must run on the main thread. For example, code 200 returns true and posts nothing,
     * while code 500 with message "m" posts "m" to failString and returns false.
     */
    public boolean checkSuccess(BaseData result) {
        if (result.getCode() == 200) {
            return true;
        } else {
            failString.setValue(result.getMsg());
            return false;
        }
    }

    public void unSubscription() {
        this.mCompositeDisposable.clear();
    }

    public void doUpload(String path){
        File file1 = new File(path);
        RequestBody image = RequestBody.create(MediaType.parse("image/*"), file1);
        // The file goes up under the form field "file" with its own name and an image media type.
        MultipartBody.Part partList = MultipartBody.Part.createFormData("file", file1.getName(), image);
        RetrofitManager.getInstance().create(APIService.class)
                .uploadOss(partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelResultCallback(this,this));
    }
    public BaseViewModel() {
        super();
        // Created here so it exists before any adSubscription or unSubscription call.
        mCompositeDisposable = new CompositeDisposable();
    }

}
