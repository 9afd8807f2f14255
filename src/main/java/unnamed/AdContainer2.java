package unnamed;

import android.view.ViewGroup;

/**
 * The view group an ad of a position is shown in.
 */
public class AdContainer2 {
    public ViewGroup container;
    public boolean keepExtra;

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
}
