/*
 * Builds two components from the same name and label, one with the primary mount mode and config
 * and one with the secondary. Both share the mounters list. It then prepares the context and packs
 * both components with the coordinates, options, user data and the process-wide holder of the
 * application context.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public abstract class ComponentFactory {
    public static ComponentBundle buildComponent(Context context, ComponentSource factory, ComponentCoordinates coordinates, ComponentOptions options, UserDataStore userData, ArrayList mounters) {
        String name = coordinates.first.name;
        String label = coordinates.second.label;
        MountMode primaryMode = MountModes.PRIMARY;
        ComponentRegistry registry = ComponentRegistry.INSTANCE;
        // Throws NullPointerException if the registry has no delegate, before any component is
        // created.
        registry.delegate.getClass();
        // The config may end up null, and it is passed on unchanged.
        ComponentConfig primaryConfig = (ComponentConfig) ComponentConfigs.PRIMARY.orDefault(null);
        Component primary = factory.create(name, label, new MountRequest(mounters, primaryMode, primaryConfig));
        String name2 = coordinates.first.name;
        String label2 = coordinates.second.label;
        MountMode secondaryMode = MountModes.SECONDARY;
        registry.delegate.getClass();
        ComponentConfig secondaryConfig = (ComponentConfig) ComponentConfigs.SECONDARY.orDefault(null);
        Component secondary = factory.create(name2, label2, new MountRequest(mounters, secondaryMode, secondaryConfig));
        ContextInitializer.init(context);
        ComponentBundle bundle = new ComponentBundle();
        bundle.primary = primary;
        bundle.secondary = secondary;
        bundle.coordinates = coordinates;
        bundle.userData = userData;
        bundle.options = options;
        AppContextHolder holder = (AppContextHolder) AppContextHolder.LAZY_INSTANCE.getValue();
        // The holder is shared. Only the first call stores a context, and the lock keeps
        // concurrent first calls from racing.
        synchronized (holder) {
            if (holder.appContext == null) {
                // Stores the application context rather than the context that was passed in.
                holder.appContext = context.getApplicationContext();
            }
        }
        bundle.contextHolder = holder;
        return bundle;
    }
}
