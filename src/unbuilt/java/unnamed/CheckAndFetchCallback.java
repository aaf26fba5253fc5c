/*
 * Runs after an earlier task succeeds, ignores that result, and starts a follow-up call for the
 * stored account. When the availability check returns 0, it builds a feature check labelled with
 * the account name and runs it through the client; otherwise it creates an already failed task
 * carrying an ApiException. Either way, a PhenotypeFlagsVerifier holding the account name is added
 * as a success listener on the stored executor.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.Executor;

public final class CheckAndFetchCallback implements SuccessListener {
    public ApiClient client;
    public String accountName;
    public Executor executor;

    @Override
    public final void onSuccess(Object result) {
        ApiClientBase apiClientBase = this.client;
        String accountName = this.accountName;
        Executor executor = this.executor;
        Void voidResult = (Void) result;

        Task finalTask;
        // Only a result of 0 takes the call path; any other value leads to the failed task.
        if (AvailabilityChecker.checkAvailability(apiClientBase.context, 12451000) == 0) {
            FeatureCheckBuilder featureCheckBuilder = FeatureChecks.builder();
            ParcelRequestConsumer2 taskCreatorAndParceler = new ParcelRequestConsumer2((byte) 2);
            taskCreatorAndParceler.label = accountName;
            featureCheckBuilder.apiClient = taskCreatorAndParceler;
            FeatureCheck feature = featureCheckBuilder.build();
            finalTask = apiClientBase.execute(0, feature);
        } else {
            Status status = new Status(16, null, null, null);
            // A failed task does not call success listeners, so the verifier added below does not
            // run on this path.
            finalTask = Tasks.forException(new ApiException(status));
        }

        PhenotypeFlagsVerifier listener = new PhenotypeFlagsVerifier((byte) 1);
        listener.flagsName = accountName;
        // The listener is run through the given executor.
        finalTask.addOnSuccessListener(executor, listener);
    }
}
