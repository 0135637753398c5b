// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

/** String helpers. */
public class a {
    /** A builder starting with s. */
    public static StringBuilder a(String s) {
        return new StringBuilder(s == null ? "" : s);
    }
}
