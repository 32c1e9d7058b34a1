/*
 * Empty interface with no members.
 */
package core

interface Delegate
