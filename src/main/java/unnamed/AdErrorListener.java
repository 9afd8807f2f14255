package unnamed;

import com.qq.e.comm.util.AdError;

/** An ad callback that also takes the ad network's error (code and message) of a failed load. */
public interface AdErrorListener extends AdCallback5 {
    void onClicked(AdError error);
}
