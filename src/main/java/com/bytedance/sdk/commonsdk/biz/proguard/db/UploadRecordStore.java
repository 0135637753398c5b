package com.bytedance.sdk.commonsdk.biz.proguard.db;

import com.bytedance.sdk.commonsdk.biz.proguard.entity.UploadRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide list of finished crash uploads.
 */
public final class UploadRecordStore {
    private static final UploadRecordStore INSTANCE = new UploadRecordStore();

    private final List<UploadRecord> records = new ArrayList<>();

    public static UploadRecordStore getInstance() {
        return INSTANCE;
    }

    /** Adds a record; a record with the same path replaces the older one. */
    public synchronized void insert(UploadRecord record) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).path != null && records.get(i).path.equals(record.path)) {
                records.set(i, record);
                return;
            }
        }
        records.add(record);
    }
}
