/*
 * Forwards a result, cast to List, to the owner's listConsumer; a non-List result throws
 * ClassCastException.
 */
package unnamed;

import java.util.List;

import org.chromium.base.Callback;

public final class ListResultCallback implements Callback
{
    public ListResultOwner owner;
    
    @Override
    public final void onResult(final Object o) {
        this.owner.listConsumer.accept((List)o);
    }
}
