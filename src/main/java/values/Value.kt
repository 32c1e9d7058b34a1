/*
 * Empty interface with no members.
 */
package values

interface Value
