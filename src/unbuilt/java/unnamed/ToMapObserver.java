/*
 * Collects each success value into a map, using one mapper for the key and another for the value,
 * and sends the whole map downstream when the source completes. The done flag makes completion and
 * the first error final: after either, new values are dropped and new errors go to SchedulerHooks.
 * Disposal is passed on to the upstream subscription.
 */
package unnamed;

import java.util.Map;

public final class ToMapObserver implements RequestCallback2, Disposable {

    public Observer2 downstream;
    public RangePair2 keyValueMapper;
    public Object map;
    public Disposable upstream;
    public boolean done;

    @Override
    public final void onSuccess(Object obj)
    {
        if (!done)
        {
            try
            {
                // The key comes from the mapper in second and the value from the one in first. If
                // either mapper throws, upstream is disposed and the throwable becomes an error.
                RangePair2 rangepair2 = keyValueMapper;
                ((Map)map).put(rangepair2.second.apply(obj), rangepair2.first.apply(obj));
            }
            catch (Throwable throwable)
            {
                // Upstream is disposed before the error is sent, so no more values arrive.
                upstream.dispose();
                onError(throwable);
            }
        }
    }

    @Override
    public final void onComplete()
    {
        if (done)
        {
            return;
        } else
        {
            // done is set before the map is sent, so a completion or error that arrives during the
            // send is dropped.
            done = true;
            downstream.onValue(map);
            return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable)
    {
        // Only a subscription that validate accepts is stored and then announced downstream.
        if (DisposableHelper.validate(upstream, disposable))
        {
            upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose()
    {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed()
    {
        return upstream.isDisposed();
    }

    @Override
    public final void onError(Throwable throwable)
    {
        if (done)
        {
            SchedulerHooks.reportError(throwable);
            return;
        } else
        {
            done = true;
            downstream.onError(throwable);
            return;
        }
    }
}
