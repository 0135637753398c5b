/*
 * Orders two objects by the Comparable key the selector returns for each; mode 0 sorts ascending
 * and any other mode swaps the arguments to sort descending.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sort;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator {

    public final int mode;
    public final Function1 selector;

    public SelectorComparator(int mode, Function1 function1) {
        this.mode = mode;
        this.selector = function1;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                // compareValues ranks null below any non-null key; a key that isn't Comparable
                // fails the cast with ClassCastException.
                return ComparisonsKt.compareValues((Comparable)this.selector.invoke(a), (Comparable)this.selector.invoke(b));
            default:
                // descending order
                return ComparisonsKt.compareValues((Comparable)this.selector.invoke(b), (Comparable)this.selector.invoke(a));
        }
    }
}
