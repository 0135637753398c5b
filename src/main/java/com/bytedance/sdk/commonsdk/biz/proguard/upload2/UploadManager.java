/*
 * Singleton that collects upload items and uploads them in three groups. startUpload splits
 * allFiles into chameleonFiles, requiredFiles and otherFiles, then uploadGroup hands stage 0 to a
 * MultiTaskRunnable through CommonUtils.execute, with an UploadForwarder for that stage. Results
 * for each stage come back through the forwarder into finishedCount and the two failure lists, and
 * reportFinish turns these into the final onFinish summary. lock guards allFiles in the add,
 * lookup and clear methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upload2;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.MultiTaskRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.config.OSSConfig;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final public class UploadManager {

    // single instance
    public final static UploadManager  instance        = new UploadManager();

    public ArrayList            allFiles        = new ArrayList(),
                                chameleonFiles  = new ArrayList(),
                                otherFiles      = new ArrayList(),
                                requiredFiles   = new ArrayList();

    /**
     * Raised past any added index greater than it: adding 1005 sets it to 1006, while 999 leaves
     * it at 1000.
     */
    public final AtomicInteger         nextIndex       = new AtomicInteger(1000);
    public final Object                lock            = new Object();
    public int                         finishedCount   = 0;

    public final ArrayList             failedRequiredFiles  = new ArrayList();
    public final ArrayList             failedOptionalFiles  = new ArrayList();
    public boolean                     useBackup            = false;
    public final DeviceInfoCollector   progress             = new DeviceInfoCollector(26, this);

    /**
     * Items added here are never required, so they land in the chameleon group or otherFiles.
     */
    public final void addFile(int index, String name, String path, byte[] data, OSSConfig config) {
        synchronized (lock) {
            allFiles.add(new UploadItem(index, name, path, data, config, false));
        }

        if(index > nextIndex.get()) {
            nextIndex.set(index + 1);
        }
    }

    public final void addItem(UploadItem item) {
        if(item == null) return;

        synchronized (lock) {
            allFiles.add(item);
        }

        if(item.index > nextIndex.get()) {
            nextIndex.set(item.index + 1);
        }
    }

    public final void reportFinish(UploadCallback callback, String extra){
        // Key/value pairs in order: each even slot holds a key and the next odd slot its value. An
        // empty failure list becomes the string "null"; otherwise it takes ArrayList's "[a, b]"
        // form.
        String[] exts = new String[10];

        exts[0] = "optionalsCount";
        exts[1] = String.valueOf(otherFiles.size());

        exts[2] = "requiredsCount";
        exts[3] = String.valueOf(requiredFiles.size());

        exts[4] = "failedRequiredFiles";
        exts[5] = failedRequiredFiles.size() == 0 ? "null": failedRequiredFiles.toString();

        exts[6] = "failedOptionalFiles";
        exts[7] = failedOptionalFiles.size() == 0 ? "null": failedOptionalFiles.toString();

        exts[8] = "useBackup";
        exts[9] = useBackup ? "YES": "NO";

        // The total counts every item in allFiles, chameleon files included, though exts gives
        // chameleon files no count of their own.
        callback.onFinish(allFiles.size(), finishedCount, extra, exts);
    }

    public final String getPath(int index) {
        synchronized (lock) {
            for (Object obj : allFiles) {
                UploadItem item = (UploadItem) obj;
                if (item.index == index) {
                    return item.path;
                }
            }
            // With duplicate indexes the first item added wins; an unknown index yields an empty
            // string.
            return "";
        }
    }

    public final void clear() {
        synchronized (lock) {
            // Only the item lists are replaced here; startUpload resets finishedCount and
            // useBackup, and uploadGroup resets the failure lists.
            allFiles        = new ArrayList();
            chameleonFiles  = new ArrayList();
            requiredFiles   = new ArrayList();
            otherFiles      = new ArrayList();
        }
    }

    public final void startUpload(UploadCallback callback) {
        finishedCount = 0;
        useBackup = false;
        // The group lists are not emptied here, so clear() must run between uploads or items would
        // be grouped twice.
        for (Object obj : allFiles) {
            UploadItem item = (UploadItem) obj;
            OSSConfig config = item.config;
            String path = item.path;
            if (path != null) {
                // An item with a non-null path needs a non-null config. The chameleon test runs
                // first, so a required item whose path has the prefix still goes to
                // chameleonFiles.
                String prefix = config.chameleonFileNamePrefix;
                if (prefix != null && path.startsWith(prefix)) {
                    chameleonFiles.add(item);
                    continue;
                }
            }
            if (item.required) {
                requiredFiles.add(item);
                continue;
            }
            otherFiles.add(item);
        }
        uploadGroup(0, progress, callback);
    }

    // stage 0 uploads the chameleon files, 1 the required files, any other stage the remaining files
    public final void uploadGroup(int stage, DeviceInfoCollector collector, UploadCallback callback) {
        ArrayList files = otherFiles;
        if (stage == 0) {
            files = chameleonFiles;
        } else if (stage == 1) {
            files = requiredFiles;
            // Stages 1 and above clear their own failure list first, so the summary holds only
            // this run's failures.
            failedRequiredFiles.clear();
        } else {
            failedOptionalFiles.clear();
        }
        if (files != null && files.size() != 0) {
            UploadForwarder forwarder = new UploadForwarder(this, stage, callback, collector);
            synchronized (lock) {
                CommonUtils.execute(new MultiTaskRunnable(this, files, forwarder, 9));
            }
        } else {
            // An empty group still reports to the collector, with zero counts; unlike the
            // forwarder's mode 2 path, this does not call reportFinish.
            collector.selectBackupBucket(stage, 0, 0, callback);
        }
    }
}
