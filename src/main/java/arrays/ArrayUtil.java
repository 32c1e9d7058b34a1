/*
 * Returns a new array one slot longer than the input, with the item in the last slot; the input
 * array is left unchanged.
 */
package arrays;

import java.util.Arrays;

public final class ArrayUtil {
    public static <T> T[] append(T[] array, T item) {
        T[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = item;
        return result;
    }
}
