/*
 * Component that builds its RenderSource lazily by calling the factory callable and caching the
 * result in per-component state. onInit creates two AtomicReference slots: one for the cached
 * result and one for a weak reference to the callable that produced it. copyState hands those same
 * slot objects to each new state, so the cache survives state copies. resolveElement refills the
 * cache whenever the callable changes, and onDispose can empty it and dispose a shared cache
 * entry. onInit must run before resolveElement or onDispose, since both read those slots.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class LazyConvertedElement
extends BaseComponent {
    @PropType(type=13)
    @PropResource(resType=ResourceType.NONE)
    public ComponentCallable factory;
    @PropType(type=13)
    @PropResource(resType=ResourceType.NONE)
    public Boolean shouldClear;
    @PropType(type=13)
    @PropResource(resType=ResourceType.NONE)
    public CacheEntryKey cacheKey;
    @PropType(type=13)
    @PropResource(resType=ResourceType.NONE)
    public ConversionContext context;

    public static ComponentBuilder create(ExceptionHandler handler) {
        LazyConvertedElement lazyConvertedElement = new LazyConvertedElement("LazilyConvertedElement");
        ComponentBuilder builder = new ComponentBuilder(handler, 0, 0, lazyConvertedElement);
        builder.requiredPropNames = new String[]{"componentCallable", "conversionContext"};
        builder.requiredProps = new BitSet(2);
        builder.component = lazyConvertedElement;
        builder.requiredProps.clear();
        return builder;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final boolean isSingleton() {
        return true;
    }

    @Override
    public final void onDispose(ExceptionHandler handler) {
        LazyElementState state = (LazyElementState)handler.scope.stateContainer;
        // A null shouldClear counts as false, so the cache is cleared only when the prop is
        // explicitly true. Otherwise the cached result outlives disposal.
        Boolean clear = shouldClear;
        CacheEntryKey key = cacheKey;
        AtomicReference resultRef = state.cachedResult;
        if (clear != null && clear.booleanValue()) {
            resultRef.set(null);
            // cacheKey is optional: when it is null, only the local cached result is dropped.
            if (key != null) {
                Map entries = key.entries;
                String entryKey = key.key;
                // Locks on the map object itself, so any other code that edits entries must hold
                // the same monitor. Remove and dispose run under one lock, so through this path an
                // entry is disposed at most once.
                synchronized (entries) {
                    DisposableEntry entry = (DisposableEntry)entries.remove(entryKey);
                    if (entry != null) {
                        entry.dispose();
                    }
                }
            }
        }
    }

    @Override
    public final void onInit(ExceptionHandler handler) {
        LazyElementState state = (LazyElementState)handler.scope.stateContainer;
        AtomicReference resultRef = new AtomicReference<>();
        AtomicReference callableRef = new AtomicReference<>();
        state.cachedResult = resultRef;
        state.callableRef = callableRef;
    }

    @Override
    public final StateContainer createState() {
        return new LazyElementState();
    }

    @Override
    public final void copyState(StateContainer previous, StateContainer next) {
        LazyElementState previousState = (LazyElementState)previous;
        LazyElementState nextState = (LazyElementState)next;
        // Both fields are copied by reference, so the old and new states share one pair of
        // AtomicReferences, and a value cached through either state is seen by both.
        nextState.callableRef = previousState.callableRef;
        nextState.cachedResult = previousState.cachedResult;
    }

    @Override
    public final RenderSource resolveElement(ExceptionHandler handler) {
        LazyElementState state = (LazyElementState)handler.scope.stateContainer;
        ComponentCallable callable = factory;
        ConversionContext conversionContext = context;
        AtomicReference resultRef = state.cachedResult;
        AtomicReference callableRef = state.callableRef;
        // A different callable invalidates the cached result.
        if (callableRef.get() == null || ((WeakReference)callableRef.get()).get() != callable) {
            // Freshness is decided by identity, not equals, so a distinct but equal callable still
            // resets the cache. Because the callable is held weakly, a collected callable reads
            // back as null and also forces a refresh.
            callableRef.set(new WeakReference<>(callable));
            resultRef.set(null);
        }
        RenderSource renderSource = (RenderSource)resultRef.get();
        // A callable that returns null leaves the slot empty, so that callable is called again on
        // every resolve.
        if (renderSource == null) {
            renderSource = callable.call(handler, conversionContext);
            resultRef.set(renderSource);
        }
        return renderSource;
    }

    public LazyConvertedElement(String string) {
        super(string);
    }
}
