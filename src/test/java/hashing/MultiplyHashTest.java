/*
 * Checks MultiplyHash's functions against reference values computed with Math.
 */
package hashing;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MultiplyHashTest {
    @Test
    void hashes() {
        for (long x : new long[] {0, 1, 0xffffffffL, 0x123456789abcdefL, Long.MAX_VALUE})
            for (long y : new long[] {3, 0x1_0000_0001L, 0x7edcba9876543210L, Long.MAX_VALUE})
                assertEquals(Math.multiplyHigh(x, y), MultiplyHash.multiplyHigh(x, y));
        // For -1 × -1, the unsigned product (2^64−1)² has high word 2^64−2, which reads as −2 when
        // signed. Signed Math.multiplyHigh would give 0 here, while the non-negative cases above
        // agree either way.
        assertEquals(-2L, MultiplyHash.multiplyHigh(-1L, -1L));
        for (int e = -1000; e <= 1000; e++) {
            // Example: e = 10 gives floor(10 · 0.30103) = 3.
            assertEquals((int) Math.floor(e * Math.log10(2)), MultiplyHash.mix(e));
            assertEquals((int) Math.floor(e * Math.log10(2) - Math.log10(4 / 3.0)), MultiplyHash.scramble(e));
            assertEquals((int) Math.floor(e * Math.log(10) / Math.log(2)), MultiplyHash.mix38(e));
        }
        assertThrows(RuntimeException.class, MultiplyHash::new);
    }
}
