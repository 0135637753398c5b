/*
 * Bundles many unrelated callback implementations into one class, and the final kind field, fixed
 * at construction, picks what each switching method does. Both asInterface and readDeviceId switch
 * on kinds 13 to 16 plus a default, and checkTrackFlag uses kinds 5, 6, 7 and 10 plus a default.
 * Reading a device identifier over a binder takes two calls in order: asInterface turns the
 * service IBinder into a local interface or a proxy that holds the binder, then readDeviceId casts
 * that same object back and runs raw Parcel transactions on it, so both calls must use the same
 * kind. Other methods read an identifier from a content provider or from the wlan0 interface, and
 * hash file names. The face-verification callbacks read or write the shared VerifySession and
 * FaceCaptureController singletons, and one of them builds and shows a permission notice over an
 * activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid2;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.applog.AnalyticsConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AnalyticsListener;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.ConfigProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.SessionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OaidResult;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogManager;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogConstants;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceB;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyB;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlStubB;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceC;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyC;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlStubC;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceD;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyD;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlStubD;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceF;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyF;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlStubF;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceG;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyG;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlStubG;
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.pool.Resetter;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.ReportUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.support.ContextCheck;
import com.bytedance.sdk.commonsdk.biz.proguard.task.TaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.TrackerCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.FaceUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifyState;
import com.bytedance.sdk.commonsdk.biz.proguard.widget.RoundOutlineProvider;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.baseverify.R;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ui.PermissionToastView;
import com.veldavan.face.ui.ToygerLandActivity;
import com.veldavan.face.ui.ToygerPortActivity;
import com.veldavan.face.verify.IOcrResultCallback;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.List;

/**
 * No method here reads another instance's state, so adapters of different kinds can coexist and
 * differ only in kind.
 */
public class DeviceIdAdapter implements Resetter, ConfigProvider, AnalyticsListener, SessionListener, PermissionCallback, ContextCheck, IOcrResultCallback, IDTUIListener, TrackerCallback {
    // Selects which behaviour the shared interface methods implement.
    public final int kind;

    /**
     * The value is stored without checks, so any number outside a switch's listed cases goes to
     * that switch's default branch.
     */
    public DeviceIdAdapter(int i) {
        this.kind = i;
    }

    /**
     * Behaves exactly like the one-argument constructor; the second argument is discarded.
     */
    public DeviceIdAdapter(int i, int unused) {
        this.kind = i;
    }

