/*
 * Writes UTF-8 through Utf8BlockWriter with pooled buffers and checks the output and the handling
 * of surrogates.
 */
package provider;

import static org.junit.jupiter.api.Assertions.*;

import buffer.BufferPool;
import java.io.*;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class Utf8BlockWriterTest {
    @Test
    void writesUtf8() throws IOException {
        // Holds one-, two-, three- and four-byte UTF-8 characters, repeated to 7500 chars.
        String s = "a\u00e9\u20ac\ud83d\ude00".repeat(1500);
        var pool = new BufferPool();
        var out = new ByteArrayOutputStream();
        var w = new Utf8BlockWriter(pool, out);
        w.write(s);
        w.write(s.toCharArray());
        for (char c : s.toCharArray()) w.append(c);
        // A surrogate pair split across writes is still joined into one character, for strings and
        // arrays alike.
        w.write("x\ud83d");
        w.write("\ude00y");
        w.write("x\ud83d".toCharArray());
        w.write("\ude00y".toCharArray());
        w.flush();
        assertEquals(s.repeat(3) + "x\ud83d\ude00y".repeat(2), out.toString(StandardCharsets.UTF_8));
        w.write('z');
        w.close();
        // Closing returns the buffer to the pool and writes out the pending 'z'.
        assertEquals(1, pool.free.size());
        assertTrue(out.toString(StandardCharsets.UTF_8).endsWith("yz"));
    }

    @Test
    void refusesLoneSurrogates() throws IOException {
        var out = new ByteArrayOutputStream();
        // A lone low surrogate, a reversed pair, and high surrogates followed by a non-surrogate
        // are all rejected.
        for (String s : new String[] {"\udc00", "\udc00\ud800", "\ud800a", "a\ud800b"}) {
            var w = new Utf8BlockWriter(new BufferPool(), out);
            assertThrows(IOException.class, () -> w.write(s));
            assertThrows(IOException.class, () -> w.write(s.toCharArray()));
        }
        var w = new Utf8BlockWriter(new BufferPool(), out);
        // A trailing high surrogate is accepted until close, which then fails.
        w.write('\ud800');
        assertThrows(IOException.class, w::close);
    }
}
