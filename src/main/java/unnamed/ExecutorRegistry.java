package unnamed;

/** The executors task listeners run on. */
public final class ExecutorRegistry {
    public static final ImmediateExecutor IMMEDIATE = new ImmediateExecutor();

    private ExecutorRegistry() {
    }
}
