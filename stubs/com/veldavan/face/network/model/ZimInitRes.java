// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

import java.util.Map;

/** Response of the InitDevice action: the protocol plus the OSS upload credentials. */
public class ZimInitRes extends ZimResBase {
    public ResultObject resultObject;

    public static class ResultObject {
        public String CertifyId;
        public String Protocol;
        public String ExtParams;
        public String RetCode;
        public String RetCodeSub;
        public String RetMessageSub;
        public String AccessKeyId;
        public String AccessKeySecret;
        public String SecurityToken;
        public String BucketName;
        public String FileName;
        public String OssEndPoint;
        public String BackupOssEndPoint;
        public String BackupBucketName;
        public String WishContent;
        public String ControlConfig;
        public String MessageBox;
        /** Filled by the client before the result is handed on. */
        public String wishControlBiz;
        public String ossConfigBiz;
    }

    @Override
    public boolean isValid() {
        return super.isValid() && resultObject != null;
    }

    public String getAccessKeyId() {
        return resultObject != null ? resultObject.AccessKeyId : null;
    }

    public String getAccessKeySecret() {
        return resultObject != null ? resultObject.AccessKeySecret : null;
    }

    public String getSecurityToken() {
        return resultObject != null ? resultObject.SecurityToken : null;
    }

    public String getBucketName() {
        return resultObject != null ? resultObject.BucketName : null;
    }

    public String getFileName() {
        return resultObject != null ? resultObject.FileName : null;
    }

    public String getOssEndPoint() {
        return resultObject != null ? resultObject.OssEndPoint : null;
    }

    public String getBackupOssEndPoint() {
        return resultObject != null ? resultObject.BackupOssEndPoint : null;
    }

    public String getBackupBucketName() {
        return resultObject != null ? resultObject.BackupBucketName : null;
    }

    public String getWishContent() {
        return resultObject != null ? resultObject.WishContent : null;
    }

    public String getControlConfig() {
        return resultObject != null ? resultObject.ControlConfig : null;
    }
}
