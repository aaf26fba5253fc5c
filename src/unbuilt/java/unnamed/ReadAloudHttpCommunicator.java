/*
 * Sends protobuf requests to the read-aloud HTTP service. Each public call serializes its message,
 * builds headers with buildHeaders, reads a per-call timeout from config and hands everything to
 * startCall, which wraps the request in a future bounded by that timeout. generateAudioDocStream
 * delivers its result to a ReadaloudRequestObserver through a ReadaloudResponseObserver, while
 * sendFeedback returns the future to the caller. The fields apiKey, appContext, config and
 * scheduler must be set before either call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/** HTTP implementation of the ReadAloudServiceCommunicator. */
public final class ReadAloudHttpCommunicator implements ReadAloudCommunicator {

    /**
     * Logger tagged with the service communicator's class path.
     */
    public static final ClassNameLogger logger =
            ClassNameLogger.fromClassName(
                    "com/google/android/libraries/readaloud/communication/http/HttpReadAloudServiceCommunicator");

    /**
     * Used by startCall whenever a call's configured timeout is exactly Duration.ZERO.
     */
    public static final Duration DEFAULT_TIMEOUT = Duration.ofSeconds(60L);

    public EndpointManager channel;

    /**
     * Sent verbatim as the X-Goog-Api-Key header.
     */
    public String apiKey;

    /**
     * Must be a ScheduledExecutorAdapter2, since startCall casts it to schedule timeouts.
     */
    public ScheduledTaskExecutor scheduler;
    public ClientContext appContext;
    public ReadAloudConfig config;

    /**
     * Builds the request headers. The API key and protobuf content type are always set, and a
     * field mask only when responseFields is non-empty. The package name and certificate headers
     * are added only when a SHA-1 digest of the app's first signing certificate could be computed.
     * Every failure on the certificate path is logged as severe and only omits those two headers,
     * so the request still goes out.
     */
    public final ErrorMap buildHeaders(IntList responseFields) {
        ClientContext clientContext = this.appContext;
        ErrorMapBuilder errorMapBuilder = new ErrorMapBuilder(4);
        errorMapBuilder.putValue("X-Goog-Api-Key", this.apiKey);
        errorMapBuilder.putValue("Content-Type", "application/x-protobuf");
        // Field numbers are joined with commas, so a list of 1 and 3 becomes "1,3".
        if (!responseFields.isEmpty()) {
            errorMapBuilder.putValue(
                    "X-Goog-FieldMask", SeparatorJoiner.on(',').join(responseFields));
        }
        String packageName = clientContext.context.getPackageName();
        FluentLoggerBase fluentLoggerBase2 = ClientContext.logger;
        Context context = clientContext.context;
        PackageManager packageManager = context.getPackageManager();
        Optional auth = Optional.empty();

        String sourceFile = "java/com/google/android/libraries/readaloud/communication/http/AndroidAuthHelper.java";
        if (packageManager == null) {
            String helperClass =
                    "com/google/android/libraries/readaloud/communication/http/AndroidAuthHelper";
            String methodName = "getAuthToken";
            ((LogBuilder)
                            ((LogBuilder) fluentLoggerBase2.severe())
                                    .withLocation(helperClass, 41, methodName, sourceFile))
                    .log("Could not get package manager");
        } else {
            try {
                // GET_SIGNATURES is needed for packageInfo.signatures to be filled in.
                PackageInfo packageInfo =
                        packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                Signature[] signatures = packageInfo.signatures;
                // A null or empty signature array leaves auth empty.
                if (signatures == null || signatures.length == 0) {
                    ((LogBuilder)
                                    ((LogBuilder) fluentLoggerBase2.severe())
                                            .withLocation(
                                                    "com/google/android/libraries/readaloud/communication/http/AndroidAuthHelper",
                                                    48,
                                                    "getAuthToken",
                                                    "java/com/google/android/libraries/readaloud/communication/http/AndroidAuthHelper.java"))
                            .log("No signatures in package info");
                } else {
                    // Only the first signature is hashed; the digest bytes are encoded by
                    // wj2.INSTANCE into the certificate header value.
                    byte[] digest =
                            MessageDigest.getInstance("SHA-1")
                                    .digest(packageInfo.signatures[0].toByteArray());
                    if (digest == null) {
                        ((LogBuilder)
                                        ((LogBuilder) fluentLoggerBase2.severe())
                                                .withLocation(
                                                        "com/google/android/libraries/readaloud/communication/http/AndroidAuthHelper",
                                                        54,
                                                        "getAuthToken",
                                                        "java/com/google/android/libraries/readaloud/communication/http/AndroidAuthHelper.java"))
                                .log("Could not digest signature");
                    } else {
                        wj2 encoding = wj2.INSTANCE;
                        encoding.getClass();
                        auth = Optional.of(encoding.encode(digest.length, digest));
                    }
                }
            } catch (Exception e) {
                ((LogBuilder)
                                ((LogBuilder)
                                                ((LogBuilder) fluentLoggerBase2.severe())
                                                        .withCause(e))
                                        .withLocation(
                                                "com/google/android/libraries/readaloud/communication/http/AndroidAuthHelper",
                                                59,
                                                "getAuthToken",
                                                "java/com/google/android/libraries/readaloud/communication/http/AndroidAuthHelper.java"))
                        .log("Could not get auth token");
            }
        }
        if (auth.isPresent()) {
            errorMapBuilder.putValue("X-Android-Package", packageName);
            errorMapBuilder.putValue("X-Android-Cert", (String) auth.get());
        }
        return errorMapBuilder.buildInternal(true);
    }

