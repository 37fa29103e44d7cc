// Stands in for the backend's content store: the playlets, classify tabs, categories, products,
// withdraw options and welfare tasks, read from stubs/backend/data/catalogue.json.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Catalogue {
    final JsonObject root;
    final List<JsonObject> playlets = new ArrayList<>();

    private Catalogue(JsonObject root) {
        this.root = root;
        for (JsonElement p : root.getAsJsonArray("playlets")) {
            playlets.add(p.getAsJsonObject());
        }
    }

    static Catalogue load() {
        String text = new String(BackendServer.resource("catalogue.json"), StandardCharsets.UTF_8);
        return new Catalogue(JsonParser.parseString(text).getAsJsonObject());
    }

    JsonObject playlet(int id) {
        for (JsonObject p : playlets) {
            if (p.get("id").getAsInt() == id) {
                return p;
            }
        }
        return null;
    }

    JsonObject section(String name) {
        return root.getAsJsonObject(name);
    }
}
