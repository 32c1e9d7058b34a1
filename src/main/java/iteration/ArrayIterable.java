/*
 * Iterates over the backing array without copying it. Arrays.asList gives a view of the array, so
 * later writes to items show up while iterating. Calling the iterator's remove throws
 * UnsupportedOperationException.
 */
package iteration;

import java.util.Arrays;
import java.util.Iterator;

public class ArrayIterable<T> implements Iterable<T> {
    public final T[] items;

    public ArrayIterable(T[] items) {
        this.items = items;
    }

    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(items).iterator();
    }
}
