/*
 * Plain holder pairing a MediaBrowserState with a PlayerStateHolder in public mutable fields.
 */
package unnamed;

public final class CoreHolder {

   public MediaBrowserState primaryHandle;
   public PlayerStateHolder secondaryHandle;

}
