package unnamed;

public final class SneakyThrowingRunnable implements Runnable {
    public Throwable error;

    @Override
    public final void run() {
        try {
            throw this.error;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it, via an unchecked generic cast.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
