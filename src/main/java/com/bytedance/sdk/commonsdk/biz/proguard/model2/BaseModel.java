/*
 * Abstract base class whose only member is an empty public constructor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.model2;

public abstract class BaseModel {
    public BaseModel() {
    }
}
