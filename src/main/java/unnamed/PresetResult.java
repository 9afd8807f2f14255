package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

/** The preset ad strategy shipped in the assets: per position type, the position ids it covers and their config. */
public class PresetResult {
    /** Whether a preset strategy was found. */
    public boolean hasPreset;
    public List<Item> items;

    public static class Item {
        public PositionConfigBean positionConfig;
        public List<String> positionIds;
        public int positionType;

        /** This preset's config as the answer for a position (found: whether the preset covers it). */
        public PositionState toPositionState(boolean found) {
            PositionState state = new PositionState();
            state.enabledFlag = found;
            state.config = positionConfig;
            return state;
        }
    }
}
