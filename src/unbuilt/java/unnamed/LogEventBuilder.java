package unnamed;

/**
 * Abstract builder whose setters return a DiscoverEventBuilder and whose build produces a
 * LogEvent.
 */
public abstract class LogEventBuilder {
  public abstract DiscoverEventBuilder setAppFlowProtoWrapper(
      RequestFactory3 appFlowProtoWrapper);

  public abstract DiscoverEventBuilder setEventCode();

  public abstract DiscoverEventBuilder setLogSource();

  public abstract LogEvent build();
}
