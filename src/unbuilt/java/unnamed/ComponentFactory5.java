/*
 * Provider that builds a new PeopleKitLogger on each get call from injected providers and holders.
 * It resolves the config, context, listener set, settings and options, picks one listener from the
 * set, and wires config, context, listener and settings into the logger along with an empty cache.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

public final class ComponentFactory5 implements ayl {

    @Override
    public final Object get() {
        ElementsConfig2 config = (ElementsConfig2) this.configProvider.get();
        Context context = (Context) this.contextHolder.value;
        Set listeners = (Set) this.listenerSetProvider.get();
        u4j settingsOption = (u4j) this.settingsHolder.value;
        LoggerComponent component = (LoggerComponent) ((DelegatingSupplier) this.componentProvider).get();
        u4j optionsOption = (u4j) this.optionsProvider.get();
        // The last non-null listener of the set wins.
        ElementListener listener = null;
        // Which listener ends up last follows the Set's iteration order; an empty or all-null set
        // leaves listener null.
        for (ElementListener candidate : (Set<ElementListener>) listeners) {
            if (candidate != null) {
                listener = candidate;
            }
        }
        Options options = (Options) optionsOption.f();
        LoggerSettings settings = (LoggerSettings) settingsOption.f();
        PeopleKitLogger logger = new PeopleKitLogger();
        // Each built logger gets its own new map, so caches are never shared between loggers.
        logger.cache = new HashMap<>();
        logger.config = config;
        logger.context = context;
        logger.listener = listener;
        logger.settings = settings;
        return logger;
    }

    public ayl configProvider;

    public Holder contextHolder;

    public ayl listenerSetProvider;

    public Holder settingsHolder;

    public ayl componentProvider;

    public ayl optionsProvider;
}
