package app.ui.colorfilter;

import java.util.Random;

@SuppressWarnings("unused")
public class RandomUtil {

    public static Random random = new Random();

    /**
     * Returns a random value from the smaller bound (inclusive) up to the larger one (exclusive),
     * or the bound itself when both are equal.
     */
    public static int randomBetween(int a, int b) {
        if (a == b) return a;

        int diff = Math.abs(a - b);
        int start = Math.min(a, b);
        // nextInt rejects a zero bound, hence the early return; (7, 3) yields 3 to 6.
        int result = random.nextInt(diff);
        return start + result;
    }
}
