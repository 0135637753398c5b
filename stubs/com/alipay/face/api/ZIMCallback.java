// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.alipay.face.api;

/** Receives the result of {@link ZIMFacade#verify}; returns whether the result was accepted. */
public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
