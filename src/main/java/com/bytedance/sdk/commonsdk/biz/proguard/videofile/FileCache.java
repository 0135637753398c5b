package com.bytedance.sdk.commonsdk.biz.proguard.videofile;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The cached part of one video on disk. Bytes are only ever appended, so the file length is the
 * number of bytes already downloaded.
 */
public final class FileCache {
    public final File file;
    private final RandomAccessFile data;

    public FileCache(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        this.file = file;
        this.data = new RandomAccessFile(file, "rw");
    }

    /** Bytes cached so far. */
    public synchronized long available() throws IOException {
        return data.length();
    }

    /** Adds the first length bytes of buffer at the end. */
    public synchronized void append(int length, byte[] buffer) throws IOException {
        data.seek(data.length());
        data.write(buffer, 0, length);
    }

    public synchronized void close() throws IOException {
        data.close();
    }
}
