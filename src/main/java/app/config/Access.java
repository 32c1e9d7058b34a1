/*
 * Interface that only nests an enum Mode, which has no constants.
 */
package app.config;

public interface Access {
    enum Mode {}
}
