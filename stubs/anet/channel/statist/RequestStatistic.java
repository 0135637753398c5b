// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.statist;

import org.json.JSONException;
import org.json.JSONObject;

/** Timings and facts of one network request (times in ms). */
public class RequestStatistic extends StatObject {
    public String host;
    public String ip;
    public String traceId;
    public String userInfo;
    public String speedBucket;
    public String abTestBucket;
    public JSONObject extra;
    public long start;
    public long netReqStart;
    public long reqServiceTransmissionEnd;
    public long rspEnd;
    public long rspCbStart;
    public long rspCbEnd;
    public long retryCostTime;
    public long oneWayTime;
    public long lastProcessTime;
    public long callbackTime;
    public long serializeTransferTime;
    public long sinceInitTime;
    public long sinceLastLaunchTime;
    public int startType;
    public int deviceLevel;
    public int isFromExternal;

    public void putExtra(String key, Object value) {
        try {
            if (extra == null) {
                extra = new JSONObject();
            }
            extra.put(key, value);
        } catch (JSONException ignored) {
            // A null key cannot be stored; the pair is dropped.
        }
    }

    @Override
    public String toString() {
        return "RequestStatistic{host=" + host + ", ip=" + ip + ", traceId=" + traceId + ", oneWayTime=" + oneWayTime
                + ", callbackTime=" + callbackTime + ", extra=" + extra + "}";
    }
}
