/*
 * Outcomes of an environment check: success, or which device requirement failed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face2;

public enum EnvCheckResult {
    ENV_SUCCESS,
    ENV_ERROR_LOW_OS,
    ENV_ERROR_UNSUPPORTED_CPU,
    ENV_ERROR_NO_PERMISSION_OF_CAMERA,
    ENV_ERROR_NO_FRONT_CAMERA
}
