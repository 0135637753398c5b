/*
 * Holds the team screen's LiveData: MyTeamActivity observes statisticData and MyTeamFragment
 * observes inviteData.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.team;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class MyTeamVM extends BaseViewModel {
    public final MutableLiveData statisticData = new MutableLiveData<>();
    public final MutableLiveData inviteData = new MutableLiveData<>();
}
