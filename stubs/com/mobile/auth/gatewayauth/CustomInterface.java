// Stand-in for the Aliyun fusion-auth (one-tap phone login) SDK, written for this build.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Click handler of a view the app registers on the number-auth page. */
public interface CustomInterface {
    void onClick(Context context);
}
