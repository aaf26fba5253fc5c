/*
 * Factory whose get always returns the shared SubscriptionObserver.INSTANCE.
 */
package unnamed;

public final class DefaultProvider implements TemplateLoggerFactory {
  @Override
  public final SubscriptionObserver get() {
    return SubscriptionObserver.INSTANCE;
  }
}
