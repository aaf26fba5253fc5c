/*
 * Presents a safety hub card module. It reports a localized title and module type 3, and forwards
 * update requests to its mediator. On destroy it detaches the mediator from two observer lists and
 * from its preference registrar.
 */
package unnamed;

import android.content.Context;

import org.chromium.components.prefs.PrefChangeRegistrar;

public final class SafetyHubModule2 implements ContextMenuParams2 {
    public SafetyHubCardMediator mediator;

    @Override
    public final String getTitle(Context context) {
        return context.getString(2132021876);
    }

    @Override
    public final void destroy() {
        SafetyHubCardMediator safetyHubCardMediator = mediator;
        // mediator must be set. It is removed from the delegate's observers and from the source
        // holder's observer list.
        safetyHubCardMediator.delegate.removeObserver(safetyHubCardMediator);
        safetyHubCardMediator.sourceHolder.observers.removeObserver(safetyHubCardMediator);
        PrefChangeRegistrar prefChangeRegistrar = safetyHubCardMediator.prefChangeRegistrar;
        // Each of the two preference paths is passed to c, and b runs after both.
        prefChangeRegistrar.c("safebrowsing.enabled");
        prefChangeRegistrar.c("profile.safety_hub_breached_credentials_count");
        prefChangeRegistrar.b();
    }

    @Override
    public final int getModuleType() {
        return 3;
    }

    @Override
    public final void update() {
        mediator.updateModule();
    }
}
