/*
 * Tests a FixedValueMatcher built with an empty string, 1 and 5 against single values, pairs,
 * triples and arrays.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FixedValueMatcherTest {
    @Test
    void matches() {
        var m = new FixedValueMatcher("", 1, 5);
        // 5 alone, the pair (5, 0) and {5, 7} with 1 match; 4, the pairs (5, 1) and (4, 0), and
        // the triple (5, 0, 0) do not.
        assertTrue(m.matchesSingle(5) && m.matchesPair(5, 0) && m.matchesArray(new int[] {5, 7}, 1));
        assertFalse(m.matchesSingle(4) || m.matchesPair(5, 1) || m.matchesPair(4, 0) || m.matchesTriple(5, 0, 0));
        // {5, 0} with 2 and {4} with 1 must not match.
        assertFalse(m.matchesArray(new int[] {5, 0}, 2) || m.matchesArray(new int[] {4}, 1));
    }
}
