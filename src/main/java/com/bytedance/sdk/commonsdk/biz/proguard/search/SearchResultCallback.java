/*
 * Routes the outcome of a network call into a SearchVM, with type choosing which LiveData receives
 * the data. The generic onResultSuccess(Object) casts the result to BaseData and forwards it to
 * the typed overload. There, netState is set to "1", and checkSuccess decides whether the payload
 * goes to the chosen LiveData or the server message goes to failString. On an error callback,
 * netState becomes "2" and the error text goes to failString. Most types also close the progress
 * dialog; type 7 leaves it alone and reports isRefreshSuccess instead.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.main.search.SearchVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.List;

/**
 * type picks which SearchVM channel gets the result: 0 tips, 1 hot words, 2 history, 3 search
 * result, 4 loading, 5 type list, 7 empty, and any value above 7 (guess you like) error.
 */
public final class SearchResultCallback extends CustomResultCallBack {
    public final int type;
    public final SearchVM viewModel;

    /**
     * The BaseViewModel goes to the superclass, while searchVM is kept for the LiveData writes;
     * type is fixed for the life of the callback.
     */
    public SearchResultCallback(SearchVM searchVM, BaseViewModel baseViewModel, int i) {
        super(baseViewModel);
        this.type = i;
        this.viewModel = searchVM;
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultError(String str) {
        // Each handled branch writes netState before failString, so netState already holds "2"
        // when the failure text is set.
        int i = this.type;
        SearchVM searchVM = this.viewModel;
        switch (i) {
            case 0:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("2");
                SearchVM.getFailString(searchVM).setValue(str);
                return;
            case 1:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("2");
                SearchVM.getFailString(searchVM).setValue(str);
                return;
            case 2:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("2");
                SearchVM.getFailString(searchVM).setValue(str);
                return;
            case 3:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("2");
                SearchVM.getFailString(searchVM).setValue(str);
                return;
            case 4:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("2");
                SearchVM.getFailString(searchVM).setValue(str);
                return;
            case 5:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("2");
                SearchVM.getFailString(searchVM).setValue(str);
                return;
            case 6:
                break;
            // Type 7 skips closing the progress dialog and adds isRefreshSuccess set to false
            // alongside the usual error values.
            case 7:
                SearchVM.getNetState(searchVM).setValue("2");
                SearchVM.getFailString(searchVM).setValue(str);
                searchVM.isRefreshSuccess.setValue(false);
                return;
            default:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("2");
                SearchVM.getFailString(searchVM).setValue(str);
                return;
        }
    }

    /**
     * netState becomes "1" before checkSuccess runs, so it is "1" whenever a response arrives,
     * even when the payload is then rejected.
     */
    public final void onResultSuccess(BaseData baseData) {
        int i = this.type;
        SearchVM searchVM = this.viewModel;
        switch (i) {
            case 0:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("1");
                // On a rejected payload the LiveData for this type keeps its old value and only
                // failString receives the server message.
                if (searchVM.checkSuccess(baseData)) {
                    // Types 0, 1, 5 and the default cast the data to a List, while types 2, 3, 4
                    // and 7 cast it to ListBack, so the server payload for each type must have
                    // that shape or the cast throws ClassCastException.
                    searchVM.tipsLiveData.setValue((List) baseData.getData());
                    return;
                } else {
                    SearchVM.getFailString(searchVM).setValue(baseData.getMsg());
                    return;
                }
            case 1:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("1");
                if (searchVM.checkSuccess(baseData)) {
                    searchVM.hotWordsLiveData.setValue((List) baseData.getData());
                    return;
                } else {
                    SearchVM.getFailString(searchVM).setValue(baseData.getMsg());
                    return;
                }
            case 2:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("1");
                if (searchVM.checkSuccess(baseData)) {
                    searchVM.historyLiveData.setValue((ListBack) baseData.getData());
                    return;
                } else {
                    SearchVM.getFailString(searchVM).setValue(baseData.getMsg());
                    return;
                }
            case 3:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("1");
                if (searchVM.checkSuccess(baseData)) {
                    searchVM.searchResultLiveData.setValue((ListBack) baseData.getData());
                    return;
                } else {
                    SearchVM.getFailString(searchVM).setValue(baseData.getMsg());
                    return;
                }
            case 4:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("1");
                if (searchVM.checkSuccess(baseData)) {
                    searchVM.loadingLiveData.setValue((ListBack) baseData.getData());
                    return;
                } else {
                    SearchVM.getFailString(searchVM).setValue(baseData.getMsg());
                    return;
                }
            case 5:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("1");
                if (searchVM.checkSuccess(baseData)) {
                    searchVM.typeListLiveData.setValue((List) baseData.getData());
                    return;
                } else {
                    SearchVM.getFailString(searchVM).setValue(baseData.getMsg());
                    return;
                }
            case 6:
                break;
            case 7:
                // isRefreshSuccess is set to true before the payload is checked, so it reports a
                // completed call even when checkSuccess then fails.
                searchVM.isRefreshSuccess.setValue(true);
                SearchVM.getNetState(searchVM).setValue("1");
                if (searchVM.checkSuccess(baseData)) {
                    searchVM.emptyLiveData.setValue((ListBack) baseData.getData());
                    return;
                } else {
                    SearchVM.getFailString(searchVM).setValue(baseData.getMsg());
                    return;
                }
            default:
                CustomDialog.closeProgressDialog();
                SearchVM.getNetState(searchVM).setValue("1");
                if (searchVM.checkSuccess(baseData)) {
                    searchVM.errorLiveData.setValue((List) baseData.getData());
                    return;
                } else {
                    SearchVM.getFailString(searchVM).setValue(baseData.getMsg());
                    return;
                }
        }
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultSuccess(Object obj) {
        switch (this.type) {
            case 0:
                onResultSuccess((BaseData) obj);
                return;
            case 1:
                onResultSuccess((BaseData) obj);
                return;
            case 2:
                onResultSuccess((BaseData) obj);
                return;
            case 3:
                onResultSuccess((BaseData) obj);
                return;
            case 4:
                onResultSuccess((BaseData) obj);
                return;
            case 5:
                onResultSuccess((BaseData) obj);
                return;
            case 6:
                onResultSuccess((BaseData) obj);
                return;
            case 7:
                onResultSuccess((BaseData) obj);
                return;
            default:
                onResultSuccess((BaseData) obj);
                return;
        }
    }
}
