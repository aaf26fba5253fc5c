/*
 * Reads one numeric field, chosen by fieldIndex, from the message inside a builder and returns it
 * boxed.
 */
package unnamed;

import java.util.function.Function;

public final class MetricExtractor implements Function {
  public final byte fieldIndex;

  public MetricExtractor(byte b) {
    this.fieldIndex = b;
  }

  @Override
  public final Object apply(Object obj) {
    long j;
    ProtoMessageBuilderImpl protoMessageBuilderImpl =
        (MessageBuilderImpl) obj;
    // Cases 0, 3, 5, 7, 9, 11 and default return a Long, and cases 1, 4, 6, 8, 10 and 12 return an
    // Integer. Case 2 always returns Integer 0 without reading the message. Callers must accept
    // both box types: index 3 gives a Long holding durationMicros, and index 4 gives an Integer
    // holding sequenceNumber.
    switch (this.fieldIndex) {
      case 0:
        // The message must be a ProtoMessageImpl9, or the cast throws ClassCastException.
        j = ((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).timestampMicros;
        break;
      case 1:
        return Integer.valueOf(((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).statusCode);
      case 2:
        return Integer.valueOf(0);
      case 3:
        j = ((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).durationMicros;
        break;
      case 4:
        return Integer.valueOf(((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).sequenceNumber);
      case 5:
        j = ((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).startTimeMicros;
        break;
      case 6:
        return Integer.valueOf(((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).retryCount);
      case 7:
        j = ((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).lastUpdateMicros;
        break;
      case 8:
        return Integer.valueOf(((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).errorCode);
      case 9:
        j = ((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).deadlineMicros;
        break;
      case 10:
        return Integer.valueOf(((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).attemptCount);
      case 11:
        j = ((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).sizeBytes;
        break;
      case 12:
        return Integer.valueOf(((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).priority);
      // Index 13 and every other value, negative ones included, read expiryMicros.
      default:
        j = ((ProtoMessageImpl9)
            protoMessageBuilderImpl.message).expiryMicros;
        break;
    }
    return Long.valueOf(j);
  }
}
