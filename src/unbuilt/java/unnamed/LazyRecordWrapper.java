/*
 * Exposes a DataHolder3 record through the ChartDataSource getters, reading scalar values straight
 * from backing on every call and building each nested sub-record wrapper at most once. Each
 * has/get pair for a sub-record first runs its ensure method, which fills the matching cached
 * field, and then checks or unwraps that holder, so a cached field is only read after its ensure
 * call. Equality and hashing both come from the ByteBuffer behind backing, not from the cached
 * wrappers.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class LazyRecordWrapper extends AbstractValueSource implements ChartDataSource {
  /**
   * Every method here reads this without a null check, so it must be set before any getter runs.
   */
  public DataHolder3 backing;
  /**
   * Each cached field has three states: null means the sub-record has not been looked up yet,
   * AccountNames.ABSENT means backing returned null for it, and a ByteArrayOptional holds the
   * wrapper around the found record. Storing ABSENT keeps a missing sub-record from being looked
   * up again.
   */
  public CallStateHolder cachedPrimaryShape;
  public CallStateHolder cachedLayer;
  public CallStateHolder cachedBorder;
  public CallStateHolder cachedContentStart;
  public CallStateHolder cachedContentEnd;
  public CallStateHolder cachedPadding;
  public CallStateHolder cachedMargin;
  public CallStateHolder cachedSecondaryShape;

  @Override
  public final boolean isVisible() {
    ensureContentStart();
    return cachedContentStart.isPresent();
  }

  public final void ensureContentStart() {
    if (cachedContentStart == null) {
      // A new empty DescriptorRecord is passed to backing. A null result is stored as ABSENT;
      // otherwise the returned record is wrapped in a DescriptorWrapper and then in a
      // ByteArrayOptional.
      DescriptorRecord content = backing.contentStart(new DescriptorRecord());
      CallStateHolder holder;
      if (content == null) {
        holder = AccountNames.ABSENT;
      } else {
        DescriptorWrapper wrapper = new DescriptorWrapper(content);
        holder = new ByteArrayOptional(wrapper);
      }
      cachedContentStart = holder;
    }
  }

  public final void ensureLayer() {
    if (cachedLayer == null) {
      LayerRecord layer = backing.layer(new LayerRecord());
      CallStateHolder holder;
      if (layer == null) {
        holder = AccountNames.ABSENT;
      } else {
        // Unlike the descriptor and shape wrappers, LayerWrapper is created empty and given its
        // record afterwards, and ensureBorder builds BorderWrapper the same way.
        LayerWrapper wrapper = new LayerWrapper();
        wrapper.record = layer;
        holder = new ByteArrayOptional(wrapper);
      }
      cachedLayer = holder;
    }
  }

  @Override
  public final int getCount7() {
    int count = KindConverter.fromRaw(backing.kindValue());
    // Zero means unset; fall back to 1.
    return count == 0 ? 1 : count;
  }

  @Override
  public final LazyBytesView getContentEndOrNull() {
    ensureContentEnd();
    // The cast relies on get handing back the DescriptorWrapper that ensureContentEnd put into the
    // ByteArrayOptional.
    if (cachedContentEnd.isPresent())
      return (DescriptorWrapper) cachedContentEnd.get();
    else
      return null;
  }

  @Override
  public final boolean hasSecondaryShape() {
    ensureSecondaryShape();
    return cachedSecondaryShape.isPresent();
  }

  @Override
  public final boolean isActive() {
    // Plain scalars such as this one go straight to backing and are not cached.
    return backing.active();
  }

  @Override
  public final boolean hasPrimaryShape() {
    ensurePrimaryShape();
    return cachedPrimaryShape.isPresent();
  }

  @Override
  public final float getWeight() {
    return backing.weight();
  }

  @Override
  public final boolean isFlagEnabled() {
    return backing.flagEnabled();
  }

  @Override
  public final float getScale() {
    return backing.scale();
  }

  @Override
  public final boolean hasMargin() {
    ensureMargin();
    return cachedMargin.isPresent();
  }

  @Override
  public final boolean hasBorder() {
    ensureBorder();
    return cachedBorder.isPresent();
  }

  @Override
  public final FrameRange getBorderOrNull() {
    ensureBorder();
    if (cachedBorder.isPresent())
      return (BorderWrapper) cachedBorder.get();
    else
      return null;
  }

  @Override
  public final boolean hasPadding2() {
    ensurePadding();
    return cachedPadding.isPresent();
  }

  @Override
  public final LazyBytesView getPaddingOrNull() {
    ensurePadding();
    if (cachedPadding.isPresent())
      return (DescriptorWrapper) cachedPadding.get();
    else
      return null;
  }

  @Override
  public final boolean isEnabled() {
    return backing.enabled();
  }

  @Override
  public final boolean hasContentEnd() {
    ensureContentEnd();
    return cachedContentEnd.isPresent();
  }

  @Override
  public final LazyBytesView getMarginOrNull() {
    ensureMargin();
    if (cachedMargin.isPresent())
      return (DescriptorWrapper) cachedMargin.get();
    else
      return null;
  }

  public final void ensureMargin() {
    if (cachedMargin == null) {
      DescriptorRecord margin = backing.margin(new DescriptorRecord());
      CallStateHolder holder;
      if (margin == null) {
        holder = AccountNames.ABSENT;
      } else {
        DescriptorWrapper wrapper = new DescriptorWrapper(margin);
        holder = new ByteArrayOptional(wrapper);
      }
      cachedMargin = holder;
    }
  }

  @Override
  public final int getIndex() {
    // Maps stored values 0..3 to 1..4; anything else falls back to 1.
    int raw = backing.indexValue();
    int index;
    // Raw 1 skips the switch and keeps the preset 2. A value outside 0..3, such as 9 or -1,
    // reaches default, and its 0 is turned into 1 on return.
    if (raw != 0) {
      index = 2;
      if (raw != 1) {
        switch (raw) {
          case 2:
            index = 3;
            break;
          case 3:
            index = 4;
            break;
          default:
            index = 0;
        }
      }
    } else {
      index = 1;
    }
    return index != 0 ? index : 1;
  }

  @Override
  public final boolean hasLayer() {
    ensureLayer();
    return cachedLayer.isPresent();
  }

  @Override
  public final boolean equals(Object other) {
    boolean eq;
    // The same object is equal at once. Otherwise only another LazyRecordWrapper can match, and
    // two wrappers sharing one backing object are equal without looking at their buffers.
    if (this != other) {
      if (other != null && LazyRecordWrapper.class == other.getClass()) {
        LazyRecordWrapper otherWrapper = (LazyRecordWrapper) other;
        if (backing != otherWrapper.backing) {
          ByteBuffer thisBuf = backing.getByteBuffer();
          ByteBuffer otherBuf = otherWrapper.backing.getByteBuffer();
          // When exactly one buffer is null the wrappers differ; when both are null they fall
          // through to equal.
          if (thisBuf != null) {
            if (otherBuf != null) {
              // Buffers sharing the same backing array window are equal without a content compare.
              if (!thisBuf.hasArray() || !otherBuf.hasArray() || thisBuf.array() != otherBuf.array() || thisBuf.arrayOffset() != otherBuf.arrayOffset() || thisBuf.capacity() != otherBuf.capacity() || thisBuf.position() != otherBuf.position() || thisBuf.remaining() != otherBuf.remaining()) {
                // This is reached unless both buffers have arrays and share the same array,
                // offset, capacity, position and remaining count. ByteBuffer.equals then compares
                // the remaining bytes, so wrappers over identical data stored in different places
                // still compare equal.
                eq = thisBuf.equals(otherBuf);
                return eq;
              }
            } else {
              eq = false;
              return eq;
            }
          } else if (otherBuf != null) {
            eq = false;
            return eq;
          }
        }
        eq = true;
        return eq;
      }
      eq = false;
      return eq;
    }
    eq = true;
    return eq;
  }

  @Override
  public final int hashCode() {
    // ByteBuffer.hashCode is computed from the remaining bytes, in line with the content
    // comparison in equals, so a change in the buffer's position or contents changes the hash.
    ByteBuffer bb = backing.getByteBuffer();
    return bb.hashCode();
  }

  @Override
  public final AnimationSource getSecondaryShapeOrNull() {
    ensureSecondaryShape();
    if (cachedSecondaryShape.isPresent())
      return (ShapeWrapper) cachedSecondaryShape.get();
    else
      return null;
  }

  @Override
  public final FloatPairSource getLayerOrNull() {
    ensureLayer();
    if (cachedLayer.isPresent())
      return (LayerWrapper) cachedLayer.get();
    else
      return null;
  }

  @Override
  public final LazyBytesView getContentStartOrNull() {
    ensureContentStart();
    if (cachedContentStart.isPresent())
      return (DescriptorWrapper) cachedContentStart.get();
    else
      return null;
  }

  @Override
  public final AnimationSource getPrimaryShapeOrNull() {
    ensurePrimaryShape();
    if (cachedPrimaryShape.isPresent())
      return (ShapeWrapper) cachedPrimaryShape.get();
    else
      return null;
  }

  @Override
  public final boolean hasFieldTen() {
    // This presence check goes to TableFields on every call instead of using a cached holder.
    return TableFields.isFieldPresent(backing, 10);
  }

  /**
   * Primary and secondary shapes are cached separately, though both are wrapped in ShapeWrapper
   * and returned as AnimationSource.
   */
  public final void ensureSecondaryShape() {
    if (cachedSecondaryShape == null) {
      ShapeRecord record = backing.secondaryShape(new ShapeRecord());
      CallStateHolder holder;
      if (record == null) {
        holder = AccountNames.ABSENT;
      } else {
        ShapeWrapper wrapper = new ShapeWrapper(record);
        holder = new ByteArrayOptional(wrapper);
      }
      cachedSecondaryShape = holder;
    }
  }

  public final void ensurePrimaryShape() {
    if (cachedPrimaryShape == null) {
      ShapeRecord shape = backing.primaryShape(new ShapeRecord());
      CallStateHolder holder;
      if (shape == null) {
        holder = AccountNames.ABSENT;
      } else {
        ShapeWrapper wrapper = new ShapeWrapper(shape);
        holder = new ByteArrayOptional(wrapper);
      }
      cachedPrimaryShape = holder;
    }
  }

  public final void ensureBorder() {
    if (cachedBorder == null) {
      BorderRecord border = backing.border(new BorderRecord());
      CallStateHolder holder;
      if (border == null) {
        holder = AccountNames.ABSENT;
      } else {
        BorderWrapper wrapper = new BorderWrapper();
        wrapper.record = border;
        holder = new ByteArrayOptional(wrapper);
      }
      cachedBorder = holder;
    }
  }

  public final void ensureContentEnd() {
    if (cachedContentEnd == null) {
      DescriptorRecord desc = backing.contentEnd(new DescriptorRecord());
      CallStateHolder holder;
      if (desc == null) {
        holder = AccountNames.ABSENT;
      } else {
        DescriptorWrapper wrapper = new DescriptorWrapper(desc);
        holder = new ByteArrayOptional(wrapper);
      }
      cachedContentEnd = holder;
    }
  }

  /**
   * Padding, margin and both content descriptors share the DescriptorWrapper form, so each of
   * their getters returns a LazyBytesView.
   */
  public final void ensurePadding() {
    if (cachedPadding == null) {
      DescriptorRecord padding = backing.padding(new DescriptorRecord());
      CallStateHolder holder;
      if (padding == null) {
        holder = AccountNames.ABSENT;
      } else {
        DescriptorWrapper wrapper = new DescriptorWrapper(padding);
        holder = new ByteArrayOptional(wrapper);
      }
      cachedPadding = holder;
    }
  }
}
