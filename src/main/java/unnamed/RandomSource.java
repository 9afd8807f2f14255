package unnamed;

import kotlin.random.Random;

public class RandomSource implements Marker11 {
    public RandomSource() {
        Random.Default random = Random.Default;
        // the drawn values are not kept
        random.nextInt(150, 800);
        random.nextDouble(6.283185307179586d);
    }
}
