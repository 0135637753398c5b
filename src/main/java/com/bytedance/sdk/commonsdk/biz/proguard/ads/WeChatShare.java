/*
 * Shares a web page to WeChat through the IWXAPI held in api, with a JPEG thumbnail kept under 32
 * KB where possible. shareWebpage builds the page object and message from a ShareInfo and calls
 * compressThumbnail again at lower quality until the bytes fit. It then sends the request to a
 * single chat or to the timeline.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享帮助类
 */
public final class WeChatShare {

    /**
     * Not created here; it must be assigned before shareWebpage runs, since sendReq is called on
     * it directly.
     */
    public IWXAPI api;


    /**
     * 压缩图片（截取左上角的正方形区域）
     */
    public static byte[] compressThumbnail(Bitmap bitmap, int imageSizeQuality) {
        // The thumbnail is the top-left square whose side is the shorter edge, so a 400 x 300
        // bitmap gives a 300 x 300 crop. The crop is drawn into an RGB_565 bitmap and JPEG-encoded
        // at the given quality, from 0 to 100.
        Bitmap bmpMax = bitmap;
        int bitmapThumbHeight = bmpMax.getHeight() > bmpMax.getWidth() ? bmpMax
                .getWidth() : bmpMax.getHeight();
        int bitmapThumbWith = bmpMax.getHeight() > bmpMax.getWidth() ? bmpMax
                .getWidth() : bmpMax.getHeight();
        Bitmap bitmapThumb = Bitmap.createBitmap(bitmapThumbHeight,
                bitmapThumbWith, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmapThumb);
        // The loop returns once the stream closes. Closing a ByteArrayOutputStream does nothing,
        // so one pass produces the result.
        while (true) {
            canvas.drawBitmap(
                    bmpMax,
                    new Rect(0, 0, bitmapThumbHeight, bitmapThumbWith),
                    new Rect(0, 0, bitmapThumbHeight, bitmapThumbWith), null);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmapThumb.compress(Bitmap.CompressFormat.JPEG, imageSizeQuality, output);
            // The crop bitmap is recycled once encoded; the source bitmap is left to the caller.
            bitmapThumb.recycle();
            byte[] result = output.toByteArray();
            try {
                output.close();
                return result;
            } catch (Exception e) {
                bitmapThumbHeight = bmpMax.getHeight();
                bitmapThumbWith = bmpMax.getHeight();
            }
        }
    }

    /**
     * Webpage分享处理
     */
    public void shareWebpage(boolean isSession, ShareInfo info) {
        // 初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = info.shareUrl;//需要分享的网页链接
        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = info.title; // 标题
        msg.description = info.content; //描述
        try {
            // A null thumb or a failure during compression skips the thumbnail, and the message is
            // still sent without thumbData.
            Bitmap thumb = info.thumb;
            byte[] mThumbData;
            byte[] mBitmapByte;
            int getQuality = 100;

            mThumbData = compressThumbnail(thumb, getQuality);
            mBitmapByte = mThumbData;

            // 缩略图不能超过32KB，逐步降低压缩质量
            while (mBitmapByte.length > (32 * 1024)) {
                // Quality drops by 10 while above 10, then by 1: 100, 90, ... 10, 9, ... 1. At 0
                // the loop stops and keeps the last bytes even if they still exceed 32 KB; for
                // example, if quality 1 gives 40 KB, those 40 KB are used.
                getQuality = getQuality > 10 ? (getQuality - 10) : (getQuality - 1);
                if (getQuality <= 0) {
                    break;
                }
                mBitmapByte = compressThumbnail(thumb, getQuality);
            }

            // After a successful compression the caller's bitmap in info is recycled and can't be
            // drawn again.
            thumb.recycle();
            msg.thumbData = mBitmapByte;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "send";
        req.message = msg;
        // true sends to a single chat, false to the timeline.
        if (isSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }
}
