/*
 * Wraps a Throwable in a FailureBox so that a failure can travel as an ordinary value. A failure
 * can later be rethrown from any object that turns out to be such a box, while any other value
 * passes without effect.
 */
package unnamed;

public abstract class FailureWrapper {
    public static final FailureBox failure(Throwable th) {
        FailureBox failureBox = new FailureBox();
        failureBox.cause = th;
        return failureBox;
    }

    public static final void rethrowFailure(Object obj) {
        try {
            if (obj instanceof FailureBox) {
                throw ((FailureBox) obj).cause;
            }
        } catch (Throwable thrown) {
            // Rethrows the boxed throwable itself, checked or not; the returned type only lets the
            // throw statement compile.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
