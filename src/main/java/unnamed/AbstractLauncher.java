package unnamed;

import android.content.Context;

/** One link of a chain of launchers: a link takes a launch string it validates, else hands it to the next one. */
public abstract class AbstractLauncher {
    public AbstractLauncher next;

    public void setNext(AbstractLauncher next) {
        this.next = next;
    }

    public boolean validate(Context context, String params) {
        return false;
    }

    public boolean launch(Context context, String params) {
        if (validate(context, params)) {
            return true;
        }
        return next != null && next.launch(context, params);
    }
}
