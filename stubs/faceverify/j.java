// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

/** Result of a video encoding ({@link k}): the file path and its MD5 (both null on failure). */
public interface j {
    void a(String path, String md5);
}
