/*
 * Encoder that writes a batched log request's logRequests list into the context under the single
 * field logRequest.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements TypedEncoder {

  public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

  public static final FieldDescriptor2 LOG_REQUEST = FieldDescriptor2.of("logRequest");

  @Override
  public final void encode(Object thisRef, Object args) throws IOException {
    LogRequestWrapper value = (LogRequestWrapper) thisRef;
    DataEncoderContext context = (DataEncoderContext) args;
    // The value is cast to BatchedLogRequest, so any other LogRequestWrapper fails with
    // ClassCastException.
    ArrayList logRequests = ((BatchedLogRequest)value).logRequests;
    context.add(LOG_REQUEST, logRequests);
  }
}
