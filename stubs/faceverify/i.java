// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

/** Receiver of a face-info collection ({@link h}); see h.g(). */
public interface i {
}
