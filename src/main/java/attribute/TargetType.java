/*
 * Empty interface that declares no methods.
 */
package attribute;

public interface TargetType {}
