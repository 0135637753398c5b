/*
 * Holds the data gathered during one verification: upload items in two lists, text messages paired
 * with integer codes, a ValidateParams object and a ready flag. addRequest appends to
 * primaryItems, and findMessage looks up an item's path by index, first in primaryItems and then
 * in secondaryItems.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.verify2;

import android.util.Pair;

import com.bytedance.sdk.commonsdk.biz.proguard.validate.ValidateParams;
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadItem;
import com.veldavan.face.config.OSSConfig;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ResultStore {
    public ValidateParams handler;
    public CopyOnWriteArrayList primaryItems;
    public CopyOnWriteArrayList secondaryItems;
    public CopyOnWriteArrayList messages;
    public boolean ready;

    public final void addMessage(int i, String str) {
        // messages is created on first use. The null check is repeated while holding the lock on
        // this, so two threads arriving together create only one list.
        if (this.messages == null) {
            synchronized (this) {
                if (this.messages == null) {
                    this.messages = new CopyOnWriteArrayList();
                }
            }
        }
        // The Pair holds the text first and the code second, which is the reverse of the parameter
        // order.
        this.messages.add(new Pair(str, Integer.valueOf(i)));
    }

    public final void addRequest(int i, String str, String str2, byte[] bArr, OSSConfig oSSConfig, boolean z) {
        this.primaryItems.add(new UploadItem(i, str, str2, bArr, oSSConfig, z));
    }

    public final String findMessage(int i) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.primaryItems;
        if (copyOnWriteArrayList != null) {
            Iterator it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                UploadItem uploadItem = (UploadItem) it.next();
                if (uploadItem.index == i) {
                    return uploadItem.path;
                }
            }
        }
        // This point is reached only when primaryItems is null or has no item with this index, so
        // a match in primaryItems takes precedence. If neither list matches, the result is an
        // empty string.
        CopyOnWriteArrayList copyOnWriteArrayList2 = this.secondaryItems;
        if (copyOnWriteArrayList2 == null) {
            return "";
        }
        Iterator it2 = copyOnWriteArrayList2.iterator();
        while (it2.hasNext()) {
            UploadItem uploadItem2 = (UploadItem) it2.next();
            if (uploadItem2.index == i) {
                return uploadItem2.path;
            }
        }
        return "";
    }
}
