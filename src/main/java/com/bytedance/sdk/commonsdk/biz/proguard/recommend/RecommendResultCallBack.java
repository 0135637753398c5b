package com.bytedance.sdk.commonsdk.biz.proguard.recommend;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.RecommendVM;

import java.util.List;

/**
 * Request callback for the recommend view model. Mode 0 handles the recommend tab list
 * (RecommendFragment, which shows load states around its pager); any other mode handles a page
 * of a recommend sub-list (JCCommonFragment).
 */
public final class RecommendResultCallBack extends CustomResultCallBack {
    public final int mode;
    public final RecommendVM vm;

    /**
     * The first view model receives the results. The second is passed to the base callback.
     */
    public RecommendResultCallBack(RecommendVM recommendVM, RecommendVM recommendVM2, int i) {
        super(recommendVM2);
        this.mode = i;
        this.vm = recommendVM;
    }

    @Override
    public final void onResultError(String str) {
        RecommendVM recommendVM = this.vm;
        switch (this.mode) {
            case 0:
                RecommendVM.getNetState(recommendVM).setValue("2");
                RecommendVM.getFailString(recommendVM).setValue(str);
                RecommendVM.getLoadError(recommendVM).setValue(Boolean.TRUE);
                return;
            default:
                // The refresh layout is released even though the page failed.
                recommendVM.isRefreshSuccess.setValue(Boolean.FALSE);
                RecommendVM.getNetState(recommendVM).setValue("2");
                RecommendVM.getFailString(recommendVM).setValue(str);
                return;
        }
    }

    public final void onResultSuccess(BaseData baseData) {
        RecommendVM recommendVM = this.vm;
        switch (this.mode) {
            case 0:
                RecommendVM.getNetState(recommendVM).setValue("1");
                if (recommendVM.checkSuccess(baseData)) {
                    List tabs = (List) baseData.getData();
                    // An empty tab list shows the empty view; otherwise the pager is built.
                    if (tabs == null || tabs.isEmpty()) {
                        RecommendVM.getLoadEmpty(recommendVM).setValue(Boolean.TRUE);
                        return;
                    }
                    RecommendVM.getLoadSuccess(recommendVM).setValue(Boolean.TRUE);
                    recommendVM.tabData.setValue(tabs);
                } else {
                    RecommendVM.getLoadError(recommendVM).setValue(Boolean.TRUE);
                }
                return;
            default:
                recommendVM.isRefreshSuccess.setValue(Boolean.TRUE);
                RecommendVM.getNetState(recommendVM).setValue("1");
                if (recommendVM.checkSuccess(baseData)) {
                    recommendVM.pageData.setValue((ListBack) baseData.getData());
                }
                return;
        }
    }

    /**
     * Untyped entry point; every mode casts to BaseData and forwards to the typed overload.
     */
    @Override
    public final void onResultSuccess(Object obj) {
        onResultSuccess((BaseData) obj);
    }
}
