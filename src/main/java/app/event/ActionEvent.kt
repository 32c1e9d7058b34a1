/*
 * Class with no properties or members.
 */
package app.event

class ActionEvent
