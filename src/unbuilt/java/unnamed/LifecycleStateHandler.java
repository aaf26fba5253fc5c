/*
 * Ties a resource's lifetime to lifecycle events. On ON_START it applies factory to source and
 * stores the result in holder. On ON_STOP it releases that value and clears the holder. Other
 * events are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleStateHandler implements LifecycleObserver4
{
    public ExposedHolder source;

    public HolderCell holder;

    public Function1 factory;

    @Override
    public final void onLifecycleEvent(LifecycleHost owner, LifecycleEventType event)
    {
        ExposedHolder exposedHolder = this.source;
        HolderCell holderCell = this.holder;
        Function1 function1 = this.factory;

        switch (event)
        {
            case ON_START:
            {
                holderCell.value = function1.invoke(exposedHolder);
                break;
            }
            case ON_STOP:
            {
                // The cast requires factory to return a Releasable or null; a null value skips
                // release, but the holder is still cleared.
                Releasable resourceHolder = (Releasable) holderCell.value;
                if (resourceHolder != null)
                {
                    resourceHolder.release();
                }
                holderCell.value = null;
                break;
            }
            default:
                break;
        }
    }
}
