/*
 * Final subclass of StubBase with no members, adding no behavior of its own.
 */
package unnamed;

public final class SheetContentStub extends StubBase {}
