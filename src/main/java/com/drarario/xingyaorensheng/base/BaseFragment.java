/*
 * Base for fragments: onAttach keeps the host context in a public field, onViewCreated calls
 * initView, and the start helpers build explicit intents from getActivity(). setMenuVisibility
 * sets pendingResume when the fragment becomes visible before it has resumed, and onResume clears
 * it.
 */
package com.drarario.xingyaorensheng.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    /**
     * Null before onAttach; LiveDataObserver reads it to show toasts for a fragment.
     */
    public Context context;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * 记录fragment在可见时尚未resume
     */
    public boolean pendingResume = false;

    public abstract void initView();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In BaseMVVMFragment this runs through super before the view model is created, so
        // initView there must not use viewModel.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public final void setMenuVisibility(boolean menuVisibleToUser) {
        super.setMenuVisibility(menuVisibleToUser);
        // For example, a pager that shows this page before it resumes sets pendingResume to true,
        // and the next onResume sets it back to false.
        if (menuVisibleToUser) {
            if (!isResumed()) {
                pendingResume = true;
            }
        } else {
            isResumed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingResume) {
            pendingResume = false;
        }
    }

    public void startActivity(Class<?> cls) {
        // Call these only while the fragment is attached, because the intent is built from
        // getActivity().
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivityForResult(Class<?> cls, int resultCode) {
        startActivityForResult(new Intent(getActivity(), cls), resultCode);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int resultCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, resultCode);
    }
}
