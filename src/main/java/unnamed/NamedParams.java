/*
 * Immutable pairing of a name with a parameter map, whose reference is stored as passed in.
 */
package unnamed;

import java.util.Map;

public class NamedParams {
    // 名称
    public final String name;
    // 参数表
    public final Map<String, String> params;

    public NamedParams(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

}
