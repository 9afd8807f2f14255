package unnamed;

import java.util.List;

/** The ad-app config that ConfigManager reads: apps to pick from, sources, and app names to report when installed. */
public class AdSlot2 {
    public List<String> packages;
    public List<String> sources;
    public List<String> packageNames;
}
