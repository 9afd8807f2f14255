/*
 * Declares lookups of weights by tag and of labels by value, and a load from a predictor and a
 * map.
 */
package unnamed;

import com.bytedance.vcloud.networkpredictor.l;

import java.util.ArrayList;
import java.util.Map;

public interface ModelConfigProvider {

    float getWeight(int tag);

    ArrayList<String> getLabels(int value);

    void loadConfig(l networkPredictor, Map<String, Integer> map);

}
