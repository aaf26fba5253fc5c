/*
 * Each get builds a controller configuration from the host's context and handle, pushes it to the
 * handle through update and returns 1.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

public final class DeferredInitSupplier implements Supplier {
    public HostController state;

    @Override
    public final Object get() {
        HostController hostController = state;
        Context context = hostController.context;
        ControllerHandle controllerHandle = hostController.handle;
        // Nothing is cached, so every call to get repeats the build and the update.
        controllerHandle.update(1, new ControllerConfigFactory(context, controllerHandle, null).create().value(), false);
        return 1;
    }
}
