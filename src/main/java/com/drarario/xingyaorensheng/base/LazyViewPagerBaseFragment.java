/*
 * Fragment base for view pager pages that defers loading: the first onResume calls lazyLoad once
 * and then clears firstLoad. initView and initData are left empty, so subclasses need only
 * implement lazyLoad.
 */
package com.drarario.xingyaorensheng.base;

import androidx.viewbinding.ViewBinding;

/**
 * 有多个viewPager页面时懒加载使用此类
 */
public abstract class LazyViewPagerBaseFragment<VM extends BaseViewModel, VDB extends ViewBinding> extends BaseMVVMFragment<VM,VDB> {

    /**
     * Each new instance starts at true, so a recreated fragment loads again on its first resume.
     */
    public boolean firstLoad = true;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            lazyLoad();
            firstLoad = false;
        }
    }

    public abstract void lazyLoad();
}
