/*
 * Scans a file for the line starting with keyPrefix and parses the integer after the separator.
 * Subclasses must set file, keyPrefix, separator and defaultValue before readValue is called.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.procinfo;

import com.bytedance.sdk.commonsdk.biz.proguard.log.CatchLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public abstract class ProcValueReader {
    public File file;
    public int defaultValue;
    public String separator;
    public String keyPrefix;

    /**
     * 读取以 keyPrefix 开头的行中的值；值为负时返回 -2，文件不存在时返回 -1
     */
    public final int readValue() {
        if (!file.exists() || !file.isFile()) {
            return -1;
        }
        BufferedReader reader = null;
        int targetValue = -1;
        try {
            FileReader fr = new FileReader(file);
            reader = new BufferedReader(fr);
            String line;
            while ((line = reader.readLine()) != null) {
                // A line that does not match keeps defaultValue, so a default of -1 continues the
                // scan, while -2 ends it at the first such line.
                int value = defaultValue;
                if (line.startsWith(keyPrefix)) {
                    String[] parts = line.split(separator);
                    try {
                        // "Total FD Count: 57" split on ":" gives " 57", trimmed to 57. A matching
                        // line with nothing after the separator throws here, and the outer catch
                        // then returns -1.
                        value = Integer.parseInt(parts[1].trim());
                    } catch (NumberFormatException e) {
                        CatchLogger.logThrowable("NPTH_CATCH", e);
                    }
                    if (value < 0) {
                        value = -2;
                    }
                }
                targetValue = value;
                if (targetValue != -1) {
                    break;
                }
            }
        } catch (Throwable e) {
            CatchLogger.logThrowable("NPTH_CATCH", e);
        } finally {
            if (reader != null) {
                CommonUtils.closeQuietly(reader);
            }
        }
        return targetValue;
    }
}
