// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.fulltrace;

import anet.channel.statist.RequestStatistic;

import java.util.LinkedHashMap;
import java.util.Map;

/** Full-trace recorder: finished requests by trace id, and the app's launch scene (null until set). */
public class a {
    private static final a INSTANCE = new a();
    public volatile SceneInfo sceneInfo;
    private final Map<String, RequestStatistic> requests = new LinkedHashMap<String, RequestStatistic>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, RequestStatistic> eldest) {
            return size() > 100;
        }
    };

    public static a a() {
        return INSTANCE;
    }

    public synchronized void commitRequest(String traceId, RequestStatistic statistic) {
        if (traceId != null && statistic != null) {
            requests.put(traceId, statistic);
        }
    }

    public synchronized RequestStatistic getRequest(String traceId) {
        return requests.get(traceId);
    }
}
