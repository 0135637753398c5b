/*
 * Carries the outcome of a bridge call as a success flag, an integer code, a message and a
 * ValueSet, and hands them out unchanged through the Result getters. defaultResult gives a failed
 * starting state, and copy duplicates a result with its values filled in.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bridge;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class CallResult implements Result {
    public boolean success;
    public int code;
    public String message;
    public ValueSet values;

    /**
     * Failure state: success false, code -1, no message and no values. Callers set the public
     * fields afterwards.
     */
    public static final CallResult defaultResult() {
        CallResult callResult = new CallResult();
        callResult.success = false;
        callResult.code = -1;
        callResult.message = null;
        callResult.values = null;
        return callResult;
    }

    /**
     * Field references carry over as they are. A null values is replaced by a snapshot of a new
     * empty SparseValueSet, so values() on the copy is never null.
     */
    public final CallResult copy() {
        boolean success = this.success;
        int code = this.code;
        String message = this.message;
        ValueSet valueSet = this.values;
        if (valueSet == null) {
            valueSet = SparseValueSet.empty().snapshot();
        }
        CallResult callResult = new CallResult();
        callResult.success = success;
        callResult.code = code;
        callResult.message = message;
        callResult.values = valueSet;
        return callResult;
    }

    @Override // com.bykv.vk.openvk.api.proto.Result
    public final int code() {
        return this.code;
    }

    @Override // com.bykv.vk.openvk.api.proto.Result
    public final boolean isSuccess() {
        return this.success;
    }

    @Override // com.bykv.vk.openvk.api.proto.Result
    public final String message() {
        return this.message;
    }

    @Override // com.bykv.vk.openvk.api.proto.Result
    public final ValueSet values() {
        return this.values;
    }
}
