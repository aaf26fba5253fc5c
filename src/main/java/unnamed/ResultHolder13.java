package unnamed;

/** A screen registered with a share session: its handler takes the session's ShareKitResult. */
public final class ResultHolder13 {
    public ProtoResultHandler resultHandler;
}
