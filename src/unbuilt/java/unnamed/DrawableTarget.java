/*
 * Contract for a load target. It receives lifecycle events as drawables (started, failed, cleared)
 * or as a ready resource with a transition, and it stores the current LoadRequest and size
 * requests.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableTarget extends LifecycleEventListener {

    void addSizeRequest(ResourceRequest resourceRequest);

    void onStarted(Drawable drawable);

    void onReady(Object resource, ResourceTransition transition);

    void onFailed(Drawable drawable);

    void removeSizeRequest(ResourceRequest resourceRequest);

    void setRequest(LoadRequest request);

    void onCleared(Drawable drawable);

    LoadRequest getRequest();
}
