/*
 * Fragment base that mirrors BaseMVVMActivity. onCreateView calls the binding class's static
 * inflate(LayoutInflater, ViewGroup, boolean) by reflection and returns its root. onViewCreated
 * then creates the view model, links four LiveData streams to LiveDataObserver as types 0 to 3,
 * and calls initData. LiveDataObserver turns those into toasts or into calls to onLoadEmpty,
 * onLoadSuccess and onLoadError, which subclasses override.
 */
package com.drarario.xingyaorensheng.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMVVMFragment<VM extends BaseViewModel, VDB extends ViewBinding> extends BaseFragment {

    public VM viewModel;
    public VDB viewBinding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        // As in BaseMVVMActivity, the concrete fragment must extend this class directly; index 1
        // is the binding class.
        Class beanClass = (Class) parameterizedType.getActualTypeArguments()[1];
        try {
            Method method = beanClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            viewBinding = (VDB) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return viewBinding.getRoot();
    }

    //页面数据初始化方法
    public abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(viewModel != null)viewModel.unSubscription();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Type type = getClass().getGenericSuperclass();
        ParameterizedType pt = (ParameterizedType) type;
        Class<VM> aClass = (Class<VM>) pt.getActualTypeArguments()[0];
        // The view model is scoped to this fragment, and the observers are owned by the view
        // lifecycle, so they are removed when the view is destroyed.
        viewModel = new ViewModelProvider(this).get(aClass);
        viewModel.failString.observe(getViewLifecycleOwner(), new LiveDataObserver(0, this));
        viewModel.loadEmpty.observe(getViewLifecycleOwner(), new LiveDataObserver(1, this));
        viewModel.loadSuccess.observe(getViewLifecycleOwner(), new LiveDataObserver(2, this));
        viewModel.loadError.observe(getViewLifecycleOwner(), new LiveDataObserver(3, this));
        // initData runs last, after the observers are attached, so values it posts reach them.
        initData();
    }

    /**
     * Empty by default; each posted value, true or false, calls one of these.
     */
    public void onLoadEmpty(){}
    public void onLoadSuccess(){}
    public void onLoadError(){}
}
