package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends ValueList<Integer, Integer>
{
    public IntegerKeyframeAnimation(List<ModelLoaderEntry<Integer>> list) {
        super(list);
    }
    
    @Override
    public DataFetcher<Integer, Integer> createKeyframes() {
        return new IntegerFetcher(this.values);
    }
}
