/*
 * Bundles many unrelated roles into one class: each instance holds a type code and two untyped
 * slots, primary and secondary, and most methods cast those slots to the types they need. A method
 * therefore works only on an instance built with the matching layout; a slot of another type makes
 * the cast throw ClassCastException. The int constructor picks the collections by code, and the
 * other constructors take the slot objects directly. The listener methods try one delegate and
 * fall back to the other. The device-ID path checks support, binds a remote service and queries it
 * through a hand-built binder transaction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraMarker;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bytedance.sdk.commonsdk.biz.proguard.takephoto.TakePhotoCallbackAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.faceverify.FaceVerifyHub;
import com.bytedance.sdk.commonsdk.biz.proguard.formatter.ValueFormatter;
import com.bytedance.sdk.commonsdk.biz.proguard.identity.ServiceBinder;
import com.bytedance.sdk.commonsdk.biz.proguard.idsupplier.SupportCheck;
import com.bytedance.sdk.commonsdk.biz.proguard.imagetransform.DecodeCallbacks;
import com.bytedance.sdk.commonsdk.biz.proguard.lock.LockEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.BinderCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogManager;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.money.VideoPageListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ocrui.OcrTakePhotoController;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceE;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyE;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlStubE;
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.picker.NumberFormatter;
import com.bytedance.sdk.commonsdk.biz.proguard.picker.ItemFormatter;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bytedance.sdk.commonsdk.biz.proguard.binding.TypeBinding;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.TrackerUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.session.PackageUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.ConfigManager;
import com.bytedance.sdk.commonsdk.biz.proguard.session.SessionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.viewcontrol.ViewHolder;
import com.veldavan.face.network.APICallback;
import com.drarario.xingyaorensheng.base.BaseMVVMFragment;
import com.drarario.xingyaorensheng.databinding.FragmentLocalVideoBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoFragment;
import com.tencent.bugly.crashreport.biz.UserInfoBean;
import com.tencent.bugly.proguard.ah;
import com.tencent.bugly.proguard.al;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONObject;

public final class IdentifierHub implements ValidateListener, IdProvider, DecodeCallbacks, BinderCallback, SessionListener, CameraMarker, AdResultCallback, ValueFormatter, ah {
    /**
     * Created lazily by getInstance with both slots left null. It is volatile so that the
     * double-checked creation publishes a fully built object to other threads.
     */
    public static volatile IdentifierHub sInstance;
    /**
     * Set by every constructor. Only formatValue reads it: code 13 selects ItemFormatter output,
     * and any other code selects zero-padded numbers.
     */
    public final int type;
    /**
     * Untyped slot whose meaning depends on which constructor built the instance; see the cast in
     * each method, and the same holds for primary below.
     */
    public Object secondary;
    public Object primary;


    @Override
    public void init(Context context, HashMap map) {
        // Initializes primary before secondary and skips whichever is null; both receive the same
        // context and map.
        ValidateListener validateListener = (ValidateListener) primary;
        if (validateListener != null) {
            validateListener.init(context, map);
        }
        validateListener = (ValidateListener) secondary;
        if (validateListener != null) {
            validateListener.init(context, map);
        }
    }

    /**
     * Asks primary first and returns true as soon as it handles the call. Secondary is consulted
     * only when primary is null or returns false, and the method returns false when neither
     * handles the call.
     */
    @Override
    public boolean dispatchPrimaryFirst(HashMap map, APICallback callback) {
        ValidateListener listener = (ValidateListener) primary;
        if (listener != null) {
            if (listener.dispatchPrimaryFirst(map, callback)) {
                return true;
            }
        }
        listener = (ValidateListener) secondary;
        if (listener != null) {
            return listener.dispatchPrimaryFirst(map, callback);
        }
        return false;
    }

    /**
     * Reverses the order: secondary runs first, and a true from it ends the call. Otherwise
     * primary still runs, but the method returns false whatever primary reports.
     */
    @Override
    public boolean dispatchSecondaryFirst(Map map, APICallback callback) {
        ValidateListener listener = (ValidateListener) secondary;
        if (listener != null) {
            if (listener.dispatchSecondaryFirst(map, callback)) {
                return true;
            }
        }
        listener = (ValidateListener) primary;
        if (listener != null) {
            // The primary listener's result is ignored.
            listener.dispatchSecondaryFirst(map, callback);
        }
        return false;
    }


    /**
     * Same primary-then-secondary fallback as dispatchPrimaryFirst.
     */
    @Override
    public boolean dispatchOpen(HashMap map, APICallback callback) {
        ValidateListener listener = (ValidateListener) primary;
        if (listener != null) {
            if (listener.dispatchOpen(map, callback)) {
                return true;
            }
        }
        listener = (ValidateListener) secondary;
        if (listener != null) {
            return listener.dispatchOpen(map, callback);
        }
        return false;
    }

    /**
     * Same primary-then-secondary fallback as dispatchPrimaryFirst.
     */
    @Override
    public boolean dispatchUpdate(HashMap map, APICallback callback) {
        ValidateListener listener = (ValidateListener) primary;
        if (listener != null) {
            if (listener.dispatchUpdate(map, callback)) {
                return true;
            }
        }
        listener = (ValidateListener) secondary;
        if (listener != null) {
            return listener.dispatchUpdate(map, callback);
        }
        return false;
    }

    /**
     * Same primary-then-secondary fallback as dispatchPrimaryFirst.
     */
    @Override
    public boolean dispatchKey(Map map, APICallback callback) {
        ValidateListener listener = (ValidateListener) primary;
        if (listener != null) {
            if (listener.dispatchKey(map, callback)) {
                return true;
            }
        }
        listener = (ValidateListener) secondary;
        if (listener != null) {
            return listener.dispatchKey(map, callback);
        }
        return false;
    }

    /**
     * Same primary-then-secondary fallback as dispatchPrimaryFirst.
     */
    @Override
    public boolean dispatchSuccess(Map map, APICallback callback) {
        ValidateListener listener = (ValidateListener) primary;
        if (listener != null) {
            if (listener.dispatchSuccess(map, callback)) {
                return true;
            }
        }
        listener = (ValidateListener) secondary;
        if (listener != null) {
            return listener.dispatchSuccess(map, callback);
        }
        return false;
    }


    /**
     * Double-checked locking: the unsynchronized check keeps the common path lock-free, and the
     * second check inside the class lock stops two racing threads from each creating an instance.
     * The instance comes from the (int, int) constructor, so both of its slots are null.
     */
    public static IdentifierHub getInstance() {
        if (sInstance == null) {
            synchronized (IdentifierHub.class) {
                if (sInstance == null) {
                    sInstance = new IdentifierHub(0, 0);
                }
            }
        }
        return sInstance;
    }

    /**
     * A null context gives false without touching the slots. Otherwise a true answer from
     * secondary wins; when secondary says false and primary is set, primary's isSupported decides.
     */
    @Override
    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        Boolean bool = (Boolean) ((PermissionChecker) this.secondary).get(context);
        IdProvider fallback = (IdProvider) primary;
        if (fallback != null && !bool) {
            bool = Boolean.valueOf(fallback.isSupported(context));
        }
        return bool;
    }

    /**
     * Stores the picture on the controller reached through secondary and forwards it to the
     * controller's callback when one is set. It then stops the preview of the camera in primary,
     * if there is one.
     */
    public final void applyPicture(Bitmap picture) {
        TakePhotoCallbackAdapter takePhotoCallbackAdapter = (TakePhotoCallbackAdapter) secondary;
        ((OcrTakePhotoController) takePhotoCallbackAdapter.controller).takenPicture = picture;
        if (((OcrTakePhotoController) takePhotoCallbackAdapter.controller).callback != null) {
            ((OcrTakePhotoController) takePhotoCallbackAdapter.controller).callback.setTakenPicture(picture);
        }
        Camera camera = (Camera) primary;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Standard binder conversion: a same-process caller gets the local AidlInterfaceE back
     * directly, while a remote binder is wrapped in a new AidlProxyE that sends calls through it.
     * A null binder yields null.
     */
    @Override
    public Object asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
        if (queryLocalInterface != null && (queryLocalInterface instanceof AidlInterfaceE)) {
            return (AidlInterfaceE) queryLocalInterface;
        }
        AidlProxyE proxy = new AidlProxyE();
        proxy.remote = iBinder;
        return proxy;
    }

    /**
     * Expects primary to be the Context and secondary a ValueHandler. It builds a SHA1 fingerprint
     * of the app's first signing certificate, sends the package name, that fingerprint and the
     * string "OUID" in transaction 1, and returns the reply string. A null service, missing
     * signatures or a failed hash leaves the result null without any remote call.
     */
    @Override
    public Object getOpenId(Object iInterface) throws RemoteException {
        AidlInterfaceE service = (AidlInterfaceE) iInterface;
        String openId = null;
        if (service != null) {
            com.bytedance.sdk.commonsdk.biz.proguard.io.ValueHandler handler = (com.bytedance.sdk.commonsdk.biz.proguard.io.ValueHandler) secondary;
            Context context = (Context) primary;
            handler.getClass();
            Signature[] signatureArr = null;
            try {
                // Flag 64 is the platform's signature flag, which makes the returned info carry
                // its signatures. Any failure is logged and leaves signatureArr null.
                PackageInfo info = PackageUtils.getPackageInfo(context, context.getPackageName(), 64);
                if (info != null) {
                    signatureArr = info.signatures;
                }
            } catch (Throwable e) {
                LogRecord logger = LogManager.getLogger();
                Object[] objArr = new Object[0];
                ((LogManager) logger).error(1, "getPackageInfo failed", e, objArr);
            }

            String sign = null;
            if (!(signatureArr == null || signatureArr.length <= 0)) {
                // Only the first signature is hashed, even when several are present.
                byte[] byteArray = signatureArr[0].toByteArray();
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    if (instance != null) {
                        byte[] digest = instance.digest(byteArray);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // OR-ing with 256 forces a three-digit hex string, so the substring
                            // yields exactly two digits and keeps any leading zero. For example,
                            // byte 0x0A gives 266, then "10a", then "0a". The & 255 first turns a
                            // negative byte such as -1 into 255, giving "1ff" and then "ff".
                            sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
                        }
                        sign = sb.toString();
                    }
                } catch (Throwable e) {
                    LogRecord logger = LogManager.getLogger();
                    Object[] objArr2 = new Object[0];
                    ((LogManager) logger).error(1, "Sign package info failed", e, objArr2);
                }
            }
            // Without a fingerprint the service is not called and null is returned.
            if (!TextUtils.isEmpty(sign)) {
                String appPkg = ((Context) primary).getPackageName();
                AidlProxyE proxy = (AidlProxyE) service;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The interface token must match the descriptor the service checks, which is
                    // the same string that asInterface queries.
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(appPkg);
                    obtain.writeString(sign);
                    obtain.writeString("OUID");
                    proxy.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // result string is read.
                    obtain2.readException();
                    openId = obtain2.readString();
                } finally {
                    // Both parcels are returned to the pool even when transact or readException
                    // throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
        return openId;
    }


    /**
     * Upload completion callback. On failure nothing happens. On success every bean in the primary
     * list gets its f set to one shared timestamp and is saved through the store in secondary.
     */
    @Override
    public void a(boolean success, String message) {
        if (success) {
            al.c("[UserInfo] Successfully uploaded user info.");
            long currentTimeMillis = System.currentTimeMillis();
            for (UserInfoBean userInfoBean : (List<UserInfoBean>) primary) {
                userInfoBean.f = currentTimeMillis;
                com.tencent.bugly.proguard.BuglyAccess.save((com.tencent.bugly.proguard.r) secondary, userInfoBean, true);
            }
        }
    }


    @Override
    public JSONObject toJson() {
        // Passes primary and a fresh object to mergeJson, then adds appId from the config in
        // secondary. A failure while adding appId is swallowed, so the object is returned without
        // it.
        JSONObject json = new JSONObject();
        TrackerUtils.mergeJson((JSONObject) primary, json);
        try {
            json.put("appId", ((ConfigManager) secondary).config.appId);
        } catch (Throwable ignored) {
        }
        return json;
    }

    /**
     * Returns true when secondary is non-null; a non-Boolean secondary makes the cast throw.
     */
    public final boolean hasValue() {
        return (Boolean) secondary != null;
    }


    /**
     * Both ad outcomes turn off ad display on the fragment's pager and show the scroll tip.
     */
    @Override
    public void onFailure() {
        BaseMVVMFragment fragment = ((VideoPageListener) secondary).fragment;
        ((FragmentLocalVideoBinding) fragment.viewBinding).viewPager2.setNeedShowAd(false);
        ((com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokViewHolder) primary).scrollTip.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike onFailure, also stops the loading view and hides it.
     */
    @Override
    public void onSuccess() {
        BaseMVVMFragment fragment = ((VideoPageListener) secondary).fragment;
        ((FragmentLocalVideoBinding) fragment.viewBinding).viewPager2.setNeedShowAd(false);
        ((com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokViewHolder) primary).adLoadingView.stop();
        ((com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokViewHolder) primary).adLoadingView.setVisibility(View.GONE);
        ((com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokViewHolder) primary).scrollTip.setVisibility(View.VISIBLE);
    }


    /**
     * Moves every pending item from the primary list into the caller's list and empties it under
     * the list's own monitor. Code that locks the same list therefore cannot add an item between
     * the copy and the clear, which would lose that item.
     */
    public final void drainPending(ArrayList arrayList) {
        synchronized (((LinkedList) primary)) {
            ((LinkedList) primary).size();
            arrayList.addAll((LinkedList) primary);
            ((LinkedList) primary).clear();
        }
    }

    /**
     * Type 13 hands the Integer to ItemFormatter. Any other type pads single digits: 7 gets the
     * prefix "0", while 12 gets no prefix. A non-Integer obj throws ClassCastException.
     */
    @Override
    public String formatValue(Object obj) {
        String text;
        switch (type) {
            case 13:
                text = ((ItemFormatter) primary).formatItem((Integer) obj);
                break;
            default:
                NumberFormatter formatter = (NumberFormatter) primary;
                int intValue = (Integer) obj;
                formatter.getClass();
                text = TextBuilder.concat(intValue < 10 ? "0" : "", intValue);
                break;
        }
        return text;
    }

    /**
     * Fixes the mark limit of the input to its buffer length (synchronized on the input).
     */
    @Override
    public void updateLength() {
        com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream input = (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) primary;
        input.fixMarkLimit();
    }

    /**
     * Type 1 layout: secondary is a new SupportCheck(5, 0) that isSupported and getId query, and
     * primary is the caller's fallback supplier, which may be null.
     */
    public IdentifierHub(IdProvider supplier) {
        this.type = 1;
        this.secondary = new SupportCheck(5, 0);
        this.primary = supplier;
    }


    /**
     * When a fallback supplier exists and the cached check on secondary is false, the fallback
     * answers. Otherwise the hub binds the remote identity service named by the intent and passes
     * itself and the context to the binder helper. The fetched string, which may be null, is
     * wrapped in a new OaidResult.
     */
    @Override
    public OaidResult getId(Context context) {
        if (((IdProvider) primary) != null) {
            Boolean cached = (Boolean) ((PermissionChecker) secondary).getCached();
            if (!cached) {
                return ((IdProvider) primary).getId(context);
            }
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        String string = (String) new ServiceBinder(context, intent, new NetworkOptions(1, this, context)).fetch();
        OaidResult holder = new OaidResult();
        holder.id = string;
        return holder;
    }


    /**
     * Type 6 layout used by updateLength and deliverBitmap: the buffered stream goes in primary
     * and the exception holder in secondary.
     */
    public IdentifierHub(com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream input, ExceptionPassthroughInputStream holder) {
        this.type = 6;
        this.primary = input;
        this.secondary = holder;
    }


    /**
     * Picks the collections each method expects: code 5 gives a lock map plus a FaceVerifyHub(9)
     * for releaseLock, code 7 a name list plus a bucket map for get and findAssignable, and code 8
     * two linked lists for drainPending. Any other code gives two HashMaps.
     */
    public IdentifierHub(int i) {
        this.type = i;
        if (i!=5){
            if (i!=7){
                if (i!=8){
                    this.primary = new HashMap();
                    this.secondary = new HashMap();
                }else {
                    this.primary = new LinkedList();
                    this.secondary = new LinkedList();
                }
            }else {
                this.primary = new ArrayList();
                this.secondary = new HashMap();
            }
        }else {
            this.primary = new HashMap();
            this.secondary = new FaceVerifyHub(9);
        }
    }

    /**
     * Note the argument order: secondary comes before primary.
     */
    public IdentifierHub(int i,Object secondary,Object primary) {
        this.type = i;
        this.secondary=secondary;
        this.primary=primary;
    }

    /**
     * The second argument is ignored and both slots stay null, so methods that dereference a slot
     * fail on such instances.
     */
    public IdentifierHub(int id, int flags) {
        this.type = id;
    }

    /**
     * Walks the names in the order get first registered them. For each binding whose type accepts
     * cls and whose elementType cls2 accepts, it collects that elementType, keeping first-seen
     * order without duplicates. For example, if names "a" and "b" both hold a binding with element
     * type X, X is listed once. Names without a bucket are skipped.
     */
    public final synchronized ArrayList findAssignable(Class<?> cls, Class<?> cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (List<String>) primary) {
            List<TypeBinding> list = (List<TypeBinding>) ((Map) secondary).get(str);
            if (list != null) {
                Iterator<TypeBinding> it = list.iterator();
                while (it.hasNext()) {
                    TypeBinding binding = it.next();
                    if (binding.type.isAssignableFrom(cls) && cls2.isAssignableFrom(binding.elementType) && !arrayList.contains(binding.elementType)) {
                        arrayList.add(binding.elementType);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Registers the name in primary only once, then returns its bucket from secondary, creating
     * and storing an empty ArrayList on first use. The returned list is the stored one, so a
     * caller's additions land in the map that findAssignable reads.
     */
    public final synchronized List get(String str) {
        List list;
        if (!((List) primary).contains(str)) {
            ((List) primary).add(str);
        }
        List list2 = (List) ((Map) secondary).get(str);
        list = list2;
        if (list2 == null) {
            list = new ArrayList();
            ((Map) secondary).put(str, list);
        }
        return list;
    }

    /**
     * Does nothing when the holder has no stored IOException. Otherwise the bitmap, if any, goes
     * back to the pool before the throw, so the failed decode does not keep it.
     */
    @Override
    public void deliverBitmap(Bitmap bitmap, BitmapPool pool) {
        try {
            IOException error = ((ExceptionPassthroughInputStream) secondary).getException();
            if (error != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Rethrows the stored exception without declaring it.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Requires an entry for the key holding at least one interested thread; otherwise checkNotNull
     * or IllegalStateException fires. Each call lowers the count by one. At zero the entry leaves
     * the map and is kept for reuse while the pool queue holds fewer than 10. For example, a count
     * of 2 becomes 1 and the entry stays; a count of 1 becomes 0 and the entry is removed.
     */
    public final void releaseLock(String str) {
        LockEntry entry;
        synchronized (this) {
            Object obj = ((Map) this.primary).get(str);
            Preconditions.checkNotNull(obj, "Argument must not be null");
            entry = (LockEntry) obj;
            int i = entry.interestedThreads;
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + entry.interestedThreads);
            }
            entry.interestedThreads = i - 1;
            if (entry.interestedThreads == 0) {
                LockEntry remove = (LockEntry) ((Map) this.primary).remove(str);
                // If a different entry was stored under the key, this branch throws instead of
                // recycling.
                if (remove.equals(entry)) {
                    FaceVerifyHub hub = (FaceVerifyHub) this.secondary;
                    synchronized (hub.holder) {
                        if (((Queue) hub.holder).size() < 10) {
                            ((Queue) hub.holder).offer(remove);
                        }
                    }
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + remove + ", safeKey: " + str);
                }
            }
        }
        // Unlocking happens after leaving the hub's monitor, so the hub is not held while the
        // entry's lock is released.
        entry.lock.unlock();
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown unchanged, while
     * callers infer T as an unchecked type. The RuntimeException return type only lets callers
     * write throw, so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
