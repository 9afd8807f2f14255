/*
 * Orders ScoredItem objects by score: each score goes through g.a, then the c.f and c.g checks
 * select 0, 1 or -1. Any argument that is not a ScoredItem throws ClassCastException.
 */
package unnamed;

import com.bytedance.sdk.commonsdk.biz.proguard.ai.g.c;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.g.g;

import java.util.Comparator;

public class FloatScoreComparator implements Comparator {
    public FloatScoreComparator(ScoreConfig config) {

    }

    @Override
    public int compare(Object obj1, Object obj2) {
        ScoredItem item1 = (ScoredItem) obj1;
        ScoredItem item2 = (ScoredItem) obj2;
        float score1 = g.a(item1.score);
        float score2 = g.a(item2.score);
        if (c.f(score1, score2)) {
            return 0;
        } else if (c.g(score1, score2)) {
            return 1;
        } else {
            return -1;
        }
    }
}
