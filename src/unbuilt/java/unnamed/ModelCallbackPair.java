package unnamed;

/** Holds a model handle together with its observer. */
public final class ModelCallbackPair {
    /**
     * Plain holder. Both fields are null until assigned.
     */
    public ModelHandle model;
    public CloseableExecutorService observer;
}
