/*
 * Runnable that first hands any omitted resources to the loader, then preloads everything, logging
 * each step's result under the name of the call.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;

import java.util.TreeSet;

public final class ResourceLoadTask2 implements Runnable {
    public TreeSet omittedResources;
    public ResourceLoader resourceLoader;

    @Override // java.lang.Runnable
    public final void run() {
        TreeSet treeSet = this.omittedResources;
        ResourceLoader resourceLoader = this.resourceLoader;
        ClassNameLogger logger = EmlResourceLoader.LOGGER;
        // An empty set skips the omitted-resource call; the preload runs either way.
        if (!treeSet.isEmpty()) {
            ResourceLoadLogger.log("handleOmittedResources()", resourceLoader.handleOmittedResources(treeSet, false));
        }
        ResourceLoadLogger.log("loadAll()", resourceLoader.getPreloader().loadAll());
    }
}
