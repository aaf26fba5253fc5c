/*
 * Converts a status message into a read-aloud exception. It pulls an optional precondition failure
 * and an optional debug detail from the status's packed details and builds the exception text from
 * them. A FAILED_PRECONDITION status yields an unsupported exception that carries a rejection
 * reason. Every other status yields a general exception that carries the status code.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.readaloud.exceptions.ReadAloudUnsupportedException;
import com.google.android.libraries.readaloud.exceptions.ReadaloudException;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Stream;

public abstract class ErrorStatusConverter {
  public static Exception toException(GeneratedMessage3 status) {
    Optional<SettingsMessage5> precondition;
    Optional<DebugDetail> debugInfo;
    Exception exception;
    StatusCode statusCode = StatusCode.forNumber(status.bitField0);

    try {
      // Only the first detail accepted by the type-0 filter is parsed. A parse error is logged and
      // treated as no detail, so a malformed detail never stops the conversion.
      Optional<?> optionalFindFirst = status.value.stream().filter(new DetailTypeFilter((byte) 0)).map(new DetailUnpacker()).findFirst();
      if (!optionalFindFirst.isPresent()) {
        precondition = Optional.empty();
      } else {
        AnyDetail detail = (AnyDetail) optionalFindFirst.get();
        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
        precondition = Optional.of((SettingsMessage5) dib.n(
            SettingsMessage5.DEFAULT_INSTANCE, detail, generatedRegistry));
      }
    } catch (Exception e) {
      Log.w("Communicator", "Failed to parse PreconditionFailure", e);
      precondition = Optional.empty();
    }

    try {
      // The same steps, run with the type-1 filter, produce the debug detail.
      Optional<?> optionalFindFirst = status.value.stream().filter(new DetailTypeFilter((byte) 1)).map(new DetailUnpacker()).findFirst();
      if (!optionalFindFirst.isPresent()) {
        debugInfo = Optional.empty();
      } else {
        AnyDetail detail = (AnyDetail) optionalFindFirst.get();
        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
        debugInfo = Optional.of((DebugDetail) dib.n(
            DebugDetail.DEFAULT_INSTANCE, detail, generatedRegistry));
      }
    } catch (Exception e) {
      Log.w("Communicator", "Failed to parse DebugInfo", e);
      debugInfo = Optional.empty();
    }
    String strName = status.label;
    // With an empty label, the text falls back to the status name, for example Error:
    // FAILED_PRECONDITION.
    if (strName.isEmpty()) {
      strName = "Error: " + statusCode.name();
    }
    if (debugInfo.isPresent()) {
      String debugDetail = debugInfo.get().detail;
      strName = new StringBuilder(strName).append("\n").append(debugDetail).toString();
    }
    boolean present = precondition.isPresent();
    RejectionReason rejectionReason = RejectionReason.UNKNOWN_REJECTION_REASON;
    // A precondition with at least one violation replaces all the text built so far, debug detail
    // included. A first value of X with a second value of y gives "X: y", and an empty second
    // value gives just "X".
    if (present && !precondition.get().defaultValue.isEmpty()) {
      StringPairMessage2 violation = (StringPairMessage2) precondition.get().defaultValue.get(0);
      String firstValue = violation.firstValue;
      Stream stream = Arrays.stream(RejectionReason.values());
      NameMatchPredicate predicate = new NameMatchPredicate();
      predicate.name = firstValue;
      // The first violation's first value picks the reason through NameMatchPredicate. With no
      // match, the reason stays UNKNOWN_REJECTION_REASON.
      rejectionReason = (RejectionReason) stream.filter(predicate).findFirst().orElse(rejectionReason);
      String secondValue = violation.secondValue;
      strName = firstValue + (secondValue.isEmpty() ? "" : ": ".concat(secondValue));
    }
    if (statusCode == StatusCode.FAILED_PRECONDITION) {
      exception = new ReadAloudUnsupportedException(strName, null, rejectionReason);
    } else {
      exception = new ReadaloudException(strName, null, statusCode);
    }
    return exception;
  }
}
