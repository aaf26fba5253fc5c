/*
 * Holds a shared INSTANCE with priority 3. Also has a static helper that links a future to its
 * completer through a FutureResultTask and adds that task as a listener on the future.
 */
package unnamed;

public final class MessageSender {
    public static final MessageSender INSTANCE;
    public int priority;
    public ConfigRecord listener;

    static {
        MessageSender messageSender = new MessageSender();
        messageSender.priority = 3;
        INSTANCE = messageSender;
    }

    public static void sendRequest(ObservableFuture future, FutureCompleter futureCompleter) {
        FutureResultTask listener = new FutureResultTask();
        listener.future = future;
        listener.callback = futureCompleter;
        // The listener is run on the executor returned by TaskRunnerFactory.create(2).
        future.addListener(listener, TaskRunnerFactory.create(2));
    }
}
