/*
 * Read-only view over a StyleProto. Scalar getters read the proto and remap enum-like ints so that
 * zero or unknown values become 1. Message fields are wrapped lazily: each initX fills its
 * Optional2 once, and every hasX and getX calls its initX first, so the field is never null when
 * read. equals and hashCode depend only on the proto's byte buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class DisplayStyle extends UnserializableMessage
    implements ProtoMessageView {
  /**
   * Each Optional2 stays null until its initX runs; then it holds AccountNames.ABSENT or a
   * ByteArrayOptional and is not rebuilt.
   */
  public Optional2 position;
  public Optional2 start;
  public Optional2 end;
  public Optional2 center;
  public Optional2 top;
  public Optional2 bottom;
  public Optional2 left;
  public Optional2 margin;
  public Optional2 padding;
  public Optional2 border;
  public Optional2 shadow;
  /**
   * Backing message; it must be set before any getter, since every getter dereferences it.
   */
  public StyleProto proto;

  @Override
  public final float getAlpha() {
    return this.proto.getAlpha();
  }

  /**
   * Passes a fresh ProgressModel to the proto getter; a null return means the field is absent and
   * stores ABSENT, otherwise the model is wrapped in a StateSource. initBottom, initCenter,
   * initEnd, initLeft, initStart and initTop follow the same steps.
   */
  public final void initBorder() {
    if (this.border == null) {
      ProgressModel model = this.proto.getBorder(new ProgressModel());
      Optional2 value;
      if (model == null) {
        value = AccountNames.ABSENT;
      } else {
        StateSource source = new StateSource(model);
        value = new ByteArrayOptional(source);
      }

      this.border = value;
    }

  }

  public final void initBottom() {
    if (this.bottom == null) {
      ProgressModel model = this.proto.getBottom(new ProgressModel());
      Optional2 value;
      if (model == null) {
        value = AccountNames.ABSENT;
      } else {
        StateSource source = new StateSource(model);
        value = new ByteArrayOptional(source);
      }

      this.bottom = value;
    }

  }

  public final void initCenter() {
    if (this.center == null) {
      ProgressModel model = this.proto.getCenter(new ProgressModel());
      Optional2 value;
      if (model == null) {
        value = AccountNames.ABSENT;
      } else {
        StateSource source = new StateSource(model);
        value = new ByteArrayOptional(source);
      }

      this.center = value;
    }

  }

  public final void initEnd() {
    if (this.end == null) {
      ProgressModel model = this.proto.getEnd(new ProgressModel());
      Optional2 value;
      if (model == null) {
        value = AccountNames.ABSENT;
      } else {
        StateSource source = new StateSource(model);
        value = new ByteArrayOptional(source);
      }

      this.end = value;
    }

  }

  public final void initLeft() {
    if (this.left == null) {
      ProgressModel model = this.proto.getLeft(new ProgressModel());
      Optional2 value;
      if (model == null) {
        value = AccountNames.ABSENT;
      } else {
        StateSource source = new StateSource(model);
        value = new ByteArrayOptional(source);
      }

      this.left = value;
    }

  }

  /**
   * Same lazy pattern, but with a MetadataTable wrapped in CachedPolicyState; initPadding and
   * initPosition match it.
   */
  public final void initMargin() {
    if (this.margin == null) {
      MetadataTable table = this.proto.getMargin(new MetadataTable());
      Optional2 value;
      if (table == null) {
        value = AccountNames.ABSENT;
      } else {
        CachedPolicyState state = new CachedPolicyState(table);
        value = new ByteArrayOptional(state);
      }

      this.margin = value;
    }

  }

  public final void initPadding() {
    if (this.padding == null) {
      MetadataTable table = this.proto.getPadding(new MetadataTable());
      Optional2 value;
      if (table == null) {
        value = AccountNames.ABSENT;
      } else {
        CachedPolicyState state = new CachedPolicyState(table);
        value = new ByteArrayOptional(state);
      }

      this.padding = value;
    }

  }

  public final void initPosition() {
    if (this.position == null) {
      MetadataTable table = this.proto.getPosition(new MetadataTable());
      Optional2 value;
      if (table == null) {
        value = AccountNames.ABSENT;
      } else {
        CachedPolicyState state = new CachedPolicyState(table);
        value = new ByteArrayOptional(state);
      }

      this.position = value;
    }

  }

  public final void initShadow() {
    if (this.shadow == null) {
      FloatFieldTable table = this.proto.getShadow(new FloatFieldTable());
      Optional2 value;
      if (table == null) {
        value = AccountNames.ABSENT;
      } else {
        // Shadow is the one field whose wrapper gets its FloatFieldTable by field assignment
        // rather than through a constructor.
        ShadowValueImpl shadowValue = new ShadowValueImpl();
        shadowValue.table = table;
        value = new ByteArrayOptional(shadowValue);
      }

      this.shadow = value;
    }

  }

  public final void initStart() {
    if (this.start == null) {
      ProgressModel model = this.proto.getStart(new ProgressModel());
      Optional2 value;
      if (model == null) {
        value = AccountNames.ABSENT;
      } else {
        StateSource source = new StateSource(model);
        value = new ByteArrayOptional(source);
      }

      this.start = value;
    }

  }

  public final void initTop() {
    if (this.top == null) {
      ProgressModel model = this.proto.getTop(new ProgressModel());
      Optional2 value;
      if (model == null) {
        value = AccountNames.ABSENT;
      } else {
        StateSource source = new StateSource(model);
        value = new ByteArrayOptional(source);
      }

      this.top = value;
    }

  }

  @Override
  public final int getKind() {
    // A 0 from toOrientationCode is replaced by 1, so callers never see 0.
    int kind = IndexMapper4.toOrientationCode(this.proto.getKind());
    if (kind == 0) {
      kind = 1;
    }

    return kind;
  }

  @Override
  public final AttestationAccessFlags getShadow() {
    this.initShadow();
    AttestationAccessFlags result;
    if (this.shadow.isPresent()) {
      // A missing field comes back as null, not ABSENT, so callers test hasShadow or check for
      // null.
      result = (ShadowValueImpl)this.shadow.get();
    } else {
      result = null;
    }

    return result;
  }

  @Override
  public final GoogleIdentifyingLoggable getTop() {
    this.initTop();
    GoogleIdentifyingLoggable result;
    if (this.top.isPresent()) {
      result = (StateSource)this.top.get();
    } else {
      result = null;
    }

    return result;
  }

  @Override
  public final boolean hasStyle() {
    // Presence of slot 30 is read straight from the proto table, with no cached wrapper.
    return TableFields.isFieldPresent(this.proto, 30);
  }

  @Override
  public final int getTrigger() {
    int trigger = this.proto.getTrigger();
    byte unset = 0;
    byte mapped = unset;
    // Proto values 0 to 3 map to 1 to 4, and anything else falls to 0 and then 1; for example 2
    // gives 3 and 9 gives 1.
    switch(trigger) {
      default:
        mapped = unset;
        break;
      case 1:
        mapped = 2;
        break;
      case 2:
        mapped = 3;
        break;
      case 3:
        mapped = 4;
        break;
      case 0:
        mapped = 1;
    }

    if (mapped == 0) {
      mapped = 1;
    }

    return mapped;
  }

  @Override
  public final boolean hasMargin() {
    this.initMargin();
    return this.margin.isPresent();
  }

  @Override
  public final GoogleIdentifyingLoggable getBottom() {
    this.initBottom();
    GoogleIdentifyingLoggable result;
    if (this.bottom.isPresent()) {
      result = (StateSource)this.bottom.get();
    } else {
      result = null;
    }

    return result;
  }

  @Override
  public final boolean hasBottom() {
    this.initBottom();
    return this.bottom.isPresent();
  }

  @Override
  public final int getFlavor() {
    int flavor = IndexMapper4.toAlignmentCode(this.proto.getFlavor());
    if (flavor == 0) {
      flavor = 1;
    }

    return flavor;
  }

  @Override
  public final GoogleIdentifyingLoggable getLeft() {
    this.initLeft();
    GoogleIdentifyingLoggable result;
    if (this.left.isPresent()) {
      result = (StateSource)this.left.get();
    } else {
      result = null;
    }

    return result;
  }

  @Override
  public final GoogleIdentifyingLoggable getCenter() {
    this.initCenter();
    GoogleIdentifyingLoggable result;
    if (this.center.isPresent()) {
      result = (StateSource)this.center.get();
    } else {
      result = null;
    }

    return result;
  }

  @Override
  public final float getScale() {
    return this.proto.getScale();
  }

  @Override
  public final boolean hasTop() {
    this.initTop();
    return this.top.isPresent();
  }

  @Override
  public final GoogleIdentifyingLoggable getEnd() {
    this.initEnd();
    GoogleIdentifyingLoggable result;
    if (this.end.isPresent()) {
      result = (StateSource)this.end.get();
    } else {
      result = null;
    }

    return result;
  }

  @Override
  public final IBinderHandle getMargin() {
    this.initMargin();
    IBinderHandle result;
    if (this.margin.isPresent()) {
      result = (CachedPolicyState)this.margin.get();
    } else {
      result = null;
    }

    return result;
  }

  @Override
  public final GoogleIdentifyingLoggable getStart() {
    this.initStart();
    GoogleIdentifyingLoggable result;
    if (this.start.isPresent()) {
      result = (StateSource)this.start.get();
    } else {
      result = null;
    }

    return result;
  }

  @Override
  public final boolean hasStart() {
    this.initStart();
    return this.start.isPresent();
  }

  @Override
  public final boolean hasDetail() {
    // Like hasStyle, it checks slot 32 directly in the proto.
    return TableFields.isFieldPresent(this.proto, 32);
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = true;
    // Equal when it is the same object, or an exact DisplayStyle whose proto is the same or whose
    // byte buffer matches.
    if (this == other) {
      return true;
    } else if (other != null && DisplayStyle.class == other.getClass()) {
      StyleProto otherProto = ((DisplayStyle)other).proto;
      StyleProto thisProto = this.proto;
      if (thisProto == otherProto) {
        return true;
      } else {
        ByteBuffer buffer = thisProto.getByteBuffer();
        ByteBuffer otherBuffer = otherProto.getByteBuffer();
        // Two null buffers count as equal, and exactly one null buffer counts as unequal.
        if (buffer == null) {
          if (otherBuffer != null) {
            result = false;
          }

          return result;
        } else if (otherBuffer == null) {
          return false;
        } else if (!buffer.hasArray() || !otherBuffer.hasArray() || buffer.array() != otherBuffer.array() || buffer.arrayOffset() != otherBuffer.arrayOffset() || buffer.capacity() != otherBuffer.capacity() || buffer.position() != otherBuffer.position() || buffer.remaining() != otherBuffer.remaining()) {
          result = buffer.equals(otherBuffer);
        }

        return result;
      }
    } else {
      return false;
    }
  }

  @Override
  public final int getWeight() {
    // A 0 falls back to mapSecondVariant(0), not to the constant 1 that getType and getFormat use.
    int weight = IndexMapper4.mapSecondVariant(this.proto.getWeight());
    if (weight == 0) {
      weight = IndexMapper4.mapSecondVariant(0);
    }

    return weight;
  }

  @Override
  public final int getCategory() {
    int category = this.proto.getCategory();
    byte unset = 0;
    byte mapped = unset;
    // Category 0 to 2 maps to 1 to 3, and any other value becomes 1.
    switch(category) {
      default:
        mapped = unset;
        break;
      case 1:
        mapped = 2;
        break;
      case 2:
        mapped = 3;
        break;
      case 0:
        mapped = 1;
    }

    if (mapped == 0) {
      mapped = 1;
    }

    return mapped;
  }

  @Override
  public final IBinderHandle getPosition() {
    this.initPosition();
    IBinderHandle result;
    if (this.position.isPresent()) {
      result = (CachedPolicyState)this.position.get();
    } else {
      result = null;
    }

    return result;
  }

  @Override
  public final boolean hasPadding() {
    this.initPadding();
    return this.padding.isPresent();
  }

  @Override
  public final boolean hasEnd() {
    this.initEnd();
    return this.end.isPresent();
  }

  @Override
  public final int getType() {
    int type = IndexMapper4.mapSecondVariant(this.proto.getType());
    if (type == 0) {
      type = 1;
    }

    return type;
  }

  @Override
  public final boolean hasCenter() {
    this.initCenter();
    return this.center.isPresent();
  }

  @Override
  public final boolean hasPosition() {
    this.initPosition();
    return this.position.isPresent();
  }

  @Override
  public final boolean hasShadow() {
    this.initShadow();
    return this.shadow.isPresent();
  }

  @Override
  public final IBinderHandle getPadding() {
    this.initPadding();
    IBinderHandle result;
    if (this.padding.isPresent()) {
      result = (CachedPolicyState)this.padding.get();
    } else {
      result = null;
    }

    return result;
  }

  @Override
  public final int getFormat() {
    int format = IndexMapper4.mapSecondVariant(this.proto.getFormat());
    if (format == 0) {
      format = 1;
    }

    return format;
  }

  @Override
  public final int getMode() {
    int mode = this.proto.getMode();
    byte unset = 0;
    byte mapped = unset;
    // Mode 0 to 6 maps to 1 to 7; for example 4 gives 5, and 7 gives 1 through the zero fallback.
    switch(mode) {
      default:
        mapped = unset;
        break;
      case 6:
        mapped = 7;
        break;
      case 5:
        mapped = 6;
        break;
      case 4:
        mapped = 5;
        break;
      case 3:
        mapped = 4;
        break;
      case 2:
        mapped = 3;
        break;
      case 1:
        mapped = 2;
        break;
      case 0:
        mapped = 1;
    }

    if (mapped == 0) {
      mapped = 1;
    }

    return mapped;
  }

  @Override
  public final GoogleIdentifyingLoggable getBorder() {
    this.initBorder();
    GoogleIdentifyingLoggable result;
    if (this.border.isPresent()) {
      result = (StateSource)this.border.get();
    } else {
      result = null;
    }

    return result;
  }

  @Override
  public final boolean hasLeft() {
    this.initLeft();
    return this.left.isPresent();
  }

  @Override
  public final float getTilt() {
    return this.proto.getTilt();
  }

  @Override
  public final boolean hasBorder() {
    this.initBorder();
    return this.border.isPresent();
  }

  @Override
  public final int hashCode() {
    // Hashes the buffer's remaining content, in step with equals; a null buffer hashes to 0.
    ByteBuffer byteBuffer = this.proto.getByteBuffer();
    return byteBuffer == null ? 0 : byteBuffer.hashCode();
  }
}
