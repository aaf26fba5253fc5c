/*
 * Singleton feature map that declares two feature flags, each bound to INSTANCE by name, and
 * exposes them as an unmodifiable list. shouldUseLargeDialogs requires both the large form factor
 * flag and a DeviceFormFactor check to pass, and createNativeHandle supplies the native handle for
 * the map.
 */
package unnamed;

import J.N;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.chromium.ui.base.DeviceFormFactor;

public final class DialogFeatures extends FeatureMap {
    public static final DialogFeatures INSTANCE = new DialogFeatures();

    public static final FeatureFlag dialogsOnLargeFormFactors;
    public static final FeatureFlag modalDialogLayoutWithSystemInsets;
    public static final List allFlags;

    static {
        // The flags are created inside the array initializer so that the static fields and the
        // list hold the same objects. INSTANCE is declared before this block, so it is already set
        // here.
        Object[] flags = {
                dialogsOnLargeFormFactors = new FeatureFlag(INSTANCE, "DialogsOnLargeFormFactors"),
                modalDialogLayoutWithSystemInsets = new FeatureFlag(INSTANCE, "ModalDialogLayoutWithSystemInsets")
        };
        ArrayList list = new ArrayList(flags.length);
        for (int i = 0; i < flags.length; i++) {
            Object flag = flags[i];
            // A null entry would throw NullPointerException here instead of entering the list.
            Objects.requireNonNull(flag);
            list.add(flag);
        }
        allFlags = Collections.unmodifiableList(list);
    }

    /**
     * Checks if large dialogs should be used in the given Context.
     * Requires both the `DialogsOnLargeFormFactors` feature flag and for the Context to have an
     * appropriate form factor.
     */
    public static boolean shouldUseLargeDialogs(Context context) {
        return dialogsOnLargeFormFactors.isEnabled() && DeviceFormFactor.b(context);
    }

    @Override
    public final long createNativeHandle() {
        return N.J(12);
    }
}
