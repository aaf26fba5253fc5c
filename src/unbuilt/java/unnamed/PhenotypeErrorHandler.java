/*
 * Error transform for flag loading: for a fixed set of error codes, and only when automatic
 * recovery is enabled, it asks retryHandler to refresh.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.api.PhenotypeRuntimeException;

public final class PhenotypeErrorHandler implements AsyncTransform {
    public PhenotypeConfig flags;
    public FieldMatcher retryHandler;

    @Override
    public final PendingResult apply(Object obj) {
        FieldMatcher fieldMatcher = retryHandler;
        PhenotypeConfig config = flags;
        // The argument must be a PhenotypeRuntimeException; its code field decides whether a
        // refresh happens.
        int errorCode = ((PhenotypeRuntimeException) obj).U;
        if ((errorCode == 29501 || errorCode == 29537 || errorCode == 29538 || errorCode == 29539
                || errorCode == 29540 || errorCode == 29541 || errorCode == 29542 || errorCode == 29543
                || errorCode == 29544 || errorCode == 29547) && config.options.autoRecover) {
            fieldMatcher.refresh();
        }
        // Returns the same null future whether or not a refresh ran.
        return ImmediateSuccessFuture.NULL_FUTURE;
    }
}
