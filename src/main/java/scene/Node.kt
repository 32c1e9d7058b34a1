/*
 * Empty interface with no members.
 */
package scene

interface Node
