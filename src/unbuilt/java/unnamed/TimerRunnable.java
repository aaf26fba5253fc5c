/*
 * Carries a start and end pair in FieldDescriptor3 plus a mode byte; its update override leaves
 * all state unchanged.
 */
package unnamed;

public final class TimerRunnable extends FieldDescriptor3 {
    public final byte mode;

    public TimerRunnable(int start, int end, byte mode) {
        super(start, end);
        this.mode = mode;
    }

    private final void resetTimer(long startMs) {
    }

    private final void cancelTimer(long startMs) {
    }

    @Override
    public final void update(long startMs) {
    }
}
