package com.bytedance.sdk.commonsdk.biz.proguard.files;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files from the least recently modified to the most recently modified, so trimming a
 * cache deletes the oldest files first.
 */
public final class FileAgeComparator implements Comparator<File> {

    @Override
    public int compare(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
