/*
 * Holds one list item's display settings in public mutable fields and gives them value equality.
 * equals compares every field, and hashCode mixes the same fields with the multiply-by-31 scheme.
 */
package unnamed;

import java.util.List;

public final class ListItemSpec extends ListItemBase {
   public String title;
   public List items;
   public boolean enabled;
   public IconSpec icon;
   public float iconSize;
   public IconSpec badge;
   public float paddingStart;
   public float paddingEnd;
   public byte alignment;
   public byte gravity;
   public float marginTop;
   public float marginBottom;
   public float marginStart;
   public float marginEnd;

   /**
    * The class must match exactly, so a subclass instance is never equal. Floats are compared with
    * Float.compare, so a NaN field matches NaN, and 0.0 does not match -0.0.
    */
   @Override
   public final boolean equals(Object o) {
      // Stays true only for the same reference or a full field match. Every other path sets it
      // false at the end.
      boolean result = true;
      if (this != o) {
         if (o == null) {
            return false;
         }

         Class type = o.getClass();
         if (ListItemSpec.class == type) {
            ListItemSpec spec = (ListItemSpec) o;
            // title must be non-null here; icon, badge and items go through w9e.a.
            if (title.equals(spec.title) && w9e.a(icon, spec.icon) && Float.compare(iconSize, spec.iconSize) == 0 && w9e.a(badge, spec.badge) && Float.compare(paddingStart, spec.paddingStart) == 0 && Float.compare(paddingEnd, spec.paddingEnd) == 0 && alignment == spec.alignment && gravity == spec.gravity && Float.compare(marginTop, spec.marginTop) == 0 && Float.compare(marginBottom, spec.marginBottom) == 0 && Float.compare(marginStart, spec.marginStart) == 0 && Float.compare(marginEnd, spec.marginEnd) == 0 && enabled == spec.enabled && w9e.a(items, spec.items)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // title and items are dereferenced directly, so both must be non-null before hashing. A null
      // icon or badge hashes as 0 instead.
      int base = (title.hashCode() * 31 + items.hashCode()) * 31;
      IconSpec iconSpec = icon;
      int iconHash;
      if (iconSpec != null) {
         iconHash = iconSpec.hashCode();
      } else {
         iconHash = 0;
      }

      int withIcon = ((base + iconHash) * 31 + Float.hashCode(iconSize)) * 31;
      IconSpec badgeSpec = badge;
      // Float.hashCode uses the same bits as Float.compare, so NaN and signed zeros hash as equals
      // treats them. Overflow simply wraps, and enabled adds 1 or 0.
      return (((((((((withIcon + (badgeSpec != null ? badgeSpec.hashCode() : 0)) * 31 + Float.hashCode(paddingStart)) * 31 + Float.hashCode(paddingEnd)) * 31 + Integer.hashCode(alignment)) * 31 + Integer.hashCode(gravity)) * 31 + Float.hashCode(marginTop)) * 31 + Float.hashCode(marginBottom)) * 31 + Float.hashCode(marginStart)) * 31 + Float.hashCode(marginEnd)) * 31 + Integer.hashCode(enabled ? 1 : 0);
   }
}
