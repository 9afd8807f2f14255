package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

/** A step run with a position's load record and the loader it concerns (AdRequestTask). */
public interface AdListener4 {
    void execute(AdPositionConfig adPositionConfig, AdLoader adLoader);
}
