/*
 * Builds one of two fresh objects from a source that must be set beforehand. A nonzero kind yields
 * a StageCoordinator filled from BatchData, and zero yields a ResultHolder filled from SimpleData.
 * Each call allocates new lists, state and counters, while configuration and the digest pool are
 * shared by reference with the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ComponentFactory2 implements ComponentSupplier {
    public final byte kind;

    public Object source;

    public ComponentFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        Object o;
        // The source must already hold the type this kind expects, or the cast below throws
        // ClassCastException. A null source passes the cast and then fails on its first field
        // read.
        if (kind != 0) {
            BatchData bd = (BatchData) source;
            StageCoordinator coordinator = new StageCoordinator();
            o = coordinator;
            ArrayList list = new ArrayList<>(2);
            CallbackList callbacks = new CallbackList();
            callbacks.items = list;
            coordinator.callbacks = callbacks;
            coordinator.state = new StateHolder();
            coordinator.pendingCount = new AtomicInteger();
            coordinator.primary = bd.primary;
            coordinator.secondary = bd.secondary;
            coordinator.tertiary = bd.tertiary;
            coordinator.configA = bd.configA;
            coordinator.configB = bd.configB;
            coordinator.digestPool = bd.digestPool;
            coordinator.mode = StageCoordinator.DEFAULT_MODE;
        } else {
            Object DEFAULT = ResultHolder.DEFAULT;
            SimpleData sd = (SimpleData) source;
            ResultHolder holder = new ResultHolder();
            o = holder;
            ListPair pair = new ListPair();
            pair.first = new ArrayList<>();
            pair.second = new ArrayList<>();
            holder.lists = pair;
            holder.entries = new ArrayList<>();
            holder.state = new StateHolder();
            holder.task = new ResultHolderTask();
            holder.callback = new ResultHolderCallback();
            holder.config = sd.config;
            holder.digestPool = sd.digestPool;
        }
        return o;
    }
}
