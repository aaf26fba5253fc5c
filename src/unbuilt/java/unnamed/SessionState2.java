/*
 * Plain holder of six public mutable fields, with no methods.
 */
package unnamed;

public final class SessionState2 {
    public FlowHandle session;
    public SizeProvider clock;
    public ImmutableHashSet transport;
    public IntList listener;
    public boolean active;
    public byte flags;
}
