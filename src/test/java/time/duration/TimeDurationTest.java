/*
 * Tests TimeDuration's packing of a duration into one long, where the low bit marks the unit.
 * Values that fit in the nanosecond range are stored as nanoseconds shifted left with bit 0 clear.
 * Larger values fall back to milliseconds shifted left with bit 0 set, and values beyond that
 * become one of two infinity values.
 */
package time.duration;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeDurationTest {
    @Test
    public void plusPacksNanoseconds() {
        // 1 ms plus 2,500,000 ns is 3,500,000 ns; shifted left by one, that gives 7,000,000.
        assertEquals(7_000_000L, TimeDuration.plus(1, 2_500_000));
        assertEquals(-3_000_000L, TimeDuration.plus(0, -1_500_000));
    }

    @Test
    public void plusOutsideTheNanosecondRangeGivesMilliseconds() {
        // This many milliseconds is past the nanosecond range, so the result is milliseconds << 1
        // with the unit bit set.
        assertEquals((4_611_686_018_427L << 1) + 1, TimeDuration.plus(4_611_686_018_427L, 0));
        // Adding -1,000,000 ns is -1 ms, so -4,611,686,018,426 ms becomes -4,611,686,018,427 ms,
        // which is stored as milliseconds.
        assertEquals((-4_611_686_018_427L << 1) + 1, TimeDuration.plus(-4_611_686_018_426L, -1_000_000));
        assertEquals(TimeDuration.POS_INFINITY, TimeDuration.plus(Long.MAX_VALUE, 0));
        assertEquals(TimeDuration.NEG_INFINITY, TimeDuration.plus(-Long.MAX_VALUE, 0));
    }

    @Test
    public void isInfiniteOnlyForTheTwoInfinities() {
        assertTrue(TimeDuration.isInfinite(TimeDuration.POS_INFINITY));
        assertTrue(TimeDuration.isInfinite(TimeDuration.NEG_INFINITY));
        assertFalse(TimeDuration.isInfinite(TimeDuration.plus(4_611_686_018_427L, 0)));
        // A very large finite value is not treated as infinite; only the two named constants are.
        assertFalse(TimeDuration.isInfinite(Long.MAX_VALUE - 2));
    }
}
