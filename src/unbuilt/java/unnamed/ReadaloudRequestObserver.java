/*
 * Tracks one read-aloud server request. The constructor resolves the paragraph range, falling back
 * to the default instance when it is null. It builds a RequestEncoder that starts at the first
 * paragraph and creates one pending future per paragraph plus a header future for metadata.
 * onError logs the failure and passes it to failAll, which turns any throwable into a
 * ReadaloudException and fails the header future and every paragraph future not yet done.
 * getAllTextPartDataFutures and getMetadataAsync expose those futures to callers.
 */
package unnamed;

import com.google.android.libraries.readaloud.exceptions.ReadAloudUnsupportedException;
import com.google.android.libraries.readaloud.exceptions.ReadaloudException;
import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.StatusRuntimeException;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public final class ReadaloudRequestObserver {
    public static final ClassNameLogger LOGGER = ClassNameLogger.fromClassName("com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver");
    public final String clientId;
    public final SettableFuture<ExtendedRpcMetadata> headerFuture;
    public final boolean metadataRequested;
    public final ParagraphRange3 paragraphRange;
    /**
     * One future per paragraph index in the half-open range [fromParagraph, fromParagraph +
     * count), filled by the constructor. TreeMap keeps the keys in ascending order.
     */
    public final TreeMap<Integer, SettableFuture<ByteBuffer>> pendingRequests;
    public RequestEncoder sender;

    public ReadaloudRequestObserver(ReadaloudRequest request) {
        TreeMap<Integer, SettableFuture<ByteBuffer>> treeMap = new TreeMap<>();
        this.pendingRequests = treeMap;
        this.headerFuture = new SettableFuture<>();
        LogStatement logStatement = (LogCall) ((LogCall) LOGGER.atFine())
                .withLogSite("com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver", 56, "<init>",
                "java/com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver.java");
        ParagraphRange3 loggedRange = request.paragraphRange;
        if (loggedRange == null) {
            loggedRange = ParagraphRange3.DEFAULT_INSTANCE;
        }
        // The logged upper bound is exclusive: fromParagraph 3 and count 2 logs "3-5" for
        // paragraphs 3 and 4.
        logStatement.log("Sending request for paragraphs %s-%s: ", loggedRange.fromParagraph, loggedRange.fromParagraph + loggedRange.count);
        this.paragraphRange = request.paragraphRange == null ? ParagraphRange3.DEFAULT_INSTANCE : request.paragraphRange;
        this.metadataRequested = request.metadataRequested;
        this.clientId = request.clientId;
        this.sender = new RequestEncoder(this.paragraphRange.fromParagraph);
        // Session id bytes are set only for a non-empty session id; otherwise the encoder's field
        // is left as the constructor made it.
        if (!request.sessionId.isEmpty()) {
            RequestEncoder requestEncoder = this.sender;
            String str = request.sessionId;
            requestEncoder.sessionIdBytes = new ByteArrayOptional(str);
        }
        // With a count of 0 or less no futures are created, and getAllTextPartDataFutures then
        // yields an empty list.
        for (int i = this.paragraphRange.fromParagraph; i < this.paragraphRange.fromParagraph + this.paragraphRange.count; i++) {
            treeMap.put(Integer.valueOf(i), new SettableFuture<>());
        }
    }

    /**
     * Completed futures keep their values, because only futures that are not yet done are failed.
     * The same exception instance goes to every future.
     */
    public final void failAll(Throwable th) {
        ReadaloudException readaloudException;
        if (th instanceof StatusRuntimeException) {
            StatusRuntimeException statusException = (StatusRuntimeException) th;
            Optional errorDetail = Optional.empty();
            Optional rejectionDetails = Optional.empty();
            // The gRPC status code number is mapped to RpcCode, and the message starts as "Error:
            // " plus the code name, for example "Error: UNAVAILABLE".
            RpcCode code = RpcCode.forNumber(statusException.getStatus().getCode().value());
            String message = "Error: " + code.name();
            if (errorDetail.isPresent() && !((ErrorDetail) errorDetail.get()).message.isEmpty()) {
                String detail = ((ErrorDetail) errorDetail.get()).message;
                message = new StringBuilder(message).append("\n").append(detail).toString();
            }
            boolean hasRejectionDetails = rejectionDetails.isPresent();
            RejectionReason rejectionReason = RejectionReason.UNKNOWN_REJECTION_REASON;
            if (hasRejectionDetails && !((RejectionDetails) rejectionDetails.get()).violations.isEmpty()) {
                RejectionViolation violation = (RejectionViolation) ((RejectionDetails) rejectionDetails.get()).violations.get(0);
                String type = violation.type;
                // Pick the rejection reason whose constant matches the violation type
                Stream stream = Arrays.stream(RejectionReason.values());
                RejectionReasonMatcher matcher = new RejectionReasonMatcher();
                matcher.type = type;
                rejectionReason = (RejectionReason) stream.filter(matcher).findFirst().orElse(rejectionReason);
                String description = violation.description;
                // The message becomes the violation type, plus ": " and the description when that
                // is non-empty.
                message = type + (description.isEmpty() ? "" : ": ".concat(description));
            }
            // Only FAILED_PRECONDITION yields the unsupported exception, which carries the
            // rejection reason. Every other status code goes on a plain ReadaloudException.
            if (code == RpcCode.FAILED_PRECONDITION) {
                readaloudException = new ReadAloudUnsupportedException(message, statusException, rejectionReason);
            } else {
                readaloudException = new ReadaloudException(message, statusException, code);
            }
        } else if (th instanceof ReadaloudException) {
            readaloudException = (ReadaloudException) th;
        } else {
            readaloudException = new ReadaloudException(th.getMessage(), th);
        }
        // Unsupported errors are copied so they carry this request's client id
        if (readaloudException instanceof ReadAloudUnsupportedException) {
            ReadAloudUnsupportedException unsupportedException = (ReadAloudUnsupportedException) readaloudException;
            ReadAloudUnsupportedException copy = new ReadAloudUnsupportedException(unsupportedException.getMessage(), unsupportedException.getCause(), unsupportedException.rejectionReason);
            copy.clientId = Optional.of(this.clientId);
            readaloudException = copy;
        }
        // The header future is failed only if it has not completed yet.
        if (!this.headerFuture.isDone()) {
            this.headerFuture.setException(readaloudException);
        }
        for (Map.Entry<Integer, SettableFuture<ByteBuffer>> entry : this.pendingRequests.entrySet()) {
            SettableFuture<ByteBuffer> value = entry.getValue();
            if (!value.isDone()) {
                value.setException(readaloudException);
            }
        }
    }

    /**
     * Logs at severe level with the cause attached, then fails every outstanding future through
     * failAll.
     */
    public final void onError(Throwable th) {
        ((LogCall) ((LogCall) ((LogCall) LOGGER.atSevere()).withCause(th))
                .withLogSite("com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver", 93, "onError",
                "java/com/google/android/libraries/readaloud/utils/server/ReadaloudRequestObserver.java"))
                .log("gRPC error.");
        failAll(th);
    }

    /**
     * Returns futures in paragraph order for the same range the constructor filled. Each index is
     * mapped through a ParagraphLookup that is given this observer.
     */
    public final ImmutableList3<ListenableFuture<ByteBuffer>> getAllTextPartDataFutures() {
        int i = this.paragraphRange.fromParagraph;
        IntStream intStream = IntStream.range(i, this.paragraphRange.count + i);
        ParagraphLookup paragraphLookup = new ParagraphLookup();
        paragraphLookup.observer = this;
        Stream stream = intStream.mapToObj(paragraphLookup);
        return (ImmutableList3<ListenableFuture<ByteBuffer>>) stream.collect(ImmutableListCollectors.TO_IMMUTABLE_LIST);
    }

    /**
     * When metadata was not requested, callers get an already failed future instead of the header
     * future.
     */
    public final BaseFuture getMetadataAsync() {
        return !this.metadataRequested ? ImmediateFutures.immediateFailedFuture(new IllegalStateException("Metadata wasn't requested.")) : this.headerFuture;
    }
}
