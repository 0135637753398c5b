// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.veldavan.face.log.RecordService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Downloads a voice clip to the cache (dtf/face-audio/name.mp3) and loads it into the player,
 * which plays it when it is the clip wanted.
 */
public class o implements Runnable {
    /** Names being downloaded. */
    public static final Set<String> a = new CopyOnWriteArraySet<>();

    public final String b;
    public final String c;

    public o(String name, String url) {
        this.b = name;
        this.c = url;
    }

    @Override
    public void run() {
        if (!a.add(b)) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            Context context = VerifySession.getInstance().getContext();
            File dir = new File(context.getCacheDir(), "dtf/face-audio/");
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            File part = new File(dir, b + ".mp3.part");
            connection = (HttpURLConnection) new URL(c).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                RecordService.getInstance().recordEvent(4, "audioDownload", "name", b, "code", String.valueOf(connection.getResponseCode()));
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            File file = new File(dir, b + ".mp3");
            if (!part.renameTo(file)) {
                return;
            }
            a.remove(b);
            m.a(dir.getAbsolutePath(), b, true);
        } catch (Throwable th) {
            RecordService.getInstance().recordException(th);
        } finally {
            a.remove(b);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
