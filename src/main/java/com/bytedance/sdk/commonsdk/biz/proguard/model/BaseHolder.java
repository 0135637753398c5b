/*
 * Abstract base whose subclasses carry a LoadState in the public delegate field.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.model;

import com.bytedance.sdk.commonsdk.biz.proguard.state.LoadState;

public abstract class BaseHolder {
    public LoadState delegate;
}
