/*
 * Resolves a float for a ruler key by walking from its node up through the ancestors. A derivation
 * on the key wins outright. Otherwise each ancestor's cached ruler values are checked, and an
 * ancestor with an accepting ruler function is asked to compute and cache the value. The first hit
 * is converted from that ancestor's coordinates into the node's. A detached node, or a walk that
 * reaches the root without a hit, yields NaN. The other methods forward density, direction, font
 * scale and width from the node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatPropertyResolver extends ChunkUtils {
   public Tab2 node;

   @Override
   public final float resolveValue(ResolveContext context) {
      RulerFunction derivation = context.derivation;
      // NaN serves both as the no-value result and as the default handed to a derivation.
      float result = Float.NaN;
      if (derivation != null) {
         return ((Number) derivation.compute(this, Float.NaN)).floatValue();
      }

      Tab2 node = this.node;
      if (!node.detached) {
         HolderCell current = new HolderCell();
         current.value = node;
         // Walk up through the parents until one of them provides a value.
         while (true) {
            // A missing table and an absent key both read as NaN, so a cached NaN is treated the
            // same as no value.
            LayoutCache cache = ((Tab2) current.value).rulerValues;
            int index;
            float value;
            if (cache != null && (index = ArrayUtils.indexOf(context, cache.keys)) >= 0) {
               value = cache.values[index];
            } else {
               value = Float.NaN;
            }

            boolean missing = Float.isNaN(value);
            Object currentNode = current.value;
            // On a hit, the read is recorded on the ancestor that held the value before that value
            // is mapped into the node's coordinates.
            if (!missing) {
               ((Tab2) currentNode).recordRulerRead(node.getLayoutNode(), context);
               return context.calculateCoordinate(value, ((Tab2) current.value).getCoordinates(), node.getCoordinates());
            }

            Tab2 candidate = (Tab2) currentNode;
            RulerFunction rulerFunction = candidate.rulerFunction;
            if (rulerFunction != null) {
               Function1 filter = candidate.rulerFilter;
               // Only ancestors whose filter accepts this key compute a value; a null filter skips
               // computation.
               if (filter != null && (Boolean) filter.invoke(context)) {
                  Tab2 owner = (Tab2) current.value;
                  KeyedTable childNodes = owner.childNodes;
                  if (childNodes == null) {
                     long[] emptyMetadata = TableDefaults.emptyMetadata;
                     childNodes = new KeyedTable();
                     owner.childNodes = childNodes;
                  }

                  // findIndex gives the slot, or the bitwise complement of the insertion point
                  // when the key is absent; -3 gives insertion slot 2, and an existing key with a
                  // null value is filled in place.
                  int slot = childNodes.findIndex(context);
                  Object child;
                  if (slot < 0) {
                     child = new ChildNode(owner.getSnapshotState(), owner, context);
                     int insertAt = ~slot;
                     childNodes.keys[insertAt] = context;
                     childNodes.values[insertAt] = child;
                  } else {
                     child = childNodes.values[slot];
                     if (child == null) {
                        child = new ChildNode(owner.getSnapshotState(), owner, context);
                        childNodes.keys[slot] = context;
                        childNodes.values[slot] = child;
                     }
                  }

                  ChildNode childNode = (ChildNode) child;
                  childNode.state = owner.getSnapshotState();
                  HostView hostView = node.getLayoutNode().owner;
                  if (hostView != null) {
                     CallbackHolder4 observer = hostView.snapshotObserver;
                     if (observer != null) {
                        // The task gets the ruler function, the key and the same holder cell that
                        // the loop keeps advancing, and it runs under observeReads for the child
                        // node.
                        CacheValueTask task = new CacheValueTask();
                        task.function = rulerFunction;
                        task.holder = current;
                        task.context = context;
                        observer.host.observeReads(childNode, Tab2.ON_RULER_CHANGED, task);
                     }
                  }

                  ((Tab2) current.value).recordRulerRead(node.getLayoutNode(), context);
                  // The cache is read again after recording, because the observed task may have
                  // stored the value; if it is still missing, the walk moves on to the parent.
                  LayoutCache updatedCache = ((Tab2) current.value).rulerValues;
                  int updatedIndex;
                  float updatedValue;
                  if (updatedCache != null && (updatedIndex = ArrayUtils.indexOf(context, updatedCache.keys)) >= 0) {
                     updatedValue = updatedCache.values[updatedIndex];
                  } else {
                     updatedValue = Float.NaN;
                  }

                  if (!Float.isNaN(updatedValue)) {
                     return context.calculateCoordinate(updatedValue, ((Tab2) current.value).getCoordinates(), node.getCoordinates());
                  }
               }
            }

            Tab2 parent = ((Tab2) current.value).getParent();
            // At the root, the read is still recorded on the top node before NaN is returned.
            if (parent == null) {
               ((Tab2) current.value).recordRulerRead(node.getLayoutNode(), context);
               return result;
            }

            current.value = parent;
         }
      }

      return result;
   }

   @Override
   public final float getDensity() {
      return this.node.getDensity();
   }

   @Override
   public final TextDirection getLayoutDirection() {
      return this.node.getLayoutDirection();
   }

   @Override
   public final float getFontScale() {
      return this.node.getFontScale();
   }

   /**
    * Returns the node's own width.
    */
   @Override
   public final int getParentWidth() {
      return this.node.getWidth();
   }
}
