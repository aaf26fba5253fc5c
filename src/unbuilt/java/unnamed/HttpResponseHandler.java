/*
 * Turns an HTTP response into one outcome on the ResponseCallback held by the ResponseHolder
 * stored in holder. Negative codes become a ReadAloudChromeException, a 200 body is parsed into
 * the message type named by the request payload's responseKind, and any other code becomes an
 * exception, first from an RpcStatus parsed from the body and otherwise from the HTTP status.
 * Parse failures are logged through ServiceCommunicator.logger before the callback is failed.
 */
package unnamed;

import com.google.android.libraries.readaloud.exceptions.ReadAloudUnsupportedException;
import com.google.android.libraries.readaloud.exceptions.ReadaloudException;
import com.google.android.libraries.readaloud.exceptions.ReadaloudNetworkException;
import com.google.android.libraries.readaloud.exceptions.ReadaloudPermissionDeniedException;
import com.google.android.libraries.readaloud.exceptions.ReadaloudResourceExhaustedException;
import com.google.android.libraries.readaloud.exceptions.ReadaloudServerErrorException;
import com.google.android.libraries.readaloud.exceptions.ReadaloudUnknownException;
import com.google.android.libraries.readaloud.integrations.chrome.exceptions.ReadAloudChromeException;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.Optional;

public final class HttpResponseHandler implements ResponseListener2 {
    public Object holder;

