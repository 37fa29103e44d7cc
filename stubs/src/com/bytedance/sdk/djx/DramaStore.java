// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): the SDK's per-drama unlock state, kept in memory, and the lock-status query over it.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXEpisodeStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class DramaStore implements IDJXService {

    static final DramaStore INSTANCE = new DramaStore();

    /** Episodes unlocked so far, by drama id. */
    private final Map<Long, TreeSet<Integer>> unlocked = new HashMap<>();

    private DramaStore() {
    }

    synchronized boolean isLocked(long dramaId, int freeSet, int index) {
        TreeSet<Integer> set = unlocked.get(dramaId);
        return index > freeSet && (set == null || !set.contains(index));
    }

    /** Unlocks count episodes from index on. */
    synchronized void unlock(long dramaId, int index, int count) {
        TreeSet<Integer> set = unlocked.get(dramaId);
        if (set == null) {
            set = new TreeSet<>();
            unlocked.put(dramaId, set);
        }
        for (int i = index; i < index + count; i++) {
            set.add(i);
        }
    }

    /** Lists episodes 1 up to the last free or unlocked one. */
    @Override
    public void getEpisodesStatus(long dramaId, int freeSet, IDJXCallback callback) {
        List<DJXEpisodeStatus> list = new ArrayList<>();
        synchronized (this) {
            TreeSet<Integer> set = unlocked.get(dramaId);
            int last = set == null || set.isEmpty() ? freeSet : Math.max(freeSet, set.last());
            for (int i = 1; i <= last; i++) {
                list.add(new DJXEpisodeStatus(i, isLocked(dramaId, freeSet, i)));
            }
        }
        callback.onSuccess(list, null);
    }
}
