/*
 * Hands each calling thread its own ThreadLocalRandom instead of a shared Random.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends A6.a_2 {
    @Override
    public final Random a() {
        return ThreadLocalRandom.current();
    }
}
