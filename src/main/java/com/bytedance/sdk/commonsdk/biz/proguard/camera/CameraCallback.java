package com.bytedance.sdk.commonsdk.biz.proguard.camera;

/**
 * 相机回调
 */
public interface CameraCallback {

    /**
     * 相机打开
     */
    void onOpened();

    /**
     * 获取Camera预览数据
     *
     * @param data Camera数据
     */
    void onPreviewFrame(CameraData data);

    /**
     * 相机surface大小修改
     *
     * @param width 宽
     * @param height 高
     */
    void onSurfaceChanged(double width, double height);

    /**
     * 相机关闭
     */
    void onClosed();

    /**
     * 发生错误
     */
    void onError(Throwable throwable);
}
