/*
 * Binder proxy that passes its IBinder and string straight to BinderBase and adds no behavior of
 * its own.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy3 extends BinderBase implements ConfigurableDelegate
{
    public BinderProxy3(IBinder readResourceLimits, String binder)
    {
        super(readResourceLimits, binder);
    }
}
