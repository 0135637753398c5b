/*
 * FunctionInfo that is also callable with no arguments through Function0.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction extends FunctionInfo, Function0 {
}
