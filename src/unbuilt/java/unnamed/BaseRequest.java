/*
 * Abstract base for requests that are both pending results and result values.
 */
package unnamed;

public abstract class BaseRequest extends PendingResultBase implements ResultValue {
    protected BaseRequest() {
        super(null);
    }

    static final boolean $assertionsOff;

    static {
        $assertionsOff = false;
    }
}
