/*
 * Receives the cached switch config and loads its index tip image into the sign tip popup's image
 * view. Glide caches both the source and the transformed result on disk. It crops to the center
 * first and then rounds the corners by 10 dp, converted through the popup owner's context, so the
 * rounding applies to the cropped bitmap. A null image view skips the load, the updated flag is
 * never read, and errors are ignored.
 */
package com.drarario.xingyaorensheng.util;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drarario.xingyaorensheng.bean.SwitchConfig;
import com.drarario.xingyaorensheng.net.data.APIConfig;

public final class IndexTipImageListener
        implements APIConfig.CacheBeanListener
{
    public final HomeSignTipDialog popup;
    public final ImageView imageView;

    public IndexTipImageListener(HomeSignTipDialog popup, ImageView imageView)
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
            ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)Glide.with(popup.getContext())
                    .load(cfg.indexTipImg).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.dipToPx(popup.owner.context, 10.0F)))).into(imageView);
        }
    }

    @Override
    public final void error(Exception e)
    {
    }
}
