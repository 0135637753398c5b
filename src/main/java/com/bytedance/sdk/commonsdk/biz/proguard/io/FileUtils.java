package com.bytedance.sdk.commonsdk.biz.proguard.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Small file helpers of the crash/monitor SDK: write a text file (creating its folder), and delete a
 * file or folder tree.
 */
public final class FileUtils {

    /** Writes text to file, appending or replacing; parent folders are created first. */
    public static void writeText(File file, String text, boolean append) throws IOException {
        if (file == null) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file, append);
        try {
            out.write((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            out.flush();
        } finally {
            out.close();
        }
    }

    /** Same as writeText: stores text in file. */
    public static void save(File file, String text, boolean append) throws IOException {
        writeText(file, text, append);
    }

    /** Same as save, for a file given by path. */
    public static void save(String path, String text, boolean append) throws IOException {
        if (path != null) {
            writeText(new File(path), text, append);
        }
    }

    /** Deletes the file or folder at path, folders with everything in them; true if nothing is left. */
    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }
}
