/*
 * Encodes text from strings, char arrays and single int values as UTF-8 into a byte array taken
 * from a BufferPool. Whenever the array reaches its limit it is written to the wrapped
 * OutputStream, and it is also written on flush and on close. A high surrogate that ends one write
 * call is kept in pendingSurrogate and joined with the first character of the next call through
 * combineSurrogates. Broken surrogate pairs and code points above the Unicode range end in an
 * IOException from throwEncodingError. After close has released the buffer and cleared the stream,
 * flush and close do nothing.
 */
package provider;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import buffer.BufferPool;

import unnamed.Marker;

public class Utf8BlockWriter extends Writer 
{

    public OutputStream out;

    /**
     * Supplies buf in the constructor and takes it back in close.
     */
    public BufferPool pool;

    public byte[] buf;

    /**
     * Number of encoded bytes in buf that have not yet been written to out.
     */
    public int count;

    /**
     * Set four bytes below buf.length, so once index is checked against it, one character of up to
     * four UTF-8 bytes always fits.
     */
    public int limit;

    /**
     * A high surrogate from 0xD800 to 0xDBFF that arrived last and still waits for its low half; 0
     * means nothing is pending.
     */
    public int pendingSurrogate;
    
    /**
     * Unicode surrogate bounds: 55296 is 0xD800, 56319 is 0xDBFF, 56320 is 0xDC00 and 57343 is
     * 0xDFFF.
     */
    public static int SURROGATE_MIN = 55296;
    public static int HIGH_SURROGATE_MAX = 56319;
    public static int LOW_SURROGATE_MIN = 56320;
    public static int LOW_SURROGATE_MAX = 57343;

    /**
     * Joins the pending high surrogate with low into one code point, and clears pendingSurrogate
     * first so that a throw leaves no half pair behind. For example, 0xD83D and 0xDE00 give
     * 0x10000 + (0x3D << 10) + 0x200 = 0x1F600.
     */
    @Marker
    public int combineSurrogates(int low) throws IOException
    {
        final int high = this.pendingSurrogate;
        this.pendingSurrogate = 0;
        // A second half outside 0xDC00 to 0xDFFF means the pair is broken, and the message shows
        // both halves in hex.
        if (low < LOW_SURROGATE_MIN || low > LOW_SURROGATE_MAX)
            throw new IOException(
                    decode("", 61491041 - -97408225) + Integer.toHexString(high)
                    + decode("", 0x5de0884 ^ 0xca694c6) + Integer.toHexString(low)
                    + decode("", 0x43c49a3d ^ 0x4abc067f));
        return 0x10000 + ((high - SURROGATE_MIN) << 10) + (low - LOW_SURROGATE_MIN);
    }

    /**
     * Picks one of four messages by range: above Character.MAX_CODE_POINT, below the surrogates, a
     * high surrogate, or anything from the low surrogates upward.
     */
    @Marker
    public static String describeCodePoint(int codePoint)
    {
        String message;
        if (codePoint > Character.MAX_CODE_POINT)
            message = decode("", 0x53705442 ^ 0x5a08c800) + Integer.toHexString(codePoint)
                    + decode("", 0xc6bed77e ^ 0xcfc64b3c);
        else if (codePoint < SURROGATE_MIN)
            message = decode("", -987927293 + 1146826559) + Integer.toHexString(codePoint)
                    + decode("", 0xfdacc488 ^ 0xf4d458ca);
        else if (codePoint <= HIGH_SURROGATE_MAX)
            message = decode("", -1646357539 - -1805256805) + Integer.toHexString(codePoint)
                    + decode("", 67356180 - -91543086);
        else
            message = decode("", 1429810339 - 1270911073) + Integer.toHexString(codePoint)
                    + decode("", 0x3604bcd6 ^ 0x3f7c2094);
        return message;
    }

    /**
     * Every encoding failure goes through here; it always throws and never returns.
     */
    @Marker
    public static void throwEncodingError(int codePoint) throws IOException
    {
        throw new IOException(describeCodePoint(codePoint));
    }

