/*
 * Unpacks a zip archive into a directory by reading entries in order from a ZipInputStream,
 * checking each entry's canonical path against the destination root before creating directories or
 * writing its bytes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.zip;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Unpacks zip archives. */
public final class ZipUtils {
    private ZipUtils() {
    }

    /**
     * Extracts every entry of zipPath under destDir, making the directories it needs. An entry
     * whose path would leave destDir is refused with an IOException.
     */
    public static void unzip(String zipPath, String destDir) throws IOException {
        File root = new File(destDir);
        if (!root.exists() && !root.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        // The trailing separator keeps a sibling from passing the prefix test. For root
        // "/data/out", the entry "../out2/a" resolves to "/data/out2/a", which lacks the
        // "/data/out/" prefix. An entry naming the root itself, such as "./", is refused too.
        String rootPath = root.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(zipPath); ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                // The canonical path resolves "..", so this test uses the real location.
                if (!target.getCanonicalPath().startsWith(rootPath)) {
                    throw new IOException("entry outside target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!target.isDirectory() && !target.mkdirs()) {
                        throw new IOException("cannot create " + target);
                    }
                } else {
                    File parent = target.getParentFile();
                    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("cannot create " + parent);
                    }
                    // An existing file is overwritten. zip.read returns -1 at the end of the
                    // current entry, not at the end of the archive.
                    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
                        int read;
                        while ((read = zip.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
                zip.closeEntry();
            }
        }
    }
}
