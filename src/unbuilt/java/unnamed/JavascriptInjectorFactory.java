/*
 * Factory whose create builds a new JavascriptInjectorImpl for each WebContentsImpl it is given.
 */
package unnamed;

import org.chromium.content.browser.JavascriptInjectorImpl;
import org.chromium.content.browser.webcontents.WebContentsImpl;

public final class JavascriptInjectorFactory implements GestureListenerFactory {
   @Override
   public final Object create(WebContentsImpl webContents) {
      return new JavascriptInjectorImpl(webContents);
   }
}
