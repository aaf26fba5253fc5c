/*
 * Empty final class whose only role is to implement DefaultsHolder.
 */
package unnamed;

public final class EmptyListener2 implements DefaultsHolder {}
