package unnamed;

import android.view.ViewGroup;

/**
 * The view group an ad of a position is shown in.
 */
public class AdContainer2 {
    public ViewGroup container;
    public boolean keepExtra;
    /** Makes the view holders of the native ads shown in the container (null: the loader's own). */
    public ViewHolderFactory adRequestBuilder;

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void attachTo(ViewGroup container) {
        this.container = container;
    }

    public void bind(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public ViewGroup getHost() {
        return container;
    }

    public ViewGroup getContainerView() {
        return container;
    }

    public ViewGroup getView() {
        return container;
    }

    public ViewGroup fetchUserInfo() {
        return container;
    }

    /** Empties the container and lets it go. */
    public void detach() {
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
    }

    /** The request settings that come with the container (copied with it; extra only when keepExtra is set). */
    public String name;
    public String code;
    public String type;
    public String label;
    public String key;
    public int level;
    public String group;
    public long timeout;
    public java.util.List<String> items;
    public long time;
    public int state;
    public org.json.JSONObject extra;
    /** The position skips the high-eCPM pool / does not report a position missing from the pools. */
    public boolean highEcpmDisabled;
    public boolean uploadMissPosition;

    public String getId() {
        return key;
    }

    /** The name of the page (source) the position's request comes from. */
    public String getSourceName() {
        return name;
    }

    /** The extra JSON the position's reports carry. */
    public org.json.JSONObject getPayload() {
        return extra;
    }

    public org.json.JSONObject getPositionType() {
        return extra;
    }

    public boolean isHighEcpmDisabled() {
        return highEcpmDisabled;
    }

    public boolean isUploadMissPosition() {
        return uploadMissPosition;
    }
}
