/*
 * FunctionInfo that is also callable with one argument through Function1.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

import kotlin.jvm.functions.Function1;

public interface UnaryFunctionInfo extends FunctionInfo, Function1 {
}
