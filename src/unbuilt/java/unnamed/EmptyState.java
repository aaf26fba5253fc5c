/*
 * Provides a shared EMPTY value with position 0, no tag and the n4t.a timeline, built once at
 * class load.
 */
package unnamed;

public final class EmptyState {

    public static final EmptyState EMPTY;

    public Object tag;
    public long position;

    public n4t timeline;

    static {
        n4t timeline = n4t.a;
        timeline.o();
        EmptyState emptyState = new EmptyState();
        emptyState.position = 0L;
        emptyState.timeline = timeline;
        emptyState.tag = null;

        EMPTY = emptyState;
    }
}
