/*
 * Builds a LogEvent from a log source, an app flow and an event code. setLogSource fixes the
 * source, setEventCode wraps the value 4 lazily, and setAppFlowProtoWrapper wraps the given
 * factory lazily. build succeeds only when the source is present and setFlags equals 1.
 */
package unnamed;

public final class DiscoverEventBuilder extends LogEventBuilder {
  public byte setFlags;
  public String logSource;
  public CallStateHolder appFlow;
  public CallStateHolder eventCode;

  @Override
  public final LogEvent build() {
    // setFlags must be exactly 1, not just have bit 1 set.
    if (this.setFlags == 1 && this.logSource != null) {
      String logSource = this.logSource;
      CallStateHolder appFlow = this.appFlow;
      CallStateHolder eventCode = this.eventCode;
      LogEvent event = new LogEvent();
      event.logSource = logSource;
      event.appFlow = appFlow;
      event.eventCode = eventCode;
      return event;
    }
    // Otherwise, the names of the missing properties are collected for the failure message.
    StringBuilder sb = new StringBuilder();
    if (this.logSource == null) {
      sb.append(" logSource");
    }
    if ((this.setFlags & 1) == 0) {
      sb.append(" sendAsSemanticEvent");
    }
    // Null is returned only if the failure call returns.
    Assertions.fail("Missing required properties:".concat(String.valueOf(sb)));
    return null;
  }


  @Override
  public final DiscoverEventBuilder setAppFlowProtoWrapper(RequestFactory3 requestFactory3) {
    this.appFlow = new LazyProvider(requestFactory3);
    return this;
  }

  @Override
  public final DiscoverEventBuilder setEventCode() {
    Integer valueOf = Integer.valueOf(4);

    this.eventCode = new LazyProvider(valueOf);

    return this;
  }

  @Override
  public final DiscoverEventBuilder setLogSource() {
    this.logSource ="CHROME_DISCOVER_ANDROID";
    return this;
  }
}
