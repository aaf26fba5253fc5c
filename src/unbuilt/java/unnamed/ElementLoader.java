/*
 * Turns stored element bytes into a rendered ComponentNode, keeping one SharedState per element id
 * in a common cache so loaders with the same id link to one state object. load parses the bytes
 * with DefaultElementParser, honoring the dirty flag, and hands the result to the renderer with
 * that shared state. When there are no bytes or parsing fails, it returns an empty component from
 * ComponentBuilders.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.CollectionDataSource;

import java.io.IOException;
import java.util.HashMap;

public final class ElementLoader implements ComponentLoader {
    public String elementId;
    public ComponentModel logger;
    public ProcessorConfig errorLogger;
    public ElementSource elementSource;
    public byte[] elementBytes;
    public HashMap cache;
    public SharedState lock;
    public RenderContext factoryContext;
    public ElementParser parser;
    public ElementRenderer renderer;
    public boolean dirty;
    public int version;
    public CollectionDataSource dataSource;
    public boolean hasCache;
    
    /**
     * Parses the stored element bytes and renders them; falls back to an empty
     * component when there are no bytes or parsing fails.
     */
    @Override
    public final ComponentNode load(ComponentContext componentCtx, ComponentModel clc) {
        String localElementId = elementId;
        ComponentModel logger = this.logger;
        ProcessorConfig errorLogger = this.errorLogger;
        byte[] localElementBytes = elementBytes;
        HashMap cache = this.cache;
        SharedState lock = this.lock;
        boolean dirty = this.dirty;
        ElementRenderer renderer = this.renderer;
        RenderContext factoryContext = this.factoryContext;
        
        if (localElementBytes == null) {
            return ComponentBuilders.create(componentCtx).component;
        }
        // The check-then-put and the lookup run under the cache monitor, so concurrent calls for
        // one id get the same SharedState. lock is linked to it inside the same block.
        SharedState cacheLock = null;
        synchronized (cache) {
            if (!cache.containsKey(localElementId)) {
                cache.put(localElementId, new SharedState());
            }
            cacheLock = ((SharedState) cache.get(localElementId));
            lock.link(cacheLock);
        }
        
        // Only IOException is caught; it is logged against logger and the method falls through to
        // an empty component. Other exceptions propagate.
        try {
            return renderer.render(
                    componentCtx,
                    clc,
                    DefaultElementParser.parse(dirty, localElementBytes),
                    factoryContext,
                    cacheLock);
        } catch (IOException e) {
            errorLogger.logError(LogType.LOG_TYPE_INTERNAL_ERROR, logger, "DDC failed to parse element bytes.");
        }
        
        return ComponentBuilders.create(componentCtx).component;
    }
}
