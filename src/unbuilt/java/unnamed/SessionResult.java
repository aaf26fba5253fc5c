package unnamed;

/**
 * A SessionResultBase subclass adding a mutable int status and long timestamp, with both strings
 * sent to the base constructor.
 */
public final class SessionResult extends SessionResultBase {
    public int status;
    public long timestamp;

    public SessionResult(String strParam1, String strParam2) {
        super(strParam1, strParam2);
    }
}
