/*
 * Obtains the BugTrackMessageService and DataReportService interfaces from one object built on the
 * Android context. Both use a single config object that is given the protover string. The two
 * fields start null and are set in the constructor; the static lastResult and instance fields are
 * not assigned here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rpc;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class RpcServiceHolder {
   public static DataReportResult lastResult;
   public static RpcServiceHolder instance;
   public BugTrackMessageService bugTrackService = null;
   public DataReportService dataReportService = null;

   public RpcServiceHolder(Context context, String protover) {
      ab config = new ab();
      config.a(protover);
      h factory = new h(context);
      this.bugTrackService = factory.a(BugTrackMessageService.class, config);
      this.dataReportService = factory.a(DataReportService.class, config);
   }
}
