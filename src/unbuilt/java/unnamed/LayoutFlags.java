/*
 * Plain holder of three boolean flag arrays and a dirty marker for a LayoutHost.
 */
package unnamed;

public final class LayoutFlags {
   public LayoutHost owner;
   public boolean[] enabledFlags;
   public boolean[] visibleFlags;
   public boolean[] selectedFlags;
   public boolean dirty;
}
