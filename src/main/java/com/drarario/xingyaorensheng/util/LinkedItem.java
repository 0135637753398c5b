package com.drarario.xingyaorensheng.util;

import com.bytedance.sdk.commonsdk.biz.proguard.list.ListNode;

/** One item of a singly linked list built by appending (ValueHandler.appendNode). */
public class LinkedItem extends ListNode {
    public final Object value;

    public LinkedItem(Object value) {
        this.value = value;
    }
}
