/*
 * Caches composable lambdas per key. Each entry records the owner, key, block and index, and
 * builds its ComposableFunction lazily on first request. getValue-style lookups first check the
 * entry's stored block, then fall back to the lazy item list from slotTable.
 */
package unnamed;

public final class ComposableLambdaCache {

  public TabEventObserver stateHolder;

  public SlotTableSource slotTable;

  public KeyedTable compositionCache;

  public final LambdaBlock getOrCreateLambda(
      final int blockIndex,
      final Object key,
      final Object block
  ) {
    LambdaBlock newBlock;
    KeyedTable compositionCache;
    ComposableLambdaEntry newEntry;

    compositionCache = this.compositionCache;
    ComposableLambdaEntry oldEntry = (ComposableLambdaEntry) compositionCache.get(key);
    // Reuse needs the same key, the same index and an equal block. Any mismatch stores a fresh
    // entry under the key, replacing the old one together with its composable.
    if (oldEntry != null && oldEntry.index == blockIndex && ObjectsUtil.areEqual(oldEntry.data, block)) {
      newBlock = oldEntry.composable;
      if (newBlock == null){
        ComposableLambdaBody newBody = new ComposableLambdaBody();
        newBody.cache = oldEntry.owner;
        newBody.entry = oldEntry;
        // The function is built once and stored on the entry, so later matching calls return the
        // same instance.
        oldEntry.composable = new ComposableFunction(818252804, true, newBody);
        newBlock = oldEntry.composable;
      }
    } else {
      newEntry = new ComposableLambdaEntry();
      newEntry.owner = this;
      newEntry.key = key;
      newEntry.data = block;
      newEntry.index = blockIndex;
      compositionCache.put(key, newEntry);
      newBlock = newEntry.composable;
      if (newBlock == null) {
        ComposableLambdaBody newBlockEx = new ComposableLambdaBody();
        newBlockEx.cache = this;
        newBlockEx.entry = newEntry;
        newEntry.composable = new ComposableFunction(818252804, true, newBlockEx);
        newBlock = newEntry.composable;
      }
    }

    return newBlock;
  }

  /**
   * Returns an entry's stored block, not its composable. A null key returns null without any
   * lookup.
   */
  public final Object getCachedValue(Object value) {
    if (value == null) {
      return null;
    }

    Object cached;

    ComposableLambdaEntry oldEntry = (ComposableLambdaEntry) this.compositionCache.get(value);
    if (oldEntry != null) {
      return oldEntry.data;
    }

    // The cast requires slotTable to be a LazyItemsSupplier whose value is a LazyLayoutItems.
    LazyLayoutItems resultCache = (LazyLayoutItems) ((LazyItemsSupplier) this.slotTable).getValue();
    int index = resultCache.keyIndexMap.indexOf(value);
    // An index of -1 means the key is absent from the lazy items too, so null is returned.
    if (index != -1) {
      cached = resultCache.valueAt(index);
    } else {
      cached = null;
    }

    value = cached;
    return value;
  }

}
