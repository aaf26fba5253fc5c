package unnamed;

/** Holds a {@link ResultValue}. */
public final class ResultHolder4 {
    public ResultValue result;

    public ResultHolder4() {}
}
