/*
 * Implementation of the empty modules.Wrapper interface that adds no members.
 */
package defaults;

import modules.Wrapper;

public class DefaultWrapper implements Wrapper {}
