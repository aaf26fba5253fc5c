package unnamed;

import org.chromium.components.embedder_support.delegate.WebContentsDelegateAndroid;

/**
 * Mutable state bag for one web contents: its controller, delegate and observer, plus initialized
 * and destroyed flags that start false.
 */
public final class WebContentsState2 {
    public ContentsController controller;
    public WebContentsDelegateAndroid webContentsDelegate;
    public ContentsObserver observer;
    public boolean isInitialized;
    public boolean isDestroyed;
}
