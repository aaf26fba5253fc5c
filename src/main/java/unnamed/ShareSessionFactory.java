/*
 * Builds a MessageCollector for one share session by taking each dependency from the
 * ShareSessionProviders holder and combining it with the per-call RuntimeConfiguration. For the
 * entry point and the social application, a value set in the configuration wins over the injected
 * one, and the injected optionals only supply fallbacks. Three lazy members are wrapped in
 * MemoizedSupplier, and each wrapped supplier holds a back-reference to the new collector. The
 * providers field must be set before create is called.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration;

import java.util.List;

/**
 * Creates a new instance of {@link MessageCollector} from a provided {@link
 * RuntimeConfiguration}, using the dependencies held by {@link ShareSessionProviders}.
 */
public final class ShareSessionFactory {

  /**
   * Must be assigned before create runs, because create reads every dependency from it with no
   * null check.
   */
  public ShareSessionProviders providers;

  /**
   * Creates a new instance of {@link MessageCollector}.
   *
   * @param runtimeConfiguration the client's runtime options.
   */
  public final MessageCollector create(RuntimeConfiguration runtimeConfiguration) {
    ShareSessionProviders providers = this.providers;

    Context context = (Context) providers.contextHolder.instance;

    TimeSource clock = (TimeSource) ((TimeSourceProvider) providers.clockSupplier).get();

    // The session id comes from a supplier rather than a fixed value, so each created collector
    // can carry its own id.
    long sessionId = (Long) providers.sessionIdSupplier.get();

    Optional2 application =
        (Optional2) ((OptionalProvider) providers.applicationSupplier).get();

    Optional2 entryPoint =
        (Optional2) ((OptionalProvider) providers.entryPointSupplier).get();

    ValueHolder valueHolder = (ValueHolder) ((ValueHolderProvider) providers.valueFactory).get();

    Optional2 client = (Optional2) providers.clientHolder.instance;

    SessionCache sessionCache = (SessionCache) providers.sessionCacheSupplier.get();

    Optional2 account = (Optional2) ((OptionalProvider) providers.userSupplier).get();

    MessageCollector messageCollector = new MessageCollector();
    messageCollector.runtimeConfiguration = runtimeConfiguration;
    messageCollector.context = context;
    messageCollector.sessionId = sessionId;
    messageCollector.client = client;
    messageCollector.sessionCache = sessionCache;
    messageCollector.account = account;

    // Set the entry point, falling back to the injected value if runtimeConfiguration
    // does not provide one.
    ShareEntryPoint configuredEntryPoint = runtimeConfiguration.entryPoint;
    // A non-null configured entry point is used as is; otherwise the injected optional's orNull
    // value is stored.
    messageCollector.entryPoint =
        configuredEntryPoint == null
            ? (ShareEntryPoint) entryPoint.orNull()
            : configuredEntryPoint;

    // If runtimeConfiguration has no social application, uses GOOGLE_CHROME when the host
    // application is present.
    CodeRegistry socialApplication = runtimeConfiguration.socialApplication;
    // Example: with no configured social application, a present host application gives
    // GOOGLE_CHROME and an empty one leaves the field null; a configured value is kept unchanged.
    if (socialApplication == null) {
      if ((ShareKitHostApplication) application.orNull() != null) {
        socialApplication = CodeRegistry.GOOGLE_CHROME;
      } else {
        socialApplication = null;
      }
    }
    messageCollector.socialApplication = socialApplication;

    // The byte argument separates this supplier from the one built below with 1, and both point at
    // the same collector.
    MessageCollectorSupplier collectorSupplier = new MessageCollectorSupplier((byte) 0);
    collectorSupplier.collector = messageCollector;
    messageCollector.collectorLazy = new MemoizedSupplier(collectorSupplier);

    List experimentIds = runtimeConfiguration.passthroughExperimentIds;
    // A null experiment list stays null rather than becoming an empty array, so readers of the
    // field must handle null.
    messageCollector.passthroughExperimentIds =
        experimentIds != null ? CollectionHelpers.toIntArray(experimentIds) : null;

    ValueHolderSupplier valueSupplier = new ValueHolderSupplier();
    valueSupplier.valueHolder = valueHolder;
    valueSupplier.collector = messageCollector;
    messageCollector.valueLazy = new MemoizedSupplier(valueSupplier);

    MessageCollectorSupplier secondarySupplier = new MessageCollectorSupplier((byte) 1);
    secondarySupplier.collector = messageCollector;
    messageCollector.secondaryCollectorLazy = new MemoizedSupplier(secondarySupplier);

    // The timer is driven by the clock obtained from the providers for this session.
    messageCollector.sessionTimer = new SessionTimer(clock);

    return messageCollector;
  }
}
