package com.bytedance.sdk.commonsdk.biz.proguard.procinfo;

import java.io.File;

/**
 * The directory of one native crash: dirHolder.handler holds the folder. It counts as recorded
 * once its "upload.json" exists, so the upload record is written only once per crash.
 */
public final class ProcDirContext {
    public final DirHolder dirHolder;

    public ProcDirContext(File dir) {
        this.dirHolder = new DirHolder();
        this.dirHolder.handler = dir;
    }

    public boolean isRecorded() {
        File dir = (File) this.dirHolder.handler;
        return dir != null && new File(dir, "upload.json").exists();
    }

    /** Holds the crash folder (a File). */
    public static final class DirHolder {
        public Object handler;
    }
}
