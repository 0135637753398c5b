// Stand-in for the Alibaba Cloud real-person verification SDK (ZOLOZ Toyger face engine), written for this build.
package com.veldavan.toyger.base;

/** Base of the attribute objects the engine reports with a frame. */
public class ToygerAttr {
}
