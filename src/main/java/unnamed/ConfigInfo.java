/*
 * Holds descriptive fields for a single entry, copied one by one from a Builder whose public
 * fields are assigned directly before construction.
 */
package unnamed;

public class ConfigInfo {

    public String url;
    public String type;
    public String[] tags;
    public String name;
    public String iconUrl;
    public String description;
    public String label;
    public String version;
    public String packageName;

    /**
     * Copies references only, so the tags array is shared with the builder; any builder field left
     * unset becomes null here.
     */
    public ConfigInfo(Builder Builder) {
        name = Builder.name;
        url = Builder.url;
        type = Builder.type;
        tags = Builder.tags;
        description = Builder.description;
        iconUrl = Builder.iconUrl;
        packageName = Builder.packageName;
        version = Builder.version;
        label=Builder.label;
    }

    public static class Builder {
        public String url;
        public String type;
        public String[] tags;
        public String name;
        public String iconUrl;
        public String version;
        public String packageName;
        public String description;
        public String label;
    }

}
