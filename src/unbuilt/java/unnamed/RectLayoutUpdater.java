/*
 * Writes window insets values for the one insets key a layout requests. On first use it creates a
 * LayoutOwner and caches it on the view. It then scans the shared table of insets types in
 * LayoutOwner.insetsTypes. For the first type whose current, ignoring-visibility, animation-source
 * or animation-target key is requested, it writes that value through the IntValueWriter and
 * returns. If no table entry matches, the display cutout is checked last, including one key per
 * cutout bounding rectangle, and every path returns UnitValue.INSTANCE.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class RectLayoutUpdater implements TwoArgFunction {
  public FocusAwareComposeView view;

  @Override
  public final Object invoke(Object first, Object second) {
    FocusAwareComposeView focusAwareComposeView = this.view;
    IntValueWriter writer = (IntValueWriter) first;
    RequestedKey requested = (RequestedKey) second;
    LayoutOwner layoutOwner = focusAwareComposeView.layoutOwner;
    int group = 0;
    LayoutOwner owner;
    // The owner is created once per view and reused; it takes the compose owner's insets handler,
    // and GlobalStateSync.sync runs before it is stored.
    if (layoutOwner == null) {
      Object companion = LayoutOwner.companion;
      ComposeInsetsHandler composeInsetsHandler = focusAwareComposeView.composeOwner.insetsHandler;
      owner = new LayoutOwner();
      owner.handler = composeInsetsHandler;
      GlobalStateSync.sync();
      focusAwareComposeView.layoutOwner = owner;
    } else {
      owner = layoutOwner;
    }
    ComposeInsetsHandler handler = owner.handler;

    // Open-addressed table of insets types: a metadata word per group of 8 slots.
    ConverterCache converterCache = LayoutOwner.insetsTypes;
    int[] keys = converterCache.keys;
    Object[] values = converterCache.values;
    long[] metadata = converterCache.metadata;
    // Metadata has one more word than the last scanned group, so a length below 2 skips the scan;
    // e.g. 4 words scan groups 0 to 2.
    int lastGroup = metadata.length - 2;
    InsetsValue empty = InsetsValue.EMPTY;

    if (lastGroup >= 0) {
      while (true) {
        long word = metadata[group];
        // In each byte, the mask keeps bit 7 only when bit 7 is set and bit 0 is clear; if every
        // byte passes, the group has no slot the check below accepts, and it is skipped.
        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
          // Gives 8 slots for groups before lastGroup and 7 for lastGroup itself; with lastGroup
          // 2, group 1 scans 8 slots and group 2 scans 7.
          int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
          for (int slot = 0; slot < slotCount; slot++) {
            // A low byte under 128 marks an occupied slot; word is shifted right by 8 after each
            // slot to bring the next slot's byte down.
            if ((word & 0xffL) < 128L) {
              // Slot index is group times 8 plus slot, e.g. group 2, slot 3 is index 19.
              int index = (group << 3) + slot;
              int typeKey = keys[index];
              InsetsTypeEntry type = (InsetsTypeEntry) values[index];
              // Keys are tried in a fixed order for each type: current insets, then insets
              // ignoring visibility, then animation source, then animation target. The first
              // requested key ends the call even if no value is available for it, so only one key
              // is written per call.
              if (LayoutOwner.isRequested(requested, type.insetsKey)) {
                // The display cutout uses the cutout's own insets, falling back to
                // InsetsValue.EMPTY when there is no cutout; nothing is written if there are no
                // current insets.
                if (type == InsetsTypes.displayCutout) {
                  WindowInsetsCompat2 currentInsets = handler.getCurrentInsets();
                  if (currentInsets != null) {
                    DisplayCutoutHolder cutoutHolder = currentInsets.impl.getDisplayCutout();
                    LayoutOwner.writeInsets(writer, type.insetsKey, cutoutHolder != null ? cutoutHolder.toInsets() : empty);
                  }
                  return UnitValue.INSTANCE;
                }
                WindowInsetsCompat2 currentInsets = handler.getCurrentInsets();
                // Other types read insets by their table key, and a null result writes nothing.
                InsetsValue insets = currentInsets != null ? currentInsets.impl.getInsets(typeKey) : null;
                if (insets != null) {
                  LayoutOwner.writeInsets(writer, type.insetsKey, insets);
                }
                return UnitValue.INSTANCE;
              } else if (LayoutOwner.isRequested(requested, type.maxInsetsKey)) {
                if (type == InsetsTypes.displayCutout) {
                  WindowInsetsCompat2 currentInsets = handler.getCurrentInsets();
                  if (currentInsets == null) {
                    return UnitValue.INSTANCE;
                  }
                  DisplayCutoutHolder cutoutHolder = currentInsets.impl.getDisplayCutout();
                  LayoutOwner.writeInsets(writer, type.maxInsetsKey, cutoutHolder != null ? cutoutHolder.toInsets() : empty);
                  return UnitValue.INSTANCE;
                }
                InsetsValue maxInsets = null;
                // The ime type never gets an ignoring-visibility value here, so a requested ime
                // max key returns without a write.
                if (type != InsetsTypes.ime) {
                  WindowInsetsCompat2 currentInsets = handler.getCurrentInsets();
                  if (currentInsets != null) {
                    maxInsets = currentInsets.impl.getInsetsIgnoringVisibility(typeKey);
                  }
                }
                if (maxInsets != null) {
                  LayoutOwner.writeInsets(writer, type.maxInsetsKey, maxInsets);
                }
                return UnitValue.INSTANCE;
              } else {
                // Types keyed -1 skip the animation source and target lookups entirely.
                if (typeKey != -1) {
                  DualChannelSource sourceKey = (DualChannelSource) LayoutOwner.animationSourceKeys.get(typeKey);
                  if (sourceKey != null) {
                    if (LayoutOwner.isRequested(requested, sourceKey)) {
                      if (type == InsetsTypes.displayCutout) {
                        WindowInsetsCompat2 currentInsets = handler.getCurrentInsets();
                        if (currentInsets == null) {
                          return UnitValue.INSTANCE;
                        }
                        DisplayCutoutHolder cutoutHolder = currentInsets.impl.getDisplayCutout();
                        LayoutOwner.writeInsets(writer, sourceKey, cutoutHolder != null ? cutoutHolder.toInsets() : empty);
                        return UnitValue.INSTANCE;
                      }
                      // The source value comes from the handler's animation flow for this type;
                      // with no current value, nothing is written.
                      InsetsAnimationValues value = (InsetsAnimationValues) handler.getAnimationFlow(typeKey).getValue();
                      InsetsValue sourceInsets;
                      if (value != null) {
                        sourceInsets = value.source;
                      } else {
                        sourceInsets = null;
                      }
                      if (sourceInsets != null) {
                        LayoutOwner.writeInsets(writer, sourceKey, sourceInsets);
                      }
                      return UnitValue.INSTANCE;
                    } else {
                      // The target key is checked only when a source key exists for the type but
                      // was not requested.
                      DualChannelSource targetKey = (DualChannelSource) LayoutOwner.animationTargetKeys.get(typeKey);
                      if (targetKey != null && LayoutOwner.isRequested(requested, targetKey)) {
                        if (type == InsetsTypes.displayCutout) {
                          WindowInsetsCompat2 currentInsets = handler.getCurrentInsets();
                          if (currentInsets == null) {
                            return UnitValue.INSTANCE;
                          }
                          DisplayCutoutHolder cutoutHolder = currentInsets.impl.getDisplayCutout();
                          LayoutOwner.writeInsets(writer, targetKey, cutoutHolder != null ? cutoutHolder.toInsets() : empty);
                          return UnitValue.INSTANCE;
                        }
                        InsetsAnimationValues value = (InsetsAnimationValues) handler.getAnimationFlow(typeKey).getValue();
                        InsetsValue targetInsets;
                        if (value != null) {
                          targetInsets = value.target;
                        } else {
                          targetInsets = null;
                        }
                        if (targetInsets != null) {
                          LayoutOwner.writeInsets(writer, targetKey, targetInsets);
                        }
                        return UnitValue.INSTANCE;
                      }
                    }
                  }
                }
              }
            }
            word >>= 8;
          }
          // A group that scanned fewer than 8 slots is the last one, so the scan ends; skipped
          // groups rely on the lastGroup check below instead.
          if (slotCount != 8) {
            break;
          }
        }
        if (group == lastGroup) {
          break;
        }
        group++;
      }
    }
    // Reached only when no table entry matched; the display cutout's current key and then its max
    // key are checked before the per-rectangle keys.
    InsetsTypeEntry cutoutType = InsetsTypes.displayCutout;
    if (!LayoutOwner.isRequested(requested, cutoutType.insetsKey)) {
      InsetsRulerKey maxInsetsKey = cutoutType.maxInsetsKey;
      if (!LayoutOwner.isRequested(requested, maxInsetsKey)) {
        // Each cutout key is matched by position to a bounding rectangle of the display cutout,
        // and the first requested key wins.
        DualChannelSource[] cutoutKeys = LayoutOwner.cutoutKeys;
        int cutoutIndex = 0;
        for (DualChannelSource cutoutKey : cutoutKeys) {
          if (LayoutOwner.isRequested(requested, cutoutKey)) {
            WindowInsetsCompat2 currentInsets = handler.getCurrentInsets();
            if (currentInsets != null) {
              DisplayCutoutHolder cutoutHolder = currentInsets.impl.getDisplayCutout();
              if (cutoutHolder != null) {
                List<Rect> boundingRects = cutoutHolder.displayCutout.getBoundingRects();
                // A requested key past the rectangle count writes nothing, e.g. index 2 when there
                // are two rectangles.
                if (cutoutIndex < boundingRects.size()) {
                  Rect rect = boundingRects.get(cutoutIndex);
                  // The rectangle's left, top, right and bottom go to the key's four channels in
                  // that order.
                  writer.put(cutoutKey.getStartNode(), rect.left);
                  writer.put(cutoutKey.getBounds(), rect.top);
                  writer.put(cutoutKey.getOverflow(), rect.right);
                  writer.put(cutoutKey.getFirstTrack(), rect.bottom);
                }
              }
            }
            return UnitValue.INSTANCE;
          }
          cutoutIndex++;
        }
        // No requested key matched anywhere, so nothing is written.
        return UnitValue.INSTANCE;
      }
      WindowInsetsCompat2 currentInsets = handler.getCurrentInsets();
      if (currentInsets == null) {
        return UnitValue.INSTANCE;
      }
      DisplayCutoutHolder cutoutHolder = currentInsets.impl.getDisplayCutout();
      LayoutOwner.writeInsets(writer, maxInsetsKey, cutoutHolder != null ? cutoutHolder.toInsets() : empty);
      return UnitValue.INSTANCE;
    }
    WindowInsetsCompat2 currentInsets = handler.getCurrentInsets();
    if (currentInsets == null) {
      return UnitValue.INSTANCE;
    }
    DisplayCutoutHolder cutoutHolder = currentInsets.impl.getDisplayCutout();
    LayoutOwner.writeInsets(writer, cutoutType.insetsKey, cutoutHolder != null ? cutoutHolder.toInsets() : empty);
    return UnitValue.INSTANCE;
  }
}
