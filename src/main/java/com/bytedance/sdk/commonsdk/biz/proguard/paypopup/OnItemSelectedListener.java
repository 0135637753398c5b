/*
 * Callback interface that receives the position of a selected item.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paypopup;

public interface OnItemSelectedListener {
    void onItemSelected(int pos);
}
