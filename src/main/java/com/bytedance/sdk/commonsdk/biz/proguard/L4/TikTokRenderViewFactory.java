package com.bytedance.sdk.commonsdk.biz.proguard.L4;

import android.content.Context;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render-view factory for the vertical short-video pages. Kind 0 gives a TextureView that fills the
 * page with center crop for portrait videos and keeps the default fit for landscape ones.
 */
public final class TikTokRenderViewFactory extends RenderViewFactory {

    public final int kind;

    public TikTokRenderViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final IRenderView createRenderView(Context context) {
        return new TextureRenderView(context) {
            @Override
            public void setVideoSize(int videoWidth, int videoHeight) {
                if (videoWidth > 0 && videoHeight > 0) {
                    super.setVideoSize(videoWidth, videoHeight);
                    if (videoHeight > videoWidth) {
                        setScaleType(BaseVideoView.SCREEN_SCALE_CENTER_CROP);
                    } else {
                        setScaleType(BaseVideoView.SCREEN_SCALE_DEFAULT);
                    }
                }
            }
        };
    }
}
