/*
 * The constructor draws two values from Kotlin's default Random and discards them, one in [0, 800)
 * and one in [-300, 300).
 */
package unnamed;

import kotlin.random.Random;

public class RandomWarmup extends RandomSource {
    public RandomWarmup() {
        Random.Default random = Random.Default;
        random.nextInt(800);
        random.nextInt(-300, 300);
    }
}
