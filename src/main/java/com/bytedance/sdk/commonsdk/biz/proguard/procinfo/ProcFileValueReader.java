package com.bytedance.sdk.commonsdk.biz.proguard.procinfo;

import java.io.File;

/**
 * A ProcValueReader over a file given up front; the subclass sets the key, separator and default.
 */
public abstract class ProcFileValueReader extends ProcValueReader {
    public ProcFileValueReader(File file) {
        this.file = file;
    }
}
