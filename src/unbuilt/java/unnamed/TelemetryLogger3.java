/*
 * Samples and rate-limits method-call telemetry: create wires the sampling-rate and client
 * suppliers and starts with no previous log time, and logMethodCall, under the instance lock,
 * drops a call unless it passes both the random sample and the time gate, then sends one
 * MethodInvocation through the client and attaches a callback holding the call's clock time.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public final class TelemetryLogger3 {

    public Provider4 clientSupplier;

    public Provider4 samplingRateSupplier;

    // Elapsed realtime of the last logged call, -1 if none yet
    public AtomicLong lastLogTimeMs;

    public static TelemetryLogger3 create(Context context) {
        FlagConfig.checkNotNull(context);

        TelemetryLogger3 apiLogger = new TelemetryLogger3();

        SamplingRateProvider srProvider = new SamplingRateProvider();

        apiLogger.samplingRateSupplier = HelperWrappers.wrapSafely(srProvider);
        apiLogger.lastLogTimeMs = new AtomicLong(-1);

        StringKey2 clientSettings = new StringKey2();
        clientSettings.key = "auth:gau";
        ClientProvider clientProvider = new ClientProvider();
        clientProvider.context = context;
        clientProvider.stringKey = clientSettings;

        apiLogger.clientSupplier = HelperWrappers.wrapSafely(clientProvider);

        return apiLogger;
    }

    public void logMethodCall(
            int methodKey, int serviceId, long requestTimeCount,
            long clientDetailsRetrieveCount, long startTime) {

        synchronized (this) {
            long clockTime = SystemClock.elapsedRealtime();

            AtomicLong lastLogTime = this.lastLogTimeMs;

            double samplingRate = (Double) this.samplingRateSupplier.get();
            // A call is kept only when the random float is at most the rate, so a rate of 0.25
            // keeps roughly a quarter of calls and 1.0 keeps all.
            boolean sampling = new Random().nextFloat() > samplingRate;

            // Log at most once every 30 minutes
            boolean clientDetailsRetrieved = lastLogTime.get() == -1 || clockTime - lastLogTime.get() > 1800000;

            if (sampling || !clientDetailsRetrieved)
                return;

            // The last invocation field is the call's duration in milliseconds, taken from
            // startTime with a fresh clock read and cast to int.
            TelemetryData methodCall = new TelemetryData(
                    0,
                    Arrays.asList(
                    new MethodInvocation(methodKey, serviceId,
                            0,
                            requestTimeCount,
                            clientDetailsRetrieveCount,
                            null, null,
                            0,
                            (int) (SystemClock.elapsedRealtime() - startTime))));

            SuccessTask task = ((TelemetryClient) this.clientSupplier.get())
                    .sendTelemetryData(methodCall);

            // The callback gets this logger and clockTime, the moment the gate was checked, for
            // use when the send task reports back.
            FailureResetCallback callback = new FailureResetCallback();
            callback.owner = this;
            callback.value = clockTime;

            task.addListener(callback);
        }
    }
}