    // XORs every character with the key plus its index
    @Marker
    private static String decode(String text, int key)
    {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++)
            chars[i] ^= key + i;
        return new String(chars);
    }

    /**
     * Takes one buffer from the pool at once; limit is positive only if the pool hands out arrays
     * longer than four bytes.
     */
    @Marker
    public Utf8BlockWriter(BufferPool pool, OutputStream out)
    {
        this.pool = pool;
        this.out = out;
        this.buf = pool.acquire();
        this.limit = this.buf.length - 4;
        this.count = 0;
    }

    /**
     * Writes the buffered bytes before the stream closes, hands the buffer back to the pool once,
     * and then closes the stream. A high surrogate still pending is reported only after that, so
     * the stream is closed even when this call throws.
     */
    @Override
    @Marker
    public void close() throws IOException
    {
        if (this.out != null) {
            if (this.count > 0) {
                this.out.write(this.buf, 0, this.count);
                this.count = 0;
            }

            // Clearing out before the stream is closed makes a second close, or a later flush, do
            // nothing.
            OutputStream out = this.out;
            this.out = null;

            byte[] buf = this.buf;
            if (buf != null) {
                this.buf = null;
                this.pool.release(buf);
            }

            out.close();
            int pendingSurrogate = this.pendingSurrogate;
            this.pendingSurrogate = 0;
            if (pendingSurrogate > 0)
                throwEncodingError(pendingSurrogate);
        }
    }

    /**
     * Encodes the characters from offset up to offset + length using local copies of count, buf
     * and limit. It stores index back into count at the end and before each explicit throw, so
     * bytes already encoded are kept.
     */
    @Override
    @Marker
    public void write(String text, int offset, int length) throws IOException
    {
        // A length of zero does nothing, and a single character goes through write(int), which
        // keeps the surrogate state itself.
        if (length < 2) {
            if (length == 1)
                this.write(text.charAt(offset));
            return;
        }

        // A high surrogate left over from the previous call is paired with this call's first
        // character, which has to be its low half.
        if (this.pendingSurrogate > 0) {
            char c = text.charAt(offset++);
            length--;
            this.write(this.combineSurrogates(c));
        }

        char codePoint;

        int index   = this.count;
        byte[] buf  = this.buf;
        int limit   = this.limit;
        int maxLen  = offset + length;

        // Each pass first writes the whole buffer out if index has reached limit, then encodes one
        // character or a run of ASCII.
        while (offset < maxLen) {
            if (index >= limit) {
                this.out.write(buf, 0, index);
                index = 0;
            }

            // ASCII takes one byte. The inner loop copies a run of ASCII without checking the
            // limit again, and stops at the characters left or at the room left below limit,
            // whichever comes first.
            if ((codePoint = text.charAt(offset++)) < 0x80) {
                buf[index++] = (byte)codePoint;
                // For example, with 10 characters left and limit - index = 3, maxStride allows at
                // most three more bytes before the outer loop checks the limit again.
                int maxStride = Math.min(maxLen - offset, limit - index) + offset;
                while (offset < maxStride && (codePoint = text.charAt(offset++)) < 0x80)
                    buf[index++] = (byte)codePoint;
                // the ASCII run ended without a wider character, all of it is written
                if (codePoint < 0x80)
                    continue;
            }
            // Code points below 0x800 take two bytes; for example, 0xE9 becomes 0xC3 0xA9.
            if (codePoint < 0x800) {
                buf[index++] = (byte)(0xc0 | (codePoint >> 6));
                buf[index++] = (byte)(0x80 | (codePoint & 0x3f));
            }
            else if (codePoint < SURROGATE_MIN || codePoint > LOW_SURROGATE_MAX) {
                // Characters from 0x800 up that are not surrogates take three bytes; for example,
                // 0x20AC becomes 0xE2 0x82 0xAC.
                buf[index++] = (byte)(0xe0 | (codePoint >> 12));
                buf[index++] = (byte)(0x80 | ((codePoint >> 6) & 0x3f));
                buf[index++] = (byte)(0x80 | (codePoint & 0x3f));
            }
            else if (codePoint <= HIGH_SURROGATE_MAX) {
                // Stored before looking ahead, so a high surrogate that ends the range stays
                // pending for the next call.
                this.pendingSurrogate = codePoint;
                if (offset >= maxLen)
                    break;
                // If the next character is not a low surrogate, combineSurrogates throws.
                int fullCodePoint = this.combineSurrogates(text.charAt(offset++));
                if (fullCodePoint > Character.MAX_CODE_POINT) {
                    this.count = index;
                    throwEncodingError(fullCodePoint);
                }
                // The joined code point takes four bytes; for example, 0x1F600 becomes 0xF0 0x9F
                // 0x98 0x80.
                buf[index++] = (byte)(0xf0 | (fullCodePoint >> 18));
                buf[index++] = (byte)(0x80 | ((fullCodePoint >> 12) & 0x3f));
                buf[index++] = (byte)(0x80 | ((fullCodePoint >> 6) & 0x3f));
                buf[index++] = (byte)(0x80 | (fullCodePoint & 0x3f));
            }
            else {
                // Only a low surrogate with no high surrogate before it reaches this branch.
                this.count = index;
                throwEncodingError(codePoint);
            }
        }
        this.count = index;
    }

    @Override
    @Marker
    public void write(String text) throws IOException
    {
        this.write(text, 0, text.length());
    }

    /**
     * Uses the same steps as the String overload but reads from a char array; keep the two the
     * same when changing either one.
     */
    @Override
    @Marker
    public void write(char[]chars, int offset, int length) throws IOException
    {
        char codePoint; if (length < 2) {
            if (length == 1)
                this.write(chars[offset]);
            return;
        }

        // A high surrogate left by an earlier call takes this array's first element as its low
        // half.
        if (this.pendingSurrogate > 0) {
            char c = chars[offset++];
            length--;
            this.write(this.combineSurrogates(c));
        }

        int index   = this.count;
        byte[] buf  = this.buf;
        int limit   = this.limit;
        int maxLen  = offset + length;

        while (offset < maxLen) {
            if (index >= limit) {
                this.out.write(buf, 0, index);
                index = 0;
            }

            if ((codePoint = chars[offset++]) < 0x80) {
                buf[index++] = (byte)codePoint;
                int maxStride = Math.min(maxLen - offset, limit - index) + offset;
                while (offset < maxStride && (codePoint = chars[offset++]) < 0x80)
                    buf[index++] = (byte)codePoint;
                // the ASCII run ended without a wider character, all of it is written
                if (codePoint < 0x80)
                    continue;
            }
            if (codePoint < 0x800) {
                buf[index++] = (byte)(0xc0 | (codePoint >> 6));
                buf[index++] = (byte)(0x80 | (codePoint & 0x3f));
            }
            else if (codePoint < SURROGATE_MIN || codePoint > LOW_SURROGATE_MAX) {
                buf[index++] = (byte)(0xe0 | (codePoint >> 12));
                buf[index++] = (byte)(0x80 | ((codePoint >> 6) & 0x3f));
                buf[index++] = (byte)(0x80 | (codePoint & 0x3f));
            }
            else if (codePoint <= HIGH_SURROGATE_MAX) {
                // A high surrogate in the last element stays pending, and the loop ends here.
                this.pendingSurrogate = codePoint;
                if (offset >= maxLen)
                    break;
                int fullCodePoint = this.combineSurrogates(chars[offset++]);
                if (fullCodePoint > Character.MAX_CODE_POINT) {
                    this.count = index;
                    throwEncodingError(fullCodePoint);
                }
                buf[index++] = (byte)(0xf0 | (fullCodePoint >> 18));
                buf[index++] = (byte)(0x80 | ((fullCodePoint >> 12) & 0x3f));
                buf[index++] = (byte)(0x80 | ((fullCodePoint >> 6) & 0x3f));
                buf[index++] =(byte) (0x80 | (fullCodePoint & 0x3f));
            }
            else {
                this.count = index;
                throwEncodingError(codePoint);
            }
        }
        this.count = index;
    }

    @Override
    @Marker
    public void write(char[]c) throws IOException
    {
        this.write(c, 0, c.length);
    }

    /**
     * Writes the buffered bytes, then flushes the stream; after close it does nothing.
     */
    @Override
    @Marker
    public void flush() throws IOException
    {
        if (this.out != null) {
            if (this.count > 0) {
                this.out.write(this.buf, 0,  this.count);
                this.count = 0;
            }
            this.out.flush();
        }
    }

    /**
     * Goes through write(int), so a surrogate passed here takes part in pairing like any other
     * character.
     */
    @Override
    @Marker
    public Writer append(char c) throws IOException
    {
        this.write(c);
        return this;
    }

    /**
     * Takes either a single char or, from the array and String paths, a full code point already
     * joined by combineSurrogates.
     */
    @Override
    @Marker
    public void write(int charValue) throws IOException {
        int codePoint = charValue;

        // Any value that arrives while a high surrogate is pending is taken as its low half.
        if (this.pendingSurrogate > 0)
            codePoint = this.combineSurrogates(charValue);
        else if (charValue >= SURROGATE_MIN && charValue <= LOW_SURROGATE_MAX) {
            // A low surrogate with no high one before it is an error. A high surrogate is only
            // stored, and nothing is written until its partner arrives.
            if (codePoint > HIGH_SURROGATE_MAX)
                throwEncodingError(codePoint);
            this.pendingSurrogate = codePoint;
            return;
        }

        // Writes out first, so the up to four bytes below fit in the space that limit keeps free.
        if (this.count >= this.limit) {
            this.out.write(this.buf, 0, this.count);
            this.count = 0;
        }

        if (codePoint < 0x80)
            this.buf[this.count++] = (byte)codePoint;
        else {
            int index = this.count;

                if (codePoint < 0x800) {
                    this.buf[index++] = (byte)(0xc0 | (codePoint >> 6));
                    this.buf[index++] = (byte)(0x80 | (codePoint & 0x3f));
                }
                else if (codePoint <= 0xFFFF) {
                    // Only values that are not surrogates reach this branch, because surrogates
                    // were stored or rejected above and joined pairs are at least 0x10000.
                    this.buf[index++] = (byte)(0xe0 | (codePoint >> 12));
                    this.buf[index++] = (byte)(0x80 | ((codePoint >> 6) & 0x3f));
                    this.buf[index++] = (byte)(0x80 | (codePoint & 0x3f));
                }
                else {
                    if (codePoint > Character.MAX_CODE_POINT)
                        throwEncodingError(codePoint);
                    this.buf[index++] = (byte)(0xf0 | (codePoint >> 18));
                    this.buf[index++] = (byte)(0x80 | ((codePoint >> 12) & 0x3f));
                    this.buf[index++] = (byte)(0x80 | ((codePoint >> 6) & 0x3f));
                    this.buf[index++] = (byte)(0x80 | (codePoint & 0x3f));
                }
                this.count = index;
            }
        }
}
