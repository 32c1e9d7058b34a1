/*
 * Empty interface with no members.
 */
package math

interface Vec2
