/*
 * Empty interface with no members.
 */
package scene

interface ResourceKey
