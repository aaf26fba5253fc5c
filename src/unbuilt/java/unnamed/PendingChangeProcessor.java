/*
 * Propagates pending changes of a node through a tree of processors. applyPendingChanges marks the
 * processor dirty. For each pending change of the state, it stamps the node's message and files
 * the node into the change set's added or removed set, comparing the node's status code with its
 * processor's depth; it then recurses into the children. revertPendingChanges clears dirty and
 * reverts the children first. It then refiles the node under its parent in childrenByParent, drops
 * the node from added and removed, and clears flags in the node's cache key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public final class PendingChangeProcessor {
  /**
   * The node whose message is stamped and which is filed into change sets.
   */
  public ProvidedValues parentNode;
  public boolean dirty;
  /**
   * Compared with a node's status code, where status 0 counts as 1.
   */
  public int depth;
  public RecomposeScopeOwner state;
  /**
   * Used as the childrenByParent key under which the node's current message is filed on revert. A
   * null value is also a valid key.
   */
  public ProvidedValues childNode;
  /**
   * Nodes whose processors are visited recursively; null means there is nothing to recurse into.
   */
  public ArrayList children;

  public final void applyPendingChanges() {
    dirty = true;
    RecomposeScopeOwner screenInsights = this.state;
    ProvidedValues provided_values = this.parentNode;
    Set pending = screenInsights.pending;
    if (!pending.isEmpty()) {
      for (Object change_object : pending) {
        PendingChange change = (PendingChange) change_object;
        PendingChangeEntry entry = change.entry;
        TimestampHolder timestamp = entry.timestamp;
        TimestampSource timestamp_source = timestamp.source;
        // A reading of -1 skips stamping. Otherwise milliseconds become microseconds, so 1500 ms
        // is stored as 1,500,000, and bit 4 marks the field present.
        long epoch_milli = timestamp.clock.instant().toEpochMilli();
        timestamp_source.getClass();
        if (epoch_milli != -1) {
          MessageBuilder3 builder = provided_values.builder;
          builder.ensureMutable();
          ProtoRoot message = (ProtoRoot) builder.message;
          message.bits |= 4;
          message.timestampMicros = epoch_milli * 1000;
        }
        // This is the node's own processor, and its depth is the one compared below.
        PendingChangeProcessor processor = provided_values.processor;
        ChangeSet change_set = entry.changeSet;
        Set change_additions = change_set.added;
        MessageBuilder3 manager = provided_values.builder;
        ProtoRoot screen_snapshot = (ProtoRoot) manager.message;
        CacheKey cache_key = screen_snapshot.cacheKey;
        if (cache_key == null) {
          cache_key = CacheKey.DEFAULT_INSTANCE;
        }
        // When bit 2048 of the cache key is clear, the node goes straight into the added set and a
        // notification follows. Revert clears that bit, so a reverted node always takes this
        // shortcut on the next apply.
        if ((cache_key.bits & 2048) != 0) {
          int new_depth = processor.depth;
          int status_code = EnumCodes.toStatusCode(screen_snapshot.statusCode);
          if (status_code == 0) {
            status_code = 1;
          }
          if (status_code == new_depth && !change_set.removed.contains(provided_values)) {
            // When the status matches the processor depth and the node is not in `removed`,
            // nothing is recorded and notifyChanged is not called.
            continue;
          }
          // A node already in the added set is left alone and gets no notification.
          if (change_additions.contains(provided_values)) {
            continue;
          }
          // The status is read again from the builder's current message, again with 0 treated as
          // 1.
          int status_code_b = EnumCodes.toStatusCode(((ProtoRoot) manager.message).statusCode);
          if (status_code_b == 0) {
            status_code_b = 1;
          }
          Set change_removals = change_set.removed;
          // For example, with depth 2 and status 0, the status counts as 1, which differs from 2,
          // so the node joins the removed set and notifyChanged runs. An equal status instead only
          // drops the node from the removed set, without a notification.
          if (status_code_b == new_depth) {
            change_removals.remove(provided_values);
            continue;
          }
          change_removals.add(provided_values);
        } else {
          change_additions.add(provided_values);
        }
        entry.notifyChanged();
      }
    }
    ArrayList children = this.children;
    if (children != null) {
      int size = children.size();
      for (int i = 0; i < size; i++) {
        ProvidedValues child = (ProvidedValues) children.get(i);
        // Children are applied after their parent, depth first.
        child.processor.applyPendingChanges();
      }
    }
  }

  public final void revertPendingChanges() {
    this.dirty = false;
    ArrayList children = this.children;
    if (children != null) {
      // Children are reverted before the node itself, iterating over a copy so that changes to the
      // children list during the recursive calls do not disturb this loop.
      ArrayList snapshot = new ArrayList(children);
      int size = snapshot.size();
      for (int i = 0; i < size; i++) {
        ProvidedValues child = (ProvidedValues) snapshot.get(i);
        child.processor.revertPendingChanges();
      }
    }
    RecomposeScopeOwner screenInsights = this.state;
    ProvidedValues provided_values = this.parentNode;
    Set pending = screenInsights.pending;
    if (!pending.isEmpty()) {
      // Runs once per pending change of this processor's state, and each pass walks every pending
      // change of the node's owner.
      for (Object change_object : pending) {
        MessageBuilder3 manager = provided_values.builder;
        Set pending2 = provided_values.owner.pending;
        if (!pending2.isEmpty()) {
          for (Object change_object2 : pending2) {
            PendingChange change2 = (PendingChange) change_object2;
            PendingChangeEntry entry = change2.entry;
            TimestampHolder timestamp = entry.timestamp;
            TimestampSource timestamp_source = timestamp.source;
            long epoch_milli = timestamp.clock.instant().toEpochMilli();
            timestamp_source.getClass();
            if (epoch_milli != -1) {
              manager.ensureMutable();
              ProtoRoot message = (ProtoRoot) manager.message;
              message.bits |= 4;
              message.timestampMicros = epoch_milli * 1000;
            }
            ChangeSet change_set = entry.changeSet;
            HashMap map = change_set.childrenByParent;
            tracked:
            {
              // When trackAll is false, only a node whose cache key id is in trackedIds is
              // refiled. Any other node skips straight to being dropped from added and removed.
              if (!change_set.trackAll) {
                Set base_keys = change_set.trackedIds;
                CacheKey cache_key = provided_values.current().cacheKey;
                if (cache_key == null) {
                  cache_key = CacheKey.DEFAULT_INSTANCE;
                }
                if (!base_keys.contains(cache_key.id)) {
                  break tracked;
                }
              }
              // Removes the list filed under this node as a parent, then clears it and keeps it as
              // the change set's reusable list.
              Collection removed_list = (Collection) map.remove(provided_values);
              if (removed_list != null) {
                removed_list.clear();
                change_set.reusable = removed_list;
              }
              // The node's current message is filed under its parent only when the node is
              // attached and the parent is either null or attached.
              if (provided_values.isAttached()) {
                ProvidedValues parent = provided_values.processor.childNode;
                if (parent == null || parent.isAttached()) {
                  Collection additions = (Collection) map.get(parent);
                  if (additions != null) {
                    additions.add(provided_values.current());
                  } else {
                    // Reuse the list released above when there is one.
                    Collection to_restore = change_set.reusable;
                    if (to_restore != null) {
                      change_set.reusable = null;
                    } else {
                      to_restore = new ArrayList();
                    }
                    to_restore.add(provided_values.current());
                    map.put(parent, to_restore);
                  }
                }
              }
            }
            // The node is dropped from both sets whether or not it was refiled.
            change_set.added.remove(provided_values);
            change_set.removed.remove(provided_values);
            // A notification is sent only while some parent still has filed messages.
            if (!map.isEmpty()) {
              entry.notifyChanged();
            }
          }
        }
        ProtoMessage cache_key_machine = ((ProtoRoot) manager.message).cacheKey;
        if (cache_key_machine == null) {
          cache_key_machine = CacheKey.DEFAULT_INSTANCE;
        }
        MessageBuilder4 builder_cache_key_machine = (MessageBuilder4) cache_key_machine.toBuilder();
        builder_cache_key_machine.ensureMutable();
        CacheKey builder_cache_key_message = (CacheKey) builder_cache_key_machine.message;
        builder_cache_key_message.pendingKey = null;
        // Masking with -2049 clears bit 2048 and masking with -2 clears bit 1. The revision is
        // then set to -1 and the rebuilt key is stored back with bit 1 set on the root.
        builder_cache_key_message.bits = builder_cache_key_message.bits & -2049;
        builder_cache_key_machine.ensureMutable();
        CacheKey cache_key = (CacheKey) builder_cache_key_machine.message;
        cache_key.bits &= -2;
        cache_key.revision = -1;
        builder_cache_key_message = (CacheKey) builder_cache_key_machine.build();
        manager.ensureMutable();
        ProtoRoot screen_snapshot4 = (ProtoRoot) manager.message;
        screen_snapshot4.getClass();
        screen_snapshot4.cacheKey = builder_cache_key_message;
        screen_snapshot4.bits |= 1;
      }
    }
  }

}
