/*
 * Activity base that builds its view binding and view model from its own generic type arguments.
 * onCreate calls the binding class's static inflate(LayoutInflater) by reflection and sets its
 * root as the content, then gets the view model from a ViewModelProvider. It then runs initView,
 * initEvent and initData in that order and observes failString to toast errors. onDestroy clears
 * the view model's subscriptions.
 */
package com.drarario.xingyaorensheng.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseMVVMActivity<VM extends BaseViewModel, VDB extends ViewBinding> extends BaseActivity {

    protected VM mViewModel;
    protected VDB mViewBinding;

    /** The binding of activity, for callbacks outside this package. */
    public static <B extends ViewBinding> B bindingOf(BaseMVVMActivity<?, B> activity) { return activity.mViewBinding; }

    /** The view model of activity, for callbacks outside this package. */
    public static <M extends BaseViewModel> M viewModelOf(BaseMVVMActivity<M, ?> activity) { return activity.mViewModel; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast holds only when the concrete class extends this class directly with concrete
        // arguments, as in class A extends BaseMVVMActivity<SomeViewModel, SomeBinding>; index 1
        // is the binding and index 0 the view model.
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VDB> beanClass = (Class<VDB>)parameterizedType.getActualTypeArguments()[1];
        try {
            Method method = beanClass.getDeclaredMethod("inflate", LayoutInflater.class);
            mViewBinding = (VDB) method.invoke(null, getLayoutInflater());
            setContentView(mViewBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VM> vmClass = (Class<VM>) pt.getActualTypeArguments()[0];
        // The provider is scoped to this activity, so it returns the same view model instance
        // across configuration changes.
        mViewModel = new ViewModelProvider(this).get(vmClass);
        //沉浸式状态栏
        if (isFitsSystemWindows()) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                ViewGroup rootView = (ViewGroup) content.getChildAt(0);
                if (rootView != null) {
                    rootView.setFitsSystemWindows(true);
                }
            }
        }
        initView();
        initEvent();
        initData();
        // Type 4 sends LiveDataObserver to its activity branch, which toasts through mContext
        // while this activity's lifecycle is active.
        mViewModel.failString.observe(this, new LiveDataObserver(4, this));
    }

    abstract public void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before mViewModel was assigned.
        if(mViewModel != null)
            mViewModel.unSubscription();
    }

    public boolean isFitsSystemWindows(){
        return false;
    }


}
