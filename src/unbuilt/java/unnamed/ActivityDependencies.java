/*
 * Holds an activity together with a supplier, a delegate and a bar layout host in public fields,
 * with no logic of its own.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Supplier;

public final class ActivityDependencies {
    public Activity activity;

    public Supplier sourceSupplier;

    public ActivityDelegate handler;

    public BarLayoutHost sessionSupplier;
}
