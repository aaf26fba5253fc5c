/*
 * Task that queries experiment tokens from an API client and stores their ids on a
 * VariationsSession. fetchExperimentIds runs the query with a bounded wait and returns an int
 * array or null. applyExperimentIds takes that result, saves it on the session when it changed,
 * and passes it to native code once the session is ready.
 */
package unnamed;

import J.N;

import android.util.Log;

import com.google.android.gms.phenotype.ExperimentTokens;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PhenotypeExperimentTask extends AsyncTaskBase {
    public final VariationsSession seedHolder;

    public PhenotypeExperimentTask(VariationsSession variationsSeedBridge) {
        this.seedHolder = variationsSeedBridge;
    }

    @Override
    public final Object fetchExperimentIds() {
        int[] experimentIds = null;
        // With the feature gate off, no query is made, and the null result leaves the session
        // unchanged later.
        if (!FeatureGate.INSTANCE.isEnabled(new DefaultSubclass())) {
            return null;
        }
        ApiClient phenotypeClient =
                new ExperimentTokenClient(AppContextHolder.context, PhenotypeApiHolder.API, MainLooperScheduler.INSTANCE);
        FeatureCheckBuilder builder = ApiCallFactory.newBuilder();
        QsbLocalConsumer apiDelegate = new QsbLocalConsumer((byte) 1);
        builder.apiClient = apiDelegate;
        SuccessTask task = phenotypeClient.submit(0, builder.build());
        try {
            // Waits at most 5 seconds. A timeout is logged, while execution and interruption
            // failures return null without logging.
            ExperimentTokens tokens = (ExperimentTokens) nls.b(task, 5L, TimeUnit.SECONDS);
            if (tokens != null) {
                experimentIds = tokens.a0;
            }
            return experimentIds;
        } catch (ExecutionException | InterruptedException e) {
            return null;
        } catch (TimeoutException e) {
            Log.e("cr_VariationsSessionInt", "Timeout while querying Phenotype experiments");
            return null;
        }
    }

    @Override
    public final void applyExperimentIds(Object ids) {
        int[] experimentIds = (int[]) ids;
        if (experimentIds != null) {
            VariationsSession session = this.seedHolder;
            // Equal contents skip both the store and the native call, as when [1, 2] replaces [1,
            // 2]. Order matters, so [2, 1] counts as a change.
            if (!Arrays.equals(experimentIds, session.experimentIds)) {
                session.experimentIds = experimentIds;
                // Before native is ready, the ids are only stored on the session.
                if (session.nativeReady) {
                    N.VOZ(4, experimentIds, true);
                }
            }
        }
    }
}