    @Override
    public final boolean check(Context context) {
        // Reports false for every context without inspecting it.
        return false;
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        // Every branch leaves this null when the binder is null, so a null binder always yields
        // null.
        Object result = null;
        switch (this.kind) {
            case 13: {
                if (iBinder != null) {
                    // queryLocalInterface returns the service object itself only when it lives in
                    // this process under this exact descriptor; otherwise the binder is wrapped in
                    // a proxy whose remote field readDeviceId later uses for transactions.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    if (queryLocalInterface != null && (queryLocalInterface instanceof AidlInterfaceB)) {
                        result = (AidlInterfaceB) queryLocalInterface;
                    } else {
                        AidlProxyB proxy = new AidlProxyB();
                        result = proxy;
                        proxy.remote = iBinder;
                    }
                }
                return result;
            }
            // Same pattern with another descriptor and interface/proxy pair; readDeviceId must be
            // called with kind 14 on this result.
            case 14: {
                if (iBinder != null) {
                    IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.bun.lib.MsaIdInterface");
                    if (queryLocalInterface2 != null && (queryLocalInterface2 instanceof AidlInterfaceC)) {
                        result = (AidlInterfaceC) queryLocalInterface2;
                    } else {
                        AidlProxyC proxy = new AidlProxyC();
                        result = proxy;
                        proxy.remote = iBinder;
                    }
                }
                return result;
            }
            // Same pattern; the proxy built here is what readDeviceId kind 15 expects for its two
            // transactions.
            case 15: {
                if (iBinder != null) {
                    IInterface queryLocalInterface3 = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    if (queryLocalInterface3 != null && (queryLocalInterface3 instanceof AidlInterfaceD)) {
                        result = (AidlInterfaceD) queryLocalInterface3;
                    } else {
                        AidlProxyD proxy = new AidlProxyD();
                        result = proxy;
                        proxy.remote = iBinder;
                    }
                }
                return result;
            }
            case 16: {
                if (iBinder != null) {
                    IInterface queryLocalInterface4 = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
                    if (queryLocalInterface4 != null && (queryLocalInterface4 instanceof AidlInterfaceG)) {
                        result = (AidlInterfaceG) queryLocalInterface4;
                    } else {
                        AidlProxyG proxy = new AidlProxyG();
                        result = proxy;
                        proxy.remote = iBinder;
                    }
                }
                return result;
            }
            // Any kind other than 13 to 16 lands here, including the kinds used by checkTrackFlag.
            default: {
                if (iBinder != null) {
                    IInterface queryLocalInterface5 = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    if (queryLocalInterface5 != null && (queryLocalInterface5 instanceof AidlInterfaceF)) {
                        result = (AidlInterfaceF) queryLocalInterface5;
                    } else {
                        AidlProxyF proxy = new AidlProxyF();
                        result = proxy;
                        proxy.remote = iBinder;
                    }
                }
                return result;
            }
        }
    }

    @Override
    public final void reset(Object obj) {
    }

    @Override
    public final boolean supportsOaid(Context context) {
        // True only from API level 29 upward; the context is not used.
        return Build.VERSION.SDK_INT > 28;
    }

    @Override
    public final String getMacAddress() throws SocketException {
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        // The loop also stops on a null enumeration, and then the empty string is returned.
        while (networkInterfaces != null && networkInterfaces.hasMoreElements()) {
            NetworkInterface nextElement = networkInterfaces.nextElement();
            // Only an interface named wlan0 is considered; the first one with a non-empty address
            // ends the search.
            if ("wlan0".equals(nextElement.getName())) {
                LogRecord logger = LogManager.getLogger();
                List tags = LogConstants.TAGS;
                StringBuilder message = new StringBuilder("[DeviceMeta] Try to get hardware address from ");
                message.append(nextElement.getName());
                message.append(".");
                ((LogManager) logger).debug(0, tags, message.toString(), new Object[0]);
                byte[] hardwareAddress = nextElement.getHardwareAddress();
                // A null or empty address does not end the search; scanning continues, and the
                // method returns an empty string if nothing qualifies.
                if (hardwareAddress != null && hardwareAddress.length > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : hardwareAddress) {
                        // With a Byte argument, %02X prints two unsigned upper-case hex digits
                        // (byte -1 becomes FF), each followed by a colon, so bytes 0x02 and 0xAB
                        // give 02:AB: before the trim.
                        sb.append(String.format("%02X:", Byte.valueOf(b)));
                    }
                    if (sb.length() > 0) {
                        // Removes the trailing colon, turning 02:AB: into 02:AB.
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    return sb.toString();
                }
            }
        }
        return "";
    }

    @Override
    public String formatIndex(int i) {
        StringBuilder sb = new StringBuilder();
        // Adds a leading zero below 10: 7 gives 07, 12 gives 12, 100 gives 100.
        sb.append(i < 10 ? "0" : "");
        sb.append(i);
        return sb.toString();
    }

    @Override
    public String formatPaddedIndex(int i) {
        StringBuilder sb = new StringBuilder();
        // Same logic as formatIndex, so both give identical output for the same input.
        sb.append(i < 10 ? "0" : "");
        sb.append(i);
        return sb.toString();
    }

    @Override
    public final OaidResult getOaid(Context context) {
        Bundle call;
        // The identifier comes from a provider method call on this authority, not from a bound
        // service.
        Uri parse = Uri.parse("content://cn.nubia.identity/identity");
        try {
            ContentProviderClient acquireContentProviderClient = context.getContentResolver().acquireContentProviderClient(parse);
            // A null client means no provider resolved for the URI, and the result is null.
            if (acquireContentProviderClient == null) {
                return null;
            }
            // The client is closed in finally even if call throws; the returned Bundle is read
            // afterwards and does not need the client.
            try {
                call = acquireContentProviderClient.call("getOAID", null, null);
            } finally {
                acquireContentProviderClient.close();
            }
            if (call == null) {
                return null;
            }
            // Code 0 marks success; a missing code reads as -1 and, like any other non-zero value,
            // is treated as failure.
            if (call.getInt("code", -1) == 0) {
                OaidResult imageHolder = new OaidResult();
                // The id is copied as-is and is null if the bundle has no id entry.
                imageHolder.id = call.getString("id");
                return imageHolder;
            }
            // On failure, the provider's message is logged as a warning only if it is non-empty.
            String string = call.getString("message");
            if (!TextUtils.isEmpty(string)) {
                LogRecord logger = LogManager.getLogger();
                ((LogManager) logger).warn(1, null, string, new Object[0]);
            }
            return null;
        } catch (Exception e) {
            LogRecord logger2 = LogManager.getLogger();
            ((LogManager) logger2).error(1, "getOaid failed", e, new Object[0]);
            return null;
        }
    }

    @Override
    public final Object readDeviceId(Object obj) throws RemoteException {
        switch (this.kind) {
            case 13: {
                AidlInterfaceB asusIdInterface = (AidlInterfaceB) obj;
                if (asusIdInterface == null) {
                    return null;
                }
                AidlProxyB asusIdProxy = (AidlProxyB) asusIdInterface;
                // Parcels come from the pool and are recycled in finally even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token must equal the descriptor the remote side checks;
                    // transaction code 3 selects the remote method, and readException rethrows any
                    // exception the remote side wrote before the string.
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    asusIdProxy.remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            case 14: {
                AidlInterfaceC msaIdInterface = (AidlInterfaceC) obj;
                if (msaIdInterface == null) {
                    return null;
                }
                AidlProxyC msaIdProxy = (AidlProxyC) msaIdInterface;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Transaction code 1 here, with the reply read the same way as in kind 13.
                    data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                    if (!msaIdProxy.remote.transact(1, data, reply, 0)) {
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            case 15: {
                AidlInterfaceD openDeviceIdInterface = (AidlInterfaceD) obj;
                if (openDeviceIdInterface == null) {
                    return null;
                }
                // Two transactions run on one binder, each with its own Parcels: code 1 returns
                // the identifier string and code 2 returns an int used as a flag.
                IBinder iBinder = ((AidlProxyD) openDeviceIdInterface).remote;
                String oaid;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    iBinder.transact(1, data, reply, 0);
                    reply.readException();
                    oaid = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                boolean limitTracking;
                Parcel limitData = Parcel.obtain();
                Parcel limitReply = Parcel.obtain();
                try {
                    limitData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    iBinder.transact(2, limitData, limitReply, 0);
                    limitReply.readException();
                    // Any non-zero int counts as true: 1 gives true and 0 gives false.
                    limitTracking = limitReply.readInt() != 0;
                } finally {
                    limitReply.recycle();
                    limitData.recycle();
                }
                Boolean bool = limitTracking;
                // Unlike the other kinds, this returns Pair(identifier, flag) instead of a bare
                // String, so callers of kind 15 must unpack a Pair.
                return new Pair<>(oaid, bool);
            }
            case 16: {
                AidlInterfaceG zuiIdInterface = (AidlInterfaceG) obj;
                if (zuiIdInterface == null) {
                    return null;
                }
                AidlProxyG zuiIdProxy = (AidlProxyG) zuiIdInterface;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Transaction code 1 with the same token and reply handling as the other
                    // cases.
                    zuiIdProxy.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            default: {
                // The default kind casts obj directly to its proxy class, with no separate
                // interface cast first.
                AidlProxyF samsungIdProxy = (AidlProxyF) obj;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    samsungIdProxy.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Returns the lowercase hex MD5 of the whole path, plus the original extension when it has at
     * most four characters and follows the last dot after the last slash; 46 and 47 are the
     * character codes of '.' and '/'.
     */
    public static String hashFileName(String str) {
        String str2;
        int lastIndexOf = str.lastIndexOf(46);
        // img/a.jpeg has its dot at 5 and length 10, and 11 > 10, so jpeg is kept; doc.backup has
        // its dot at 3, and 9 is not > 10, so no extension; in v1.2/file the dot precedes the
        // slash and is ignored.
        if (lastIndexOf != -1 && lastIndexOf > str.lastIndexOf(47) && lastIndexOf + 6 > str.length()) {
            str2 = str.substring(lastIndexOf + 1, str.length());
        } else {
            str2 = "";
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash of a non-ASCII path depends
            // on it.
            instance.update(str.getBytes());
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                // The 16-byte digest becomes 32 lowercase hex characters.
                stringBuffer.append(String.format("%02x", Byte.valueOf(b)));
            }
            String stringBuffer2 = stringBuffer.toString();
            if (!TextUtils.isEmpty(str2)) {
                return stringBuffer2 + "." + str2;
            }
            return stringBuffer2;
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a MessageDigest algorithm every Java platform must provide, so this exception
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean needUseOss() {
        OSSConfig oSSConfig = VerifySession.getInstance().ossConfig;
        // True only when a config exists and its useOSSAsPossible flag is set; a null config gives
        // false.
        return (oSSConfig == null || !oSSConfig.useOSSAsPossible) ? false : true;
    }

    @Override
    public final String onAlertTitle(String str) {
        // The alert text callbacks here and below return their input unchanged.
        return str;
    }

    @Override
    public final String onAlertMessage(String str) {
        return str;
    }

    @Override
    public final Class getFaceVerifyClazz() {
        // Reads the shared session's expired flag on each call and returns the landscape class
        // when it is true, the portrait class otherwise.
        return VerifySession.getInstance().expired ? ToygerLandActivity.class : ToygerPortActivity.class;
    }

    @Override
    public final String onAlertOKButton(String str) {
        return str;
    }

    @Override
    public final String onAlertCancelButton(String str) {
        return str;
    }

    @Override
    public final int onPageScanCloseImage() {
        return 0;
    }

    @Override
    public final boolean onIsPageScanCloseImageLeft() {
        return false;
    }

    @Override
    public final IDTUIListener getUiCustomListener() {
        // Reads the shared session on each call, so a listener set later is seen.
        return VerifySession.getInstance().uiListener;
    }

    @Override
    public final void init() {
        // Overwrites the shared controller's state with INIT, discarding any earlier verification
        // state.
        FaceCaptureController.instance.state = VerifyState.INIT;
    }

    @Override
    public final OSSConfig getOSSConfig() {
        return VerifySession.getInstance().ossConfig;
    }

    @Override
    public final void sendResAndExit(String str) {
        // Forwards the string as the result, with an empty string as the second argument.
        FaceCaptureController.sendResultAndExit(str, "");
    }

    @Override
    public final boolean onPermissionRequest(Activity activity, List list, String str) {
        if (activity != null) {
            // The returned instance is unused; isEkyc is static.
            VerifySession.getInstance();
            if (!VerifySession.isEkyc() && ReportUtils.uploadLimited) {
                String appLabel = "";
                Context context = VerifySession.getInstance().getContext();
                // If resolving the application label fails, the error is recorded and the label
                // stays empty.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        appLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0)).toString();
                    }
                } catch (Throwable th) {
                    RecordService.getInstance().recordException(th);
                }
                String appName = RequestHelper.getCustomText(activity, -1, "authPermissionAPPName");
                // The app label replaces a custom name that is empty or longer than 10 characters;
                // for example, an 11-character custom name is replaced.
                if (TextUtils.isEmpty(appName) || appName.length() > 10) {
                    appName = appLabel;
                }
                StringBuilder sb = new StringBuilder();
                // Recognised permissions add their text and a separator in a fixed order (audio,
                // camera, screen recording); other entries in the list add nothing.
                if (list.contains("android.permission.RECORD_AUDIO")) {
                    sb.append(RequestHelper.getCustomText(activity, R.string.dtf_permission_audio, "authPermissionAudio"));
                    sb.append("、");
                }
                if (list.contains("android.permission.CAMERA")) {
                    sb.append(RequestHelper.getCustomText(activity, R.string.dtf_permission_camera, "authPermissionCamera"));
                    sb.append("、");
                }
                if (list.contains("media_projection")) {
                    sb.append(RequestHelper.getCustomText(activity, R.string.dtf_permission_screen_record, "authPermissionScreenEvidence"));
                    sb.append("、");
                }
                String title = RequestHelper.getCustomText(activity, -1, "authPermissionToastTitle");
                if (TextUtils.isEmpty(title)) {
                    // A non-empty custom title is used verbatim; otherwise the format receives the
                    // joined permission texts with the last separator cut, so audio plus camera
                    // give audio、camera.
                    title = String.format(activity.getString(R.string.dtf_permission_title), sb.substring(0, sb.length() - 1));
                }
                String message = RequestHelper.getCustomText(activity, -1, "authPermissionToastMsg");
                if (TextUtils.isEmpty(message)) {
                    String sdkName = RequestHelper.getCustomText(activity, R.string.dtf_permission_sdk_name, "authPermissionSDKName");
                    // The default message format takes three arguments in order: SDK name, app
                    // name, and the joined permission texts.
                    message = String.format(activity.getString(R.string.dtf_permission_content), sdkName, appName, sb.substring(0, sb.length() - 1));
                }
                PermissionToastView toastView = new PermissionToastView(activity, null, 0);
                // The layout is inflated directly into the toast view, which becomes its parent.
                LayoutInflater.from(activity).inflate(R.layout.dtf_custom_toast, toastView);
                RelativeLayout relativeLayout = (RelativeLayout) toastView.findViewById(R.id.rl_permission_toast);
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(FaceUtils.toastColors.getPermissionToastBgColor(toastView.getContext(), R.color.dtf_guide_permission_toast_bg));
                    // 12dp converted to pixels; clipping is enabled only for a positive radius, so
                    // the rounded outline crops the background only then.
                    int radius = CommonUtils.dipToPx(activity, 12.0f);
                    if (radius >= 0) {
                        relativeLayout.setClipToOutline(radius > 0);
                        relativeLayout.setOutlineProvider(new RoundOutlineProvider(radius));
                    }
                }
                TextView textView = (TextView) toastView.findViewById(R.id.txt_title);
                TextView textView2 = (TextView) toastView.findViewById(R.id.txt_content);
                // A view missing from the layout is skipped instead of causing a failure.
                if (textView != null) {
                    textView.setTextColor(FaceUtils.toastColors.getPermissionToastTitleColor(toastView.getContext(), R.color.dtf_guide_permission_toast_title_color));
                    textView.setText(title);
                }
                if (textView2 != null) {
                    textView2.setTextColor(FaceUtils.toastColors.getPermissionToastMsgColor(toastView.getContext(), R.color.dtf_guide_permission_toast_msg_color));
                    textView2.setText(message);
                }
                // The view is added over the window's content at full width and wrapped height. A
                // TaskDispatcher holding the view is posted to run after
                // ReportUtils.intervalMillis.
                activity.getWindow().addContentView(toastView, new ViewGroup.LayoutParams(-1, -2));
                toastView.postDelayed(new TaskDispatcher(this, toastView, 18), ReportUtils.intervalMillis);
                // Records the shown title and message under the showPermission event.
                RecordService.getInstance().recordEvent(2, "showPermission", "title", title, "msg", message);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void updateBackBitmap(byte[] bArr) {
        // Stores the array as given in the shared controller's OCR result, replacing any earlier
        // value.
        FaceCaptureController.instance.ocrResult.backBitmap = bArr;
    }

    @Override
    public final void updateOcrInfo(String str, String str2) {
        // Each call builds a new OCRInfo, replacing the previous one rather than merging fields.
        OCRInfo oCRInfo = new OCRInfo();
        oCRInfo.name = str;
        oCRInfo.num = str2;
        FaceCaptureController.instance.ocrResult.ocrInfo = oCRInfo;
    }

    @Override
    public final void updateFrontBitmap(byte[] bArr) {
        // Stores the array as given, as the back-image update does.
        FaceCaptureController.instance.ocrResult.frontBitmap = bArr;
    }

    @Override
    public final boolean checkTrackFlag(AnalyticsConfig analyticsConfig) {
        // kind picks the flag; for example, crash type 3 has bit 0 set, so kind 10 gives true, and
        // in the default case auto-track type 12 has bit 8 set (true) while 4 does not (false).
        switch (kind) {
            case 5:
                return analyticsConfig.isH5CollectEnable();
            case 6:
                return analyticsConfig.getInitConfig() != null && analyticsConfig.getInitConfig().isHandleLifeCycle();
            case 7:
                // Kind 7 returns true when no init config exists or its annotation flag is off,
                // the inverse sense of the other cases.
                return analyticsConfig.getInitConfig() == null || !analyticsConfig.getInitConfig().isPageMetaAnnotationEnable();
            case 10:
                return analyticsConfig.getInitConfig() != null && (analyticsConfig.getInitConfig().getTrackCrashType() & 1) != 0;
            default:
                // The default case needs all three conditions: bav enabled, an init config
                // present, and bit value 8 set.
                return analyticsConfig.isBavEnabled() && analyticsConfig.getInitConfig() != null && (analyticsConfig.getInitConfig().getAutoTrackEventType() & 8) != 0;
        }
    }

    @Override
    public String formatSequence(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // Values below 1000 are raised by 1000: 5 gives 1005 and 42 gives 1042, while 1234 stays
        // 1234.
        if (i < 1000) {
            i += 1000;
        }
        sb.append(i);
        return sb.toString();
    }
}
