/*
 * Receives a JSON string and a Node2 value through a single parse method.
 */
package unnamed;

public interface ParseCallback {

    void parse(String json, Node2 composition);
}
