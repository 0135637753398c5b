/*
 * Turns server replies for the team view model into LiveData updates, with one instance per
 * request, chosen by type. Type 0 handles statistics and stores a TeamStatisticBean. Types 1 and
 * above handle invite lists and store a ListBack, while also reporting whether the refresh
 * finished. Every path closes the progress dialog and sets the network state to "1" on a reply or
 * "2" on an error.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.myteam;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.bean.TeamStatisticBean;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.main.fragment.team.MyTeamVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

public final class TeamVmResultCallback extends CustomResultCallBack<BaseData> {
    public final int type;
    public final MyTeamVM viewModel;

    public TeamVmResultCallback(MyTeamVM myTeamVM, MyTeamVM myTeamVM2, int i) {
        // The second view model goes to the base class; the first is the one this callback
        // updates.
        super(myTeamVM2);
        this.type = i;
        this.viewModel = myTeamVM;
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultError(String str) {
        int i = this.type;
        MyTeamVM myTeamVM = this.viewModel;
        switch (i) {
            case 0:
                CustomDialog.closeProgressDialog();
                MyTeamVM.getNetState(myTeamVM).setValue("2");
                MyTeamVM.getFailString(myTeamVM).setValue(str);
                return;
            case 1:
                // List requests also publish FALSE on the refresh flag before setting the error
                // state and message.
                myTeamVM.isRefreshSuccess.setValue(Boolean.FALSE);
                CustomDialog.closeProgressDialog();
                MyTeamVM.getNetState(myTeamVM).setValue("2");
                MyTeamVM.getFailString(myTeamVM).setValue(str);
                return;
            default:
                myTeamVM.isRefreshSuccess.setValue(Boolean.FALSE);
                CustomDialog.closeProgressDialog();
                MyTeamVM.getNetState(myTeamVM).setValue("2");
                MyTeamVM.getFailString(myTeamVM).setValue(str);
                return;
        }
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultSuccess(BaseData baseData) {
        int i = this.type;
        MyTeamVM myTeamVM = this.viewModel;
        switch (i) {
            case 0:
                CustomDialog.closeProgressDialog();
                // The state becomes "1" for any reply, even one that checkSuccess rejects; only
                // for statistics is the rejected reply's message passed to the fail string.
                MyTeamVM.getNetState(myTeamVM).setValue("1");
                if (myTeamVM.checkSuccess(baseData)) {
                    myTeamVM.statisticData.setValue((TeamStatisticBean) baseData.getData());
                    return;
                } else {
                    MyTeamVM.getFailString(myTeamVM).setValue(baseData.getMsg());
                    return;
                }
            case 1:
                CustomDialog.closeProgressDialog();
                // TRUE is published before the data is checked, so a rejected list reply still
                // counts as a finished refresh but leaves inviteData unchanged.
                myTeamVM.isRefreshSuccess.setValue(Boolean.TRUE);
                MyTeamVM.getNetState(myTeamVM).setValue("1");
                if (myTeamVM.checkSuccess(baseData)) {
                    // getData is cast to ListBack, so a payload of another type would throw
                    // ClassCastException here.
                    myTeamVM.inviteData.setValue((ListBack) baseData.getData());
                    return;
                }
                return;
            default:
                CustomDialog.closeProgressDialog();
                myTeamVM.isRefreshSuccess.setValue(Boolean.TRUE);
                MyTeamVM.getNetState(myTeamVM).setValue("1");
                if (myTeamVM.checkSuccess(baseData)) {
                    myTeamVM.inviteData.setValue((ListBack) baseData.getData());
                    return;
                }
                return;
        }
    }
}
