/*
 * A function that maps one object to a PendingFuture and may fail with an AppSearch or a retry
 * exception.
 */
package unnamed;

import androidx.appsearch.exceptions.AppSearchException;

import com.google.common.labs.concurrent.RetryException;

public interface ApplyFunction {
    PendingFuture apply(Object object) throws AppSearchException, RetryException;
}
