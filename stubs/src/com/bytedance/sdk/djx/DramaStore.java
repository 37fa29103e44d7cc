// Stand-in for the short-drama SDK com.bytedance.sdk.djx (not served here): the SDK's dramas, its per-drama unlock state, kept in memory, and the lock-status query over it.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class DramaStore implements IDJXService {

    static final DramaStore INSTANCE = new DramaStore();

    /** Episodes unlocked so far, by drama id. */
    private final Map<Long, TreeSet<Integer>> unlocked = new HashMap<>();

    /** The SDK's dramas by id: the playlets of the backend replacement's catalogue that name one as their source_playlet_id. */
    private Map<Long, JsonObject> dramas;

    private DramaStore() {
    }

    /** The drama of this id, with its title, episode total and description if the SDK has it. */
    synchronized DJXDrama drama(long dramaId) {
        if (dramas == null) {
            dramas = new HashMap<>();
            InputStream in = DramaStore.class.getResourceAsStream("/stubs/backend/catalogue.json");
            if (in != null) {
                for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("playlets")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.has("source_playlet_id")) dramas.put(p.get("source_playlet_id").getAsLong(), p);
                }
            }
        }
        DJXDrama drama = new DJXDrama(dramaId);
        JsonObject p = dramas.get(dramaId);
        if (p != null) {
            drama.title = p.get("name").getAsString();
            drama.total = p.get("episode_total").getAsInt();
            drama.desc = p.get("description").getAsString();
        }
        return drama;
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
