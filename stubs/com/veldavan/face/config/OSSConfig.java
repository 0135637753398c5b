// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

/** Credentials and target of the OSS uploads of a session. */
public class OSSConfig {
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String BucketName;
    public String FileNamePrefix;
    public String OssEndPoint;
    public String backupBucketName;
    public String backupOssEndPoint;
    public String chameleonFileNamePrefix;
    public boolean useOSSAsPossible;
}
