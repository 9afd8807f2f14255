package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the support library's Fragment (support-fragment, not served): arouter-api 1.5.2 checks a routed
 * fragment against it before handing over the route's extras. The app's fragments are AndroidX ones, so none is an
 * instance of it; their callers set the arguments themselves.
 */
public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }
}
