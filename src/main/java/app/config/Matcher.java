/*
 * Abstract matcher with a name and an ordinal, offering separate tests for one, two or three ints
 * and for an int array passed with an explicit length.
 */
package app.config;

public abstract class Matcher {
    public final String name;
    public final int ordinal;

    public Matcher(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public abstract boolean matchesSingle(int a);

    public abstract boolean matchesPair(int a, int b);

    public abstract boolean matchesTriple(int a, int b, int c);

    public abstract boolean matchesArray(int[] values, int length);
}
