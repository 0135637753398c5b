package com.drarario.xingyaorensheng.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drarario.xingyaorensheng.bean.SwitchConfig;
import com.drarario.xingyaorensheng.net.data.APIConfig;

/**
 * Loads cfg.indexTipImg into imageView once the config arrives. A null imageView skips the load.
 * updated is not checked, so the image loads whether or not the config changed.
 */
public final class IndexTipImageListener
        implements APIConfig.CacheBeanListener
{
    public final DialogManager$6$1 popup;
    public final ImageView imageView;

    public IndexTipImageListener(DialogManager$6$1 popup, ImageView imageView)
    {
        this.popup = popup;
        this.imageView = imageView;
    }

    @Override
    public final void needUpdate(boolean updated, Object bean)
    {
        SwitchConfig cfg = (SwitchConfig)bean;
        if (imageView != null)
        {
            ((com.bytedance.sdk.commonsdk.biz.proguard.Y1.m)((com.bytedance.sdk.commonsdk.biz.proguard.Y1.m)Glide.with(popup.getContext())
                    .m(cfg.indexTipImg).e(com.bytedance.sdk.commonsdk.biz.proguard.c2.p.a_4))
                    .r(new com.bytedance.sdk.commonsdk.biz.proguard.j2.h(),
                    new com.bytedance.sdk.commonsdk.biz.proguard.j2.y(com.bytedance.sdk.commonsdk.biz.proguard.U0.b.n((Context)popup.owner.X, 10.0F)))).x(imageView);
        }
    }

    /**
     * Errors are ignored, leaving the image view as it was.
     */
    @Override
    public final void error(Exception e)
    {
    }
}
