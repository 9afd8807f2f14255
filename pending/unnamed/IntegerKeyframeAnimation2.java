package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation2 extends ValueList<Integer, Integer>
{
    public IntegerKeyframeAnimation2(final List<ModelLoaderEntry<Integer>> list) {
        super(list);
    }
    
    @Override
    public DataFetcher<Integer, Integer> createEvaluator() {
        return new IntegerEvaluator(super.keyframes);
    }
}
