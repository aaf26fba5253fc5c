package unnamed;

/** Takes a result. */
public interface ProtoResultHandler {
    void handleResult(Object result);
}
