/*
 * Scene layer that passes its size, resource manager and page factory straight to
 * ResourceBackedLayer.
 */
package unnamed;

import org.chromium.ui.resources.ResourceManager;

public final class ResourceSceneLayer extends ResourceBackedLayer {
   public ResourceSceneLayer(int size, ResourceManager manager, PageFactory factory) {
      super(size, manager, factory);
   }
}
