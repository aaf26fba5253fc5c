/*
 * Holds a Litho ComponentTree and an Exception side by side.
 */
package unnamed;

import com.facebook.litho.ComponentTree;

public final class ComponentTreeResult {
    public Exception error;
    public ComponentTree tree;
}
