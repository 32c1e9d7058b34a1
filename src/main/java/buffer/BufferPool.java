/*
 * Recycles byte arrays under the instance lock: acquire takes the most recently released buffer
 * first, since push and poll both work at the head, and allocates a new 8000-byte array when none
 * is queued.
 */
package buffer;

import java.util.ArrayDeque;

public class BufferPool {
    public final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public synchronized byte[] acquire() {
        byte[] buf = free.poll();
        return buf != null ? buf : new byte[8000];
    }

    public synchronized void release(byte[] buf) {
        free.push(buf);
    }
}
