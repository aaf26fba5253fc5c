/*
 * Three-flag value type with shared preset instances for the all-false, selected-only, pinned-only
 * and enabled-plus-pinned combinations.
 */
package unnamed;

public final class PinnedFlags {
   public static final PinnedFlags DEFAULT = new PinnedFlags(false, false, false);
   public static final PinnedFlags PINNED;
   public static final PinnedFlags SELECTED;
   public static final PinnedFlags ENABLED_PINNED;
   public final boolean enabled;
   public final boolean pinned;
   public final boolean selected;

   static {
      ENABLED_PINNED = new PinnedFlags(true, false, true);
      SELECTED = new PinnedFlags(false, true, false);
      PINNED = new PinnedFlags(false, false, true);
   }

   /**
    * The parameters run enabled, selected, pinned, unlike the field order, so ENABLED_PINNED's
    * (true, false, true) sets enabled and pinned.
    */
   public PinnedFlags(boolean enabled, boolean selected, boolean pinned) {
      this.enabled = enabled;
      this.selected = selected;
      this.pinned = pinned;
   }
}
