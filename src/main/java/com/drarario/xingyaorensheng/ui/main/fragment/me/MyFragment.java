/*
 * Builds the profile screen: it wires header and menu clicks, watches the view model's user info
 * and type list, and reloads a child video list whose kind follows the checked radio button.
 * initData requests the type list on an IO thread and delivers the result on the main thread
 * through a callback bound to the view model. onResume picks the visitor or the user info request
 * depending on whether a stored token exists. refreshList passes the radio choice (0, 1 or 2) and
 * the selected type's id to videoFragment, which sends the actual paged request.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.MyFragmentClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.TabDataObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.UserInfoListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.RadioCheckedListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.ViewModelResultCallBack;
import com.drarario.xingyaorensheng.base.BaseMVVMFragment;
import com.drarario.xingyaorensheng.bean.CheckTypeBack;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.databinding.FragmentMyBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseMVVMFragment<MyVM, FragmentMyBinding> {
    public static final int DEFAULT_TAB = 0;
    /**
     * Holds the fetched types; refreshList reads the entry at selectedIndex, so selectedIndex must
     * stay inside its size.
     */
    public final ArrayList<CheckTypeBack> typeList = new ArrayList<>();
    public ArrayList typeTabs = new ArrayList<>();

    public int selectedTab = DEFAULT_TAB;

    public int selectedIndex;

    public UserInfoBean userInfo;

    @Override
    public void initView() {

        // Each click handler gets this fragment plus a distinct int code from 0 to 8, which is the
        // only thing that tells the handlers apart.
        viewBinding.ivSet.setOnClickListener(new MyFragmentClickHandler(this, 1));
        viewBinding.ivFl.setOnClickListener(new MyFragmentClickHandler(this, 2));
        // Checked before the group listener is attached on the next line, so this initial check
        // does not fire it; history is the starting list.
        viewBinding.rbHistory.setChecked(true);
        viewBinding.rgGroup.setOnCheckedChangeListener(new RadioCheckedListener(this));
        viewBinding.ivHead.setOnClickListener(new MyFragmentClickHandler(this, 3));
        viewBinding.ivHeadEdt.setOnClickListener(new MyFragmentClickHandler(this, 4));
        viewBinding.userName.setOnClickListener(new MyFragmentClickHandler(this, 5));
        viewBinding.tvEat.setOnClickListener(new MyFragmentClickHandler(this, 6));
        viewBinding.tvGz.setOnClickListener(new MyFragmentClickHandler(this, 7));
        viewBinding.tvSmUndo.setOnClickListener(new MyFragmentClickHandler(this, 8));
        viewBinding.tvSmDo.setOnClickListener(new MyFragmentClickHandler(this, 0));
    }

    @Override
    public void initData() {
        // Both observers share one class and differ only by code 0 or 1; they are tied to this
        // fragment's lifecycle.
        viewModel.userInfo.observe(this, new TabDataObserver(this, 0));
        // Work runs on an IO thread, and the result comes back on the main thread, where the
        // callback with code 1 hands it to the view model.
        RetrofitManager.getInstance().create(APIService.class).checkTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelResultCallBack(viewModel, viewModel, 1));
        viewModel.typeList.observe(this, new TabDataObserver(this, 1));
    }

    /**
     * Preconditions: videoFragment must be set and typeList must contain selectedIndex, otherwise
     * this throws. Example: with the collect button checked and selectedIndex 2, it requests kind
     * 1 for the third type's id, starting again from page 1.
     */
    public void refreshList() {
        CustomDialog.showProgressDialog(context);

        // Radio buttons map to kinds: history 0, collect 1, anything else 2.
        if (viewBinding.rbHistory.isChecked()) {
            videoFragment.requestList(0, typeList.get(selectedIndex).id, true);
        } else if (viewBinding.rbCollect.isChecked()) {
            videoFragment.requestList(1, typeList.get(selectedIndex).id, true);
        } else {
            videoFragment.requestList(2, typeList.get(selectedIndex).id, true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 reloads the list; any other result just passes through to super.
        if (requestCode == 100) {
            refreshList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The double negation cancels out: with no stored token (null or empty), visitor info is
        // fetched; otherwise user info is fetched.
        if (!!TextUtils.isEmpty(TokenStore.getToken(getActivity()))) {
            RetrofitManager.getInstance().create(APIService.class).getVisitorInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ViewModelResultCallBack(viewModel, viewModel, 0));
        } else {
            //获取用户信息
            APIConfig.get().getUserInfo(new UserInfoListener(this), true);
        }
    }

    public MyVideoFragment videoFragment;

    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        //用来存储要显示的fragment对象
        public List fragments;

        /**
         * fragments must be assigned before the pager calls getCount or getItem, because both read
         * it directly.
         */
        public MyFragmentAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

    }
}
