/*
 * Contract for an entry that exposes a path, a title and a JSON form.
 */
package unnamed;

import org.json.JSONObject;

public interface PageEntry {
    String path();

    String title();

    JSONObject toJson();
}