    /**
     * Builds a ReadaloudSendTask from the endpoint, the headers (byteDataFormat), the body bytes
     * (reportableValues), the KindHolder and the description, and starts it through
     * ResponseFutureFactory. If that future is not already done, it is wrapped in a t4t whose
     * TimeoutFutureTask is both scheduled to run after the timeout and added as a listener on the
     * inner future, so it also runs when the inner future completes. The wrapper is returned
     * instead of the raw future.
     */
    public final zdf startCall(String endpoint, ErrorMap byteDataFormat, byte[] reportableValues, KindHolder reportingInfo, String description, Duration otherTimeout) {
        zdf listenableFuture;
        ReadaloudSendTask readaloudSendTask = new ReadaloudSendTask();
        readaloudSendTask.client = this;
        readaloudSendTask.text = endpoint;
        readaloudSendTask.audioData = reportableValues;
        readaloudSendTask.callback = byteDataFormat;
        readaloudSendTask.listener = reportingInfo;
        readaloudSendTask.result = description;
        ResponseFuture responseFuture = ResponseFutureFactory.create(readaloudSendTask);
        listenableFuture = responseFuture;
        // Duration.ZERO selects the 60 second default, i.e. 60,000,000,000 ns; any other value is
        // used as given.
        long timeoutNanos =
                (Objects.equals(otherTimeout, Duration.ZERO) ? DEFAULT_TIMEOUT : otherTimeout).toNanos();
        ScheduledTaskExecutor scheduler = this.scheduler;
        AbstractFutureBase abstractFuture = responseFuture.innerFuture;
        // An already completed future needs no timeout and is returned unwrapped.
        if (!abstractFuture.isDone()) {
            t4t timeoutFuture = new t4t();
            timeoutFuture.inputFuture = listenableFuture;
            TimeoutFutureTask timeoutFutureTask = new TimeoutFutureTask();
            timeoutFutureTask.owner = timeoutFuture;
            timeoutFuture.timeoutFuture = ((ScheduledExecutorAdapter2) scheduler).schedule(timeoutFutureTask, timeoutNanos, TimeUnit.NANOSECONDS);
            abstractFuture.addListener(timeoutFutureTask, l58.INSTANCE);
            listenableFuture = timeoutFuture;
        }
        return listenableFuture;
    }

    @Override
    public final void generateAudioDocStream(SeekMessage seekMessage, ReadaloudRequestObserver readalouddoclistener, IntList intList) {
        byte[] byteArray = seekMessage.toByteArray();
        ErrorMap buildHeaders = buildHeaders(intList);
        LongIntMessage audioDocTimeout = this.config.audioDocTimeout;
        Duration javaDuration = DurationConverter.toJavaDuration(
                audioDocTimeout == null ? LongIntMessage.defaultInstance : audioDocTimeout);
        // The KindHolder byte tells this call apart from sendFeedback, which uses a different one.
        KindHolder reportableValuesHolder = new KindHolder((byte) 3);
        zdf startCall = startCall("https://readaloud.googleapis.com//v1:generateAudioDocStream?alt=proto", buildHeaders, byteArray, reportableValuesHolder, "GRPC call: generateAudioDocStream", javaDuration);
        ReadaloudResponseObserver readaloudResponseObserver = new ReadaloudResponseObserver();
        readaloudResponseObserver.supplierTest = readalouddoclistener;
        Futures2.addCallback(startCall, readaloudResponseObserver, l58.INSTANCE);
    }

    @Override
    public final zdf sendFeedback(ProtoMessage6 protoMessage6) {
        byte[] byteArray = protoMessage6.toByteArray();
        boolean assertionsOff = CollectionsUtil.$assertionsOff;
        IntList intList = IntList.EMPTY;
        ErrorMap buildHeaders = buildHeaders(intList);
        LongIntMessage feedbackTimeout = this.config.feedbackTimeout;
        Duration javaDuration = DurationConverter.toJavaDuration(
                feedbackTimeout == null ? LongIntMessage.defaultInstance : feedbackTimeout);
        KindHolder reportableValuesHolder = new KindHolder((byte) 2);
        return startCall("https://readaloud.googleapis.com//v1:reportFeedback?alt=proto", buildHeaders, byteArray, reportableValuesHolder, "GRPC call: sendFeedback", javaDuration);
    }
}
