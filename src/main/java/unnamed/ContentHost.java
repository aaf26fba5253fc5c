/*
 * Describes a host of web content that exposes its view, URL, WebContents, incognito flag,
 * snapshot state and autofill structure. Its default methods run nothing for postWhenReady, answer
 * false to both rectangle visibility checks and give 0 as the virtual id.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewStructure;

import org.chromium.content_public.browser.WebContents;

public interface ContentHost
{
    View getView();
    
    String getUrl();
    
    default void postWhenReady(final Runnable runnable) {
    }
    
    WebContents getWebContents();
    
    boolean isIncognito();
    
    AnimationValues getSnapshotState();
    
    default boolean isRectVisibleOnScreen(final Rect rect) {
        return false;
    }
    
    default boolean isRectVisibleInWindow(final Rect rect) {
        return false;
    }
    
    default long getVirtualId() {
        return 0L;
    }
    
    void provideAutofillStructure(final ViewStructure structure, final Runnable runnable);
}
