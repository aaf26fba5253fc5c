/*
 * Holds a chain of entry maps linked through parent, searched from a node up through its
 * ancestors. merge flattens two chains into one frozen node, containsMarker searches a chain for
 * the ROOT key, and freeze marks a node done and may hand back its parent instead. toString lists
 * values in the same child-to-ancestor order.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.Set;

public abstract class SpanExtras {
  public static final SpanMarker ROOT = new SpanMarker();

  public SpanExtras parent;
  public SimpleArrayMap entries;
  public boolean frozen;

  @SuppressWarnings("ReferenceEquality")
  public static SpanExtras merge(SpanExtras holder, SpanExtras baseHolder) {
    // Fast case: if one of the holders is empty, just return the other.
    if (holder == DefaultConfig2.EMPTY_CONFIG) {
      return baseHolder;
    } else if (baseHolder == DefaultConfig2.EMPTY_CONFIG) {
      return holder;
    }
    // The set drops a duplicate, so merging a holder with itself returns that holder through the
    // size-one branch.
    Set values = ImmutableHashSet.of(holder, baseHolder);
    if (values.isEmpty()) {
      return DefaultConfig2.EMPTY_CONFIG;
    } else if (values.size() == 1) {
      return (SpanExtras) values.iterator().next();
    }

    // The entry count over both chains only presizes the merged map; if both chains are empty, the
    // result is EMPTY_CONFIG.
    int totalSize = 0;
    for (SpanExtras value : (Set<SpanExtras>) values) {
      do {
        totalSize += value.entries.size();
        value = value.parent;
      } while (value != null);
    }
    if (totalSize == 0) {
      return DefaultConfig2.EMPTY_CONFIG;
    }
    SimpleArrayMap mergedEntries = new SimpleArrayMap(totalSize);
    for (SpanExtras value : (Set<SpanExtras>) values) {
      SimpleArrayMap chainEntries = new SimpleArrayMap();
      do {
        for (int i = 0; i < value.entries.size(); i++) {
          // Walking child first and skipping keys already seen lets the nearest node win: a key in
          // both a node and its parent keeps the node's value.
          if (!chainEntries.containsKey(value.entries.keyAt(i))) {
            chainEntries.put((SpanMarker) value.entries.keyAt(i), value.entries.valueAt(i));
          }
          value.entries.keyAt(i);
        }
        value = value.parent;
      } while (value != null);
      // When both chains hold a key, the chain visited later in set order overwrites the earlier
      // one's value.
      mergedEntries.putAll(chainEntries);
    }
    return new DefaultConfig2(null, mergedEntries).freeze();
  }

  public final boolean containsMarker() {
    if (entries.containsKey(ROOT)) {
      return true;
    }
    if (parent == null) {
      return false;
    }
    return parent.containsMarker();
  }

  public final SpanExtras freeze() {
    SpanExtras toFreeze = this;
    SpanExtras parentToFreeze = parent;
    if (!frozen) {
      frozen = true;
      // If this node extras are empty then instantly return the parent extras.
      if (parentToFreeze != null && entries.isEmpty()) {
        toFreeze = parentToFreeze;
      }
    } else {
      Assertions.fail("Already frozen");
      // If Assertions.fail returns, freezing an already frozen node yields null.
      toFreeze = null;
    }
    return toFreeze;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("SpanExtras<");
    SpanExtras holder = this;
    while (holder != null) {
      for (int i = 0; i < holder.entries.size(); i++) {
        stringBuilder.append("[").append(holder.entries.valueAt(i)).append("], ");
      }
      holder = holder.parent;
    }
    stringBuilder.append(">");
    return stringBuilder.toString();
  }
}
