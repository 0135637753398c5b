/*
 * Declares an empty abstract class with no members, usable only as a base type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.camera;

public abstract class CameraBase {


}
