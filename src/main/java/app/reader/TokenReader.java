/*
 * Source of a single text value through getText.
 */
package app.reader;

public interface TokenReader {
    String getText();
}
