/*
 * Empty interface with no members.
 */
package geometry

interface Rect
