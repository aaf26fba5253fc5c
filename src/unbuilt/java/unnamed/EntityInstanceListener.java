/*
 * Listener for entity loading and changes whose methods all default to doing nothing, except
 * onEntityUpdated, which drops the attribute arguments and forwards to onEntityChanged, so an
 * implementer that overrides only onEntityChanged still sees updates.
 */
package unnamed;

import org.chromium.components.autofill.autofill_ai.EntityInstance;

public interface EntityInstanceListener {

    default void onLoadingChanged(boolean isLoading) {}

    default void onEntityAdded(EntityInstance entity) {}

    default void onEntityUpdated(EntityInstance entity, int attributeTypeName, byte[] attributeInstanceGuid) {
        onEntityChanged(entity);
    }

    default void onEntityChanged(EntityInstance entity) {}

}
