// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.veldavan.face.log.RecordService;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Voice prompts of the face page, played with a SoundPool. A clip is loaded once by name; the
 * clip named {@link #c} is played as soon as it is loaded.
 */
public class m {
    public static SoundPool a_4;
    /** Clip name to sound id. */
    public static final Map<String, Integer> b = new ConcurrentHashMap<>();
    /** Clip wanted now. */
    public static volatile String c;
    /** Sound ids that finished loading. */
    public static final Set<Integer> e = new CopyOnWriteArraySet<>();
    private static int streamId;

    /** Creates the pool. */
    public static synchronized void a() {
        if (a_4 != null) {
            return;
        }
        a_4 = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .build();
        a_4.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                if (status != 0) {
                    return;
                }
                e.add(sampleId);
                Integer wanted = c == null ? null : b.get(c);
                if (wanted != null && wanted == sampleId) {
                    a(sampleId);
                }
            }
        });
    }

    /** Loads clip name.mp3 from dir: a cache directory when isFile, else an asset folder. */
    public static synchronized void a(String dir, String name, boolean isFile) {
        if (a_4 == null) {
            a();
        }
        if (b.containsKey(name)) {
            return;
        }
        try {
            int id;
            if (isFile) {
                id = a_4.load(new File(dir, name + ".mp3").getAbsolutePath(), 1);
            } else {
                Context context = VerifySession.getInstance().getContext();
                AssetFileDescriptor fd = context.getAssets().openFd(dir + name + ".mp3");
                id = a_4.load(fd, 1);
            }
            b.put(name, id);
        } catch (Throwable th) {
            RecordService.getInstance().recordException(th);
        }
    }

    /** Whether the cached clip name.mp3 is complete (non-empty and not being downloaded). */
    public static boolean a(String name) {
        Context context = VerifySession.getInstance().getContext();
        if (context == null || o.a.contains(name)) {
            return false;
        }
        File file = new File(new File(context.getCacheDir(), "dtf/face-audio/"), name + ".mp3");
        return file.isFile() && file.length() > 0;
    }

    /** Plays a loaded clip, stopping the one playing. */
    public static synchronized void a(int soundId) {
        if (a_4 == null) {
            return;
        }
        if (streamId != 0) {
            a_4.stop(streamId);
        }
        streamId = a_4.play(soundId, 1f, 1f, 1, 0, 1f);
    }

    /** Stops the clip playing. */
    public static synchronized void b() {
        c = null;
        if (a_4 != null && streamId != 0) {
            a_4.stop(streamId);
            streamId = 0;
        }
    }
}
