/*
 * getFailure returns the throwable held by a FailureHolder, or null for any other object, null
 * included.
 */
package unnamed;

import java.io.Serializable;

public abstract class ResultFailure implements Serializable {

    public static final Throwable getFailure(Object obj) {
        return obj instanceof FailureHolder ? ((FailureHolder) obj).throwable : null;
    }
}
