/*
 * Refreshes the modification time of one cache file, then trims the folder that holds it until a
 * size limiter accepts the folder's total. The work runs in call(), so the task can be handed to
 * an executor as a Callable, and the limiter supplies the only policy through accepts(long). The
 * file is touched first, so its new time is what FileAgeComparator sees when the folder's files
 * are ordered for deletion.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cache;

import com.bytedance.sdk.commonsdk.biz.proguard.files.FileAgeComparator;
import com.bytedance.sdk.commonsdk.biz.proguard.player.BasePlayer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class CacheTrimTask implements Callable<Void> {
    public final BasePlayer limiter;
    public final File cacheDir;

    public CacheTrimTask(BasePlayer limiter, File cacheDir) {
        this.limiter = limiter;
        this.cacheDir = cacheDir;
    }

    @Override
    public Void call() throws Exception {
        if (cacheDir.exists()) {
            long now = System.currentTimeMillis();
            // setLastModified can return false on some file systems. The fallback below rewrites
            // content instead, so the system stamps a new time.
            if (!cacheDir.setLastModified(now)) {
                // Rewrite the file's last byte (or recreate an empty file) so its modification time gets updated
                long length = cacheDir.length();
                if (length == 0L) {
                    if (!cacheDir.delete() || !cacheDir.createNewFile()) {
                        throw new IOException("Error recreate zero-size file " + cacheDir);
                    }
                } else {
                    // "rwd" mode writes content synchronously. Writing the last byte back
                    // unchanged keeps the data identical but still updates the time.
                    RandomAccessFile accessFile = new RandomAccessFile(cacheDir, "rwd");
                    long lastPosition = length - 1L;
                    accessFile.seek(lastPosition);
                    byte lastByte = accessFile.readByte();
                    accessFile.seek(lastPosition);
                    accessFile.write(lastByte);
                    accessFile.close();
                }
                if (cacheDir.lastModified() < now) {
                    String.format("Last modified date %s is not set for file %s", new Date(cacheDir.lastModified()),
                            cacheDir.getAbsolutePath());
                }
            }
        }
        File[] files = cacheDir.getParentFile().listFiles();
        // listFiles returns null when the parent is not a readable directory. The empty array then
        // means nothing is summed or deleted.
        if (files == null) {
            files = new File[0];
        }

        List<File> filesList = Arrays.asList(files);
        Collections.sort(filesList, new FileAgeComparator());

        long currentSize = 0;
        for (File file : filesList) {
            currentSize += file.length();
        }

        int filesSizeBefore = filesList.size();
        // Files are visited in comparator order, and each is deleted only while the running total
        // is still rejected. Example with a 512 MB limit and files of 300, 200 and 100 MB in that
        // order: 600 is rejected, so the 300 MB file goes; 300 is accepted, so the other two stay.
        // A failed delete leaves the total unchanged, so the next file is tried.
        for (File file : filesList) {
            if (!limiter.accepts(currentSize)) {
                long fileSize = file.length();
                if (file.delete()) {
                    currentSize -= fileSize;
                }
            }
        }
        return null;
    }
}