  @Override
  public void onResponse(int responseCode, final byte[] responsePayload, Map headers) {
    // holder must hold a ResponseHolder, or this cast throws ClassCastException before any
    // callback is made.
    final ResponseHolder responseHolder = (ResponseHolder) holder;

    // Negative codes are Chrome network errors.
    Optional<Throwable> exception;
    if (responseCode >= 0) {
      exception = Optional.empty();
    } else {
      ErrorCode errorCode;
      // Codes in unavailableCodes or in -200..-100, e.g. -105, map to UNAVAILABLE; the code
      // matching abortedCodes maps to ABORTED; every other negative code maps to INTERNAL.
      if (ChromeErrorCodes.unavailableCodes.contains(responseCode)
          || (responseCode >= -200 && responseCode <= -100)) {
        errorCode = ErrorCode.UNAVAILABLE;
      } else if (ChromeErrorCodes.abortedCodes.code.equals(responseCode)) {
        errorCode = ErrorCode.ABORTED;
      } else {
        errorCode = ErrorCode.INTERNAL;
      }
      ReadAloudChromeException chromeException =
          new ReadAloudChromeException(
              "Chrome network error code: " + responseCode, null, errorCode);
      // The raw code is also kept in the exception's V field alongside the message.
      chromeException.V = responseCode;
      exception = Optional.of(chromeException);
    }

    RequestPayload payload = responseHolder.payload;
    ResponseCallback callback = responseHolder.callback;
    LogFacade logger = ServiceCommunicator.logger;
    if (exception.isPresent()) {
      Throwable error = exception.get();
      ReadaloudException readaloudException;
      // An error that is already a ReadaloudException is passed on unchanged; anything else is
      // wrapped in ReadaloudUnknownException with itself as cause.
      if (error instanceof ReadaloudException) {
        readaloudException = (ReadaloudException) error;
      } else {
        readaloudException = new ReadaloudUnknownException(error.toString(), error);
      }
      callback.setException(readaloudException);
      return;
    }

    // Only exactly 200 counts as success; other non-negative codes such as 204 or 302 take the
    // error path below.
    if (responseCode == 200) {
      try {
        ProtoMessage response = null;
        // responseKind picks the message type: 0 parses PrimaryResponse, 1 SecondaryResponse, 2
        // parses nothing and sets a null response, and any other value parses AlternateResponse.
        byte responseKind = payload.responseKind;
        if (responseKind == 0) {
          ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
          response = (PrimaryResponse) ProtoMessage.parseFrom(PrimaryResponse.DEFAULT_INSTANCE, responsePayload, registry);
        } else if (responseKind == 1) {
          ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
          response = (SecondaryResponse) ProtoMessage.parseFrom(SecondaryResponse.DEFAULT_INSTANCE, responsePayload, registry);
        } else if (responseKind != 2) {
          ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
          response = (AlternateResponse) ProtoMessage.parseFrom(AlternateResponse.DEFAULT_INSTANCE, responsePayload, registry);
        }
        callback.set(response);
        return;
      } catch (Exception e) {
        ((LogRecordBuilder) ((LogRecordBuilder) ((LogRecordBuilder) logger.atSevere()).withCause(e))
            .withLogSite(
                "com/google/android/libraries/readaloud/communication/http/HttpReadAloudServiceCommunicator",
                307,
                "handleResponse",
                "java/com/google/android/libraries/readaloud/communication/http/HttpReadAloudServiceCommunicator.java"))
            .log("Failed to parse response.");
        // The parse failure itself, not a Readaloud exception, is given to the callback.
        callback.setException(e);
        return;
      }
    }

    Exception error;
    // Breaking out of this labeled block keeps the status-derived error and skips the HTTP code
    // mapping.
    createError: {
      try {
        ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
        RpcStatus status = ((ErrorResponse) ProtoMessage.parseFrom(ErrorResponse.DEFAULT_INSTANCE, responsePayload, registry)).status;
        // A missing status is read as RpcStatus.DEFAULT_INSTANCE; only a nonzero code yields a
        // status-based error, otherwise the HTTP code mapping is used.
        if ((status == null ? RpcStatus.DEFAULT_INSTANCE : status).code != 0) {
          error = StatusExceptions.toException(status == null ? RpcStatus.DEFAULT_INSTANCE : status);
          break createError;
        }
        ((LogRecordBuilder) ((LogRecordBuilder) logger.atSevere())
            .withLogSite(
                "com/google/android/libraries/readaloud/communication/http/HttpReadAloudServiceCommunicator",
                322,
                "createErrorResponseException",
                "java/com/google/android/libraries/readaloud/communication/http/HttpReadAloudServiceCommunicator.java"))
            .logWithCount(responsePayload.length, "Got gRPC Error with no error code. Payload length: %s");
      } catch (Exception parseException) {
        // When the body is not a valid ErrorResponse its bytes are logged as text and the HTTP
        // code mapping is used instead.
        LogStatement statement =
            (LogRecordBuilder) ((LogRecordBuilder) ((LogRecordBuilder) logger.atSevere()).withCause(parseException))
                .withLogSite(
                    "com/google/android/libraries/readaloud/communication/http/HttpReadAloudServiceCommunicator",
                    326,
                    "createErrorResponseException",
                    "java/com/google/android/libraries/readaloud/communication/http/HttpReadAloudServiceCommunicator.java");
        BytesCopier copier = ImmutableBytes.COPIER;
        statement.log(
            "Failed to parse error. Payload: [%s]",
            ImmutableBytes.copyOf(0, responsePayload, responsePayload.length).asText());
      }

      // The message and the cause RuntimeException share this text, e.g. "error code 503." for a
      // 503.
      String message = "error code " + responseCode + ".";
      RuntimeException cause = new RuntimeException(message);
      // E.g. a 503 whose body has no usable status becomes a ReadaloudNetworkException with
      // ErrorCode.UNAVAILABLE; codes not listed, such as 418, become ReadaloudUnknownException.
      switch (responseCode) {
        case 400:
        case 404:
          error = new ReadAloudUnsupportedException(message, cause, RejectionReason.UNKNOWN_REJECTION_REASON);
          break;
        case 401:
        case 403:
          error = new ReadaloudPermissionDeniedException(message, cause, ErrorCode.PERMISSION_DENIED);
          break;
        case 429:
          error = new ReadaloudResourceExhaustedException(message, cause, ErrorCode.RESOURCE_EXHAUSTED);
          break;
        case 500:
          error = new ReadaloudServerErrorException(message, cause, ErrorCode.INTERNAL);
          break;
        case 502:
        case 503:
        case 504:
          error = new ReadaloudNetworkException(message, cause, ErrorCode.UNAVAILABLE);
          break;
        default:
          error = new ReadaloudUnknownException(message, cause);
          break;
      }
    }
    callback.setException(error);
  }
}
