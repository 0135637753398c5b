package com.bytedance.sdk.commonsdk.biz.proguard.list;

/** A node of a singly linked list; next is the node after it (null at the end). */
public class ListNode {
    public Object next;
}
