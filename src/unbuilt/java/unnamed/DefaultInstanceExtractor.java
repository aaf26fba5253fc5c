/*
 * Unwraps the response from a ResponseHolder, returning ReadAloudResponse.DEFAULT_INSTANCE instead
 * when the holder's response is null.
 */
package unnamed;

public final class DefaultInstanceExtractor implements ObjectMapper {
  @Override
  public final Object apply(Object holder) {
    ResponseHolder h = (ResponseHolder) holder;
    ReadAloudResponse response = h.response;
    if (response == null) {
      return ReadAloudResponse.DEFAULT_INSTANCE;
    } else {
      return response;
    }
  }
}
