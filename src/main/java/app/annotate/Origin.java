/*
 * Empty class with nothing beyond the default constructor.
 */
package app.annotate;

public class Origin {
}
