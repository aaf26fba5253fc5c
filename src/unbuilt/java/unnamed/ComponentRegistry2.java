/*
 * Plain holder of references with no behaviour: a type map, an engine, array and bitmap pools,
 * caches, four executor services, several factories and a listener list.
 */
package unnamed;

import java.util.List;

public final class ComponentRegistry2 {
    public ArrayMapBase typeMap;
    public MapHolder2 mapHolder;
    public LoadEngine engine;
    public ArrayPool arrayPool;
    public TextPosition textPosition;
    public ResourceCache resourceCache;
    public DelegatingExecutorService mainExecutor;
    public DelegatingExecutorService backgroundExecutor;
    public DelegatingExecutorService cacheExecutor;
    public CacheFactory cacheFactory;
    public BitmapPool bitmapPool;
    public MonitorFactory monitorFactory;
    public OptionsFactory optionsFactory;
    public ManagerFactory managerFactory;
    public DelegatingExecutorService animationExecutor;
    public List listeners;
}
