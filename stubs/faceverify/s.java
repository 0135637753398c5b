// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

/** Base of the engine's per-frame states. */
public class s {
}
