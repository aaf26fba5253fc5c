package unnamed;

/** Told the result of a task that completed with one. */
public interface ProtoResultHandler {
    void onResult(Object result);
}
