/*
 * Gives subclasses a shallow copy through clone(), which returns the subclass's runtime type and
 * shares field values such as defaults with the original.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.account;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

public abstract class CloneableBase implements Cloneable {

    public TransitionFactory defaults = NoTransition.getFactory();

    @Override
    public final CloneableBase clone() {
        try {
            return (CloneableBase) super.clone();
        } catch (CloneNotSupportedException exception) {
            // This cannot happen while the class implements Cloneable, so it is rethrown unchecked
            // and clone() declares no checked exception.
            throw new RuntimeException(exception);
        }

    }
}
