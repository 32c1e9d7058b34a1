/*
 * Hashes integers by multiplying with fixed 64-bit constants and keeping upper bits, and reads
 * longs from two shared static arrays that start empty, so they must be filled before any lookup.
 */
package hashing;

import unnamed.Marker;

public class MultiplyHash {
    public static long[] tableA = new long[0];
    public static long[] tableB = new long[0];

    public static int seedA = 292;
    public static long seedB = -274743187321L;
    public static int seedC = 38;
    public static int seedD = 17;
    public static int seedE = 41;
    public static long seedF = 661971961083L;
    public static long seedG = 913124641741L;
    public static int offset = -324;

    // High 64 bits of the unsigned product, built from 32-bit halves
    @Marker
    public static long multiplyHigh(long x, long y) {
        long x0 = x & 0xFFFFFFFFL;
        long y0 = y & 0xFFFFFFFFL;
        long z0 = x0 * y0;
        long x1 = x >>> 32;
        long y1 = y >>> 32;
        long z2 = x1 * y1;
        long z1 = (z0 >>> 32) + x1 * y0;
        // The low half of the middle sum plus the other cross product carries into the top word;
        // for x = y = 2^32 only z2 = 1, giving 1.
        return ((z1 & 0xFFFFFFFFL) + x0 * y1 >>> 32) + (z1 >>> 32) + z2;
    }

    @Marker
    public static int scramble(int a) {
        long prod = (long) a * seedF + seedB;
        // The arithmetic shift keeps product bits from seedE up; the cast keeps the low 32 of
        // those.
        return (int) (prod >> seedE);
    }

    @Marker
    public static int mix(int address) {
        long prod = (long) address * seedF;
        return (int) (prod >> seedE);
    }

    @Marker
    public static int mix38(int address) {
        long prod = (long) address * seedG;
        return (int) (prod >> seedC);
    }

    @Marker
    public static long evenEntry(int index) {
        // Pairs sit side by side, rebased by offset; with offset -324, index -323 reads slot 2 and
        // its partner slot 3.
        return tableB[(index - offset) << 1];
    }

    @Marker
    public static long oddEntry(int index) {
        return tableB[((index - offset) << 1) | 1];
    }

    @Marker
    public static long entry(int index)
    {
        return tableA[index];
    }

    @Marker
    public MultiplyHash() {
        // Always throws, so no instance is created.
        throw new RuntimeException(xorChars("", 0xf57a55b4 ^ 0xe1d49821));
    }

    // Each char is xored with key plus its position
    @Marker
    private static String xorChars(String chars, int key) {
        char[] cs = chars.toCharArray();
        for (int c = 0; c < cs.length; c++) {
            // The cast keeps the low 16 bits of each xor.
            cs[c] = (char) (cs[c] ^ (key + c));
        }
        return new String(cs);
    }
}
