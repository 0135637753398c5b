// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The vendor's content service as this stand-in keeps it, in memory: its dramas (title, type,
 * description, episode count) and, per drama, the episodes unlocked on this device. The videos
 * are placeholders.
 */
final class ContentService {
    /** Per drama id: title, type, description, episodes. */
    private static final Map<Long, String[]> DRAMAS = new HashMap<>();
    private static final Map<Long, Set<Integer>> UNLOCKED = new HashMap<>();

    static {
        DRAMAS.put(7001L, new String[] {"逆风少年", "都市", "落选的少年组起一支球队。", "3"});
        DRAMAS.put(7002L, new String[] {"山海小馆", "美食", "一家小馆，一桌家常菜。", "8"});
    }

    private ContentService() {
    }

    /** The drama with this id at this episode, or null when the service has no such drama. */
    static DJXDrama drama(long id, int index) {
        String[] facts = DRAMAS.get(id);
        if (facts == null) {
            return null;
        }
        DJXDrama drama = new DJXDrama();
        drama.id = id;
        drama.title = facts[0];
        drama.type = facts[1];
        drama.desc = facts[2];
        drama.total = Integer.parseInt(facts[3]);
        drama.index = index;
        return drama;
    }

    /** Episode `index` is open: one of the first `free`, or unlocked before. */
    static synchronized boolean isOpen(long id, int index, int free) {
        return index <= free || UNLOCKED.getOrDefault(id, Set.of()).contains(index);
    }

    /** Unlocks `count` episodes from `index` on. */
    static synchronized void unlock(long id, int index, int count) {
        Set<Integer> episodes = UNLOCKED.computeIfAbsent(id, k -> new HashSet<>());
        for (int i = index; i < index + Math.max(1, count); i++) {
            episodes.add(i);
        }
    }
}
