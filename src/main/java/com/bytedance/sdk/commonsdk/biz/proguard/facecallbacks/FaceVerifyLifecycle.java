package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import android.app.Activity;
import android.content.Intent;

import com.veldavan.face.api.IDTFragment;

/**
 * 生命周期回调接口
 */
public interface FaceVerifyLifecycle {
    /**
     * 视图关联时调用
     *
     * @param view 需要执行关联的 DTFragment
     * @param activity 当前 Activity
     */
    void onViewAttach(IDTFragment view, Activity activity);

    /**
     * 视图初始化时调用
     *
     * @param view 需要执行关联的 DTFragment
     * @param activity 当前 Activity
     */
    void onCreate(IDTFragment view, Activity activity);

    /**
     * 当组件可见时调用
     */
    void onStart();

    /**
     * 当组件获得焦点时调用
     */
    void onResume();

    /**
     * 当组件失去焦点时调用
     */
    void onPause();

    /**
     * 当组件不再可见时调用
     */
    void onStop();

    /**
     * 当组件销毁时调用
     */
    void onDestroy();
    /**
     * 当按下返回按钮时调用
     */
    boolean onBackPressed();

    /**
     * 当组件产生结果时调用
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
