/*
 * Immutable multimap whose per-key values are ImmutableHashSets, built over a backing lookup map
 * and a size handed to the base class. Lookups go through the inherited map, and both entry views
 * wrap this multimap in a new MultimapEntrySet.
 */
package unnamed;

import java.util.Collection;

public class DefaultSetMultimap extends BaseImmutableMultimap implements SetValuedMultimap {
   private final transient ImmutableHashSet emptySet;

   public DefaultSetMultimap(ImmutableLookupMap backingMap, int size) {
      super(backingMap, size);
      // Shared empty set given to get as the value for absent keys; because it is transient,
      // default serialization leaves it out.
      this.emptySet = RegularHashSet.EMPTY;
   }

   /**
    * Each call builds a fresh MultimapEntrySet view instead of caching one.
    */
   @Override
   public final Collection allEntries() {
      return new MultimapEntrySet(this);
   }

   @Override
   public final ImmutableElements newEntries() {
      return new MultimapEntrySet(this);
   }

   // Falls back to the shared empty set for keys without values.
   @Override
   public final ImmutableHashSet get(Object key) {
      return (ImmutableHashSet) Fallbacks.orDefault((ImmutableHashSet) this.map.get(key), this.emptySet);
   }
}
