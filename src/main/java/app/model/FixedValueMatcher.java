/*
 * Int matcher that accepts only its fixed value: a single equal int, a pair whose second part is
 * 0, or an array of length exactly 1. With value 5, matchesPair(5, 0) is true and matchesPair(5,
 * 1) false, and triples never match.
 */
package app.model;

import app.config.Matcher;

public class FixedValueMatcher extends Matcher {

    public int value;

    public FixedValueMatcher(String name, int ordinal, int value) {
        super(name, ordinal);
        this.value = value;
    }

    public static FixedValueMatcher zero() {
        return ZERO;
    }

    @Override
    public boolean matchesSingle(int a) {
        return a == value;
    }

    @Override
    public boolean matchesPair(int a, int b) {
        return a == value && b == 0;
    }

    @Override
    public boolean matchesTriple(int a, int b, int c) {
        return false;
    }

    @Override
    public boolean matchesArray(int[] values, int length) {
        return length == 1 && values[0] == value;
    }

    public static FixedValueMatcher ZERO = new FixedValueMatcher("", 0, 0);
}
