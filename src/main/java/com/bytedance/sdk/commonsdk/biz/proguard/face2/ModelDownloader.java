/*
 * Downloads one URL to a file, with retries and optional MD5 verification, and returns a Pair of
 * the file and a status string, or null when the URL or directory is missing. An existing target
 * file is returned at once without any network access. Each attempt opens a new GET connection and
 * streams the body into the target file. A failed attempt deletes the partial file and tries
 * again.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face2;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.sdk.commonsdk.biz.proguard.files.FileUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.format.ErrorFormat;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.log.RecordService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ModelDownloader {

    public static final ConcurrentHashMap downloads = new ConcurrentHashMap();

    public static Pair downloadFile(String urlStr, String dirPath, String fileName, String md5, int maxAttempts) {
        if (TextUtils.isEmpty(urlStr) || TextUtils.isEmpty(dirPath)) {
            RecordService.getInstance().recordEvent(4, "dowloadFileError", "url", urlStr == null ? "null" : urlStr, "fileSavePath", dirPath == null ? "null" : dirPath, "fileName", fileName == null ? "null" : fileName, "fileMD5", md5 == null ? "null" : md5, "retryTimes", String.valueOf(maxAttempts));
            return null;
        }

        // Starting at -1 allows maxAttempts + 1 tries. With 2, failures move it to 0, 1 and then
        // 2, and the third failure returns RETRY-OVER.
        int attempts = -1;
        if (TextUtils.isEmpty(fileName)) {
            // Without a name, the MD5 hex of the URL bytes becomes the file name, so the same URL
            // always maps to the same file.
            fileName = CommonUtils.md5Hex(urlStr.getBytes());
        }

        File targetFile = new File(TextBuilder.concat(ErrorFormat.newBuilder(dirPath), File.separator, fileName));

        if (targetFile.exists()) {
            // On a cache hit the second element is the absolute path, whereas a fresh download
            // carries the URL.
            return new Pair(targetFile, targetFile.getAbsolutePath());
        }

        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        Pair result;

        while (attempts < maxAttempts) {
            try {
                File dir = new File(dirPath);
                if (!dir.exists() && !dir.exists()) {
                    dir.mkdirs();
                }

                URL url = new URL(urlStr);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                connection.setRequestProperty("Charset", "UTF-8");
                connection.connect();

                targetFile = new File(dirPath + File.separator + fileName);
                url.openConnection();
                input = new BufferedInputStream(connection.getInputStream());
                output = new FileOutputStream(targetFile);

                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }

                // The digest check is exact string equality. A mismatch deletes the file and
                // returns MD5-ERROR at once, with no retry.
                if (!TextUtils.isEmpty(md5)) {
                    String fileMd5 = CommonUtils.getFileMd5(targetFile.getAbsolutePath());
                    if (md5.equals(fileMd5)) {
                        result = new Pair(targetFile, urlStr);
                    } else {
                        FileUtils.deleteFile(targetFile);
                        result = new Pair(null, "MD5-ERROR");
                    }
                } else {
                    result = new Pair(targetFile, urlStr);
                }
                return result;
            } catch (Throwable ex) {
                // Connection timeouts (5 s to connect, 10 s to read) and I/O errors all land here;
                // the partial file is removed before the next try.
                RecordService.getInstance().recordException(ex);
                FileUtils.deleteFile(targetFile);
                ++attempts;
                if (attempts >= maxAttempts) {
                    result = new Pair(null, "RETRY-OVER");
                    return result;
                }
            } finally {
                // Runs after every try, success or not, so the streams and connection are released
                // before any retry or return; close errors are only logged.
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (Throwable ex) {
                    RecordService.getInstance().recordException(ex);
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        // Reached only when maxAttempts is below 0, so the loop never runs.
        return new Pair(targetFile, targetFile.getAbsolutePath());
    }
}
