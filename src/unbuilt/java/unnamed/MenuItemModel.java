/*
 * Builds a menu item whose name comes from its layout node. It is always enabled and has no
 * subtitle or keyed event. create builds an instance through ComponentBuilder3 with a fresh
 * CacheKeyFactory each time.
 */
package unnamed;

public final class MenuItemModel extends MenuItemBase {
   public LayoutCache layoutCache;
   public LayoutNode layoutNode;

   public static MenuItemModel create() {
      ComponentBuilder3 builder = new ComponentBuilder3();
      builder.keyFactory = new CacheKeyFactory();
      return builder.build();
   }

   @Override
   public final KeyedEvent getKeyedEvent() {
      return null;
   }

   @Override
   public final LayoutCache getLayoutCache() {
      return this.layoutCache;
   }

   @Override
   public final String getName() {
      // Requires layoutNode to be set, since the name is read from it on every call.
      return this.layoutNode.getName();
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final LayoutNode getLayoutNode() {
      return this.layoutNode;
   }

   @Override
   public final String getSubtitle() {
      return null;
   }

   public MenuItemModel(MenuItemBaseBuilder builder) {
      super(builder);
   }
}
