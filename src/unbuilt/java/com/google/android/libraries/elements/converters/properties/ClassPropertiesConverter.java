/*
 * Applies a style class, resolved by native code, to the component that the session request is
 * building. convert first needs a stylesheet id, a non-empty theme key and a class name. If any is
 * missing it logs an invalid-field error and returns. Otherwise it passes the three strings to
 * nativeResolveStyle, which returns a message pointer and an arena handle. A presence word in that
 * message decides which fields are copied into the builder's style properties, edge setters, flex
 * container fields, background and edge-values holder. Dimensions are scaled by display density
 * and rounded with roundToInt, and alignment numbers are mapped through remapEnum.
 */
package com.google.android.libraries.elements.converters.properties;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import unnamed.BehaviorUtils;
import unnamed.BuiltMessage;
import unnamed.CardComponent;
import unnamed.ClassProperties;
import unnamed.ClickTarget;
import unnamed.ComponentBuilder4;
import unnamed.ComponentContext2;
import unnamed.ContainerBuilder;
import unnamed.ConversionContext3;
import unnamed.Edge;
import unnamed.EdgeValues;
import unnamed.EdgeValuesBuilder;
import unnamed.IndexMapper4;
import unnamed.LogSink;
import unnamed.LogType;
import unnamed.MessageBuilder6;
import unnamed.MiniTables;
import unnamed.ObjectMessage;
import unnamed.ObjectMessageBuilder;
import unnamed.ScrollableContainerBuilder;
import unnamed.ScrollableContainerComponent;
import unnamed.SessionRequest;
import unnamed.SolidFill;
import unnamed.StyleProperties;
import unnamed.TextDirection2;
import unnamed.UnsafeMemoryConstants;
import unnamed.UpbMessageBase;
import unnamed.UpbMessageWrapper;
import unnamed.UriSchemeChecks;
import unnamed.ValueHolder17;

public class ClassPropertiesConverter {
  /**
   * convert calls recordLog on this with no null check, so it must be set before convert can take
   * one of its error paths.
   */
  public LogSink errorReporter;

  /**
   * Maps the ordinal from BehaviorUtils.ordinal(i) to an output code. Ordinals 0, 1, 2 and 5 keep
   * their value, 3 and 4 swap (ordinal 3 gives 4), 6 and 7 both give 6, and any other ordinal
   * throws. convert uses it for alignSelf, alignItems and alignContent, and treats a result of 0
   * as "leave unset".
   */
  public static int remapEnum(int i) {
    int result;
    switch (BehaviorUtils.ordinal(i)) {
      case 0:
        result = 0;
        break;
      case 1:
        result = 1;
        break;
      case 2:
        result = 2;
        break;
      case 3:
        result = 4;
        break;
      case 4:
        result = 3;
        break;
      case 5:
        result = 5;
        break;
      case 6:
      case 7:
        result = 6;
        break;
      default:
        throw new RuntimeException(null, null);
    }
    return result;
  }

  /**
   * Rounds half away from zero by adding or subtracting 0.5 in double and letting the int cast
   * truncate toward zero. For example 2.5 gives 3, -2.5 gives -3, and 27.775 (10.1 at density
   * 2.75) gives 28. Zero takes the subtract branch and becomes -0.5, which truncates to 0.
   */
  public static int roundToInt(float f) {
    double d = f;
    return (int) (f > 0.0F ? d + 0.5 : d - 0.5);
  }

  /**
   * convert reads index 0 as the resolved message pointer, where 0 means no style was found, and
   * index 1 as the arena handle, so the array needs at least two elements.
   */
  private native long[] nativeResolveStyle(String stylesheetId, String themeKey, String className);

  public final void convert(
      ComponentContext2 componentContext,
      ClickTarget clickTarget,
      ClassProperties classProperties,
      SessionRequest request) {
    // This one boxed value is the payload of the error message in each of the three early-return
    // paths.
    Integer integer = 503223997;

    // Throws ClassCastException unless clickTarget is a ConversionContext3.
    ConversionContext3 conversionContext = (ConversionContext3) clickTarget;
    String stylesheetId = conversionContext.stylesheetId;
    LogType logType = LogType.LOG_TYPE_INVALID_FIELD;
    // Each failed check builds an ObjectMessage with bitField 3 and the shared payload. It logs it
    // as LOG_TYPE_INVALID_FIELD with a fixed text and returns before the native call, so the
    // builder is left untouched. stylesheetId is only checked for null, so an empty id still
    // reaches the native call.
    if (stylesheetId == null) {
      LogSink errorReporter = this.errorReporter;
      ObjectMessage defaultInstance = ObjectMessage.DEFAULT_INSTANCE;
      MessageBuilder6 messageBuilder6 = new ObjectMessageBuilder(defaultInstance);
      messageBuilder6.copyOnWrite();
      ObjectMessage objectMessage1 = (ObjectMessage) messageBuilder6.instance;
      objectMessage1.bitField = 3;
      objectMessage1.payload = integer;
      ObjectMessage objectMessage2 = (ObjectMessage) messageBuilder6.build();
      String message = "Failed to get getStylesheetId from conversionContext.";
      errorReporter.recordLog(logType, clickTarget, null, objectMessage2, message);
      return;
    }
    String themeKey = conversionContext.themeKey;
    // The theme key is rejected when it is null or empty, which is stricter than the stylesheet id
    // check.
    if (UriSchemeChecks.isNullOrEmpty(themeKey)) {
      LogSink errorReporter = this.errorReporter;
      ObjectMessage defaultInstance = ObjectMessage.DEFAULT_INSTANCE;
      MessageBuilder6 messageBuilder6 = new ObjectMessageBuilder(defaultInstance);
      messageBuilder6.copyOnWrite();
      ObjectMessage objectMessage1 = (ObjectMessage) messageBuilder6.instance;
      objectMessage1.bitField = 3;
      objectMessage1.payload = integer;
      ObjectMessage objectMessage2 = (ObjectMessage) messageBuilder6.build();
      String message = "Failed to get activeThemeKey from conversionContext.";
      errorReporter.recordLog(logType, clickTarget, null, objectMessage2, message);
      return;
    }
    if (!classProperties.hasClassName()) {
      LogSink errorReporter = this.errorReporter;
      ObjectMessage defaultInstance = ObjectMessage.DEFAULT_INSTANCE;
      MessageBuilder6 messageBuilder6 = new ObjectMessageBuilder(defaultInstance);
      messageBuilder6.copyOnWrite();
      ObjectMessage objectMessage1 = (ObjectMessage) messageBuilder6.instance;
      objectMessage1.bitField = 3;
      objectMessage1.payload = integer;
      ObjectMessage objectMessage2 = (ObjectMessage) messageBuilder6.build();
      String message = "Missing className from classProperties.";
      errorReporter.recordLog(logType, clickTarget, null, objectMessage2, message);
      return;
    }
    // Runs only after all three inputs have passed their checks.
    long[] resolveStyle =
        this.nativeResolveStyle(stylesheetId, themeKey, classProperties.getClassName());
    ComponentBuilder4 builder = request.getComponentBuilder();
    long upbMessagePtr = resolveStyle[0];
    // A zero pointer skips the whole style block, but the arena handle at index 1 is wrapped
    // either way.
    boolean found = upbMessagePtr != 0L;
    UpbArena arena = UpbArena.b(resolveStyle[1]);
    if (found) {
      UpbMiniTable upbMiniTable = MiniTables.miniTable;
      UpbMessage message = new UpbMessage(upbMessagePtr, upbMiniTable, arena);
      UpbMessageBase wrapper = new UpbMessageWrapper(message);
      // Dimension fields below are multiplied by this before rounding. For example, 16 at density
      // 2.0 becomes 32 pixels.
      float density = componentContext.context.getResources().getDisplayMetrics().density;
      long addr = (wrapper.pointer + 184);
      int unusedConstant = UnsafeMemoryConstants.value;
      // Presence bits of the resolved style message.
      long presence = UnsafeMemory.d(addr);
      // Bit 0x4 covers the minimum width in pixels at offset 16, which is scaled and rounded. Bit
      // 0x8 covers the minimum width percentage at offset 20, which is stored unscaled. The same
      // pattern holds for each pixel/percent pair: pixel values are scaled, percentages are raw.
      // Each write also ORs a flag into bitField0 to mark the field as present.
      boolean isSet = (presence & 0x4L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 16);
        float floatValue = UnsafeMemory.b(addr2);
        float scaledFloatValue = density * floatValue;
        int intValue = roundToInt(scaledFloatValue);
        StyleProperties styleProperties = builder.node.getProperties().getStyleProperties();
        styleProperties.bitField0 |= 64;
        styleProperties.minWidthPx = intValue;
      }
      isSet = (presence & 0x8L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 20);
        float value = UnsafeMemory.b(addr2);
        StyleProperties styleProperties = builder.node.getProperties().getStyleProperties();
        styleProperties.bitField0 |= 128;
        styleProperties.minWidthPercent = value;
      }
      isSet = (presence & 0x10L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 24);
        float floatValue = UnsafeMemory.b(addr2);
        float scaledFloatValue = density * floatValue;
        int intValue = roundToInt(scaledFloatValue);
        StyleProperties styleProperties = builder.node.getProperties().getStyleProperties();
        styleProperties.bitField0 |= 1;
        styleProperties.widthPx = intValue;
      }
      isSet = (presence & 0x20L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 28);
        float value = UnsafeMemory.b(addr2);
        StyleProperties styleProperties = builder.node.getProperties().getStyleProperties();
        styleProperties.bitField0 |= 2;
        styleProperties.widthPercent = value;
      }
      // The four edge constants are each used twice. Bits 0x40, 0x100, 0x400 and 0x1000 (offsets
      // 32 to 56) go to setTransitionValue for right, left, top and bottom. Bits 0x4000 to
      // 0x100000 (offsets 64 to 88) go to setTagValue in the same edge order. These presence bits
      // step by four, not by two.
      Edge edge = Edge.RIGHT;
      isSet = (presence & 0x40L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 32);
        float floatValue = UnsafeMemory.b(addr2);
        float scaledFloatValue = density * floatValue;
        int intValue = roundToInt(scaledFloatValue);
        ComponentBuilder4 componentBuilder4 = builder;
        componentBuilder4.setTransitionValue(edge, intValue);
      }
      Edge edge2 = Edge.LEFT;
      isSet = (presence & 0x100L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 40);
        float floatValue = UnsafeMemory.b(addr2);
        float scaledFloatValue = density * floatValue;
        int intValue = roundToInt(scaledFloatValue);
        ComponentBuilder4 componentBuilder4 = builder;
        componentBuilder4.setTransitionValue(edge2, intValue);
      }
      Edge edge3 = Edge.TOP;
      isSet = (presence & 0x400L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 48);
        float floatValue = UnsafeMemory.b(addr2);
        float scaledFloatValue = density * floatValue;
        int intValue = roundToInt(scaledFloatValue);
        ComponentBuilder4 componentBuilder4 = builder;
        componentBuilder4.setTransitionValue(edge3, intValue);
      }
      Edge edge4 = Edge.BOTTOM;
      isSet = (presence & 0x1000L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 56);
        float floatValue = UnsafeMemory.b(addr2);
        float scaledFloatValue = density * floatValue;
        int intValue = roundToInt(scaledFloatValue);
        ComponentBuilder4 componentBuilder4 = builder;
        componentBuilder4.setTransitionValue(edge4, intValue);
      }
      isSet = (presence & 0x4000L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 64);
        float floatValue = UnsafeMemory.b(addr2);
        float scaledFloatValue = density * floatValue;
        int intValue = roundToInt(scaledFloatValue);
        ComponentBuilder4 componentBuilder4 = builder;
        componentBuilder4.setTagValue(edge, intValue);
      }
      isSet = (presence & 0x10000L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 72);
        float floatValue = UnsafeMemory.b(addr2);
        float scaledFloatValue = density * floatValue;
        int intValue = roundToInt(scaledFloatValue);
        ComponentBuilder4 componentBuilder4 = builder;
        componentBuilder4.setTagValue(edge2, intValue);
      }
      isSet = (presence & 0x40000L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 80);
        float floatValue = UnsafeMemory.b(addr2);
        float scaledFloatValue = density * floatValue;
        int intValue = roundToInt(scaledFloatValue);
        ComponentBuilder4 componentBuilder4 = builder;
        componentBuilder4.setTagValue(edge3, intValue);
      }
      isSet = (presence & 0x100000L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 88);
        float floatValue = UnsafeMemory.b(addr2);
        float scaledFloatValue = density * floatValue;
        int intValue = roundToInt(scaledFloatValue);
        ComponentBuilder4 componentBuilder4 = builder;
        componentBuilder4.setTagValue(edge4, intValue);
      }
      // Height in pixels and as a percentage follow the width pattern. flexGrow at offset 104 is
      // copied without density scaling.
      isSet = (presence & 0x400000L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 96);
        float floatValue = UnsafeMemory.b(addr2);
        float scaledFloatValue = density * floatValue;
        int intValue = roundToInt(scaledFloatValue);
        StyleProperties styleProperties = builder.node.getProperties().getStyleProperties();
        styleProperties.bitField0 |= 4;
        styleProperties.heightPx = intValue;
      }
      isSet = (presence & 0x800000L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 100);
        float value = UnsafeMemory.b(addr2);
        StyleProperties styleProperties = builder.node.getProperties().getStyleProperties();
        styleProperties.bitField0 |= 8;
        styleProperties.heightPercent = value;
      }
      isSet = (presence & 0x1000000L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 104);
        float value = UnsafeMemory.b(addr2);
        StyleProperties styleProperties = builder.node.getProperties().getStyleProperties();
        styleProperties.bitField0 |= 32768;
        styleProperties.flexGrow = value;
      }
      isSet = (presence & 0x2000000L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 108);
        // The value at offset 108 is used only when the lowest bit of the value at offset 11 is
        // set. Otherwise the radius falls back to 1.0.
        boolean isBitSet = (UnsafeMemory.a(wrapper.pointer + 11) & 1) != 0;
        float value = isBitSet ? UnsafeMemory.b(addr2) : 1.0f;
        ComponentBuilder4 componentBuilder4 = builder;
        componentBuilder4.setRadius(value);
      }
      // Every resolved style gets z-index 2, whatever the presence word holds. The node is
      // captured afterwards and reused for the remaining style writes.
      int zIndex = 2;
      ComponentBuilder4 componentBuilder4 = builder;
      componentBuilder4.setZIndex(zIndex);
      BuiltMessage node = componentBuilder4.node;
      isSet = (presence & 0x1000000000L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 152);
        float floatValue = UnsafeMemory.b(addr2);
        float scaledFloatValue = density * floatValue;
        int intValue = roundToInt(scaledFloatValue);
        StyleProperties styleProperties = node.getProperties().getStyleProperties();
        styleProperties.bitField0 |= 131072;
        styleProperties.flexBasisPx = intValue;
      }
      isSet = (presence & 0x2000000000L) != 0L;
      if (isSet) {
        long addr2 = (wrapper.pointer + 156);
        float value = UnsafeMemory.b(addr2);
        StyleProperties styleProperties = node.getProperties().getStyleProperties();
        styleProperties.bitField0 |= 262144;
        styleProperties.flexBasisPercent = value;
      }
      // Aspect ratio has no presence bit. It is applied only when strictly positive, so 0,
      // negative values and NaN (for which the comparison is false) leave it unset.
      long addr3 = (wrapper.pointer + 112);
      float value = UnsafeMemory.b(addr3);
      float zero = 0.0f;
      boolean isGreater = value > zero;
      if (isGreater) {
        StyleProperties styleProperties = node.getProperties().getStyleProperties();
        styleProperties.bitField0 |= 524288;
        styleProperties.aspectRatio = value;
      }
      isSet = (presence & 0x4000000000L) != 0L;
      if (isSet) {
        // A number of 0 is treated as 1 before remapping. If remapEnum returns 0, alignSelf is not
        // written.
        int alignNumber = IndexMapper4.fromNumber(UnsafeMemory.c(wrapper.pointer + 160));
        int alignSelf = remapEnum(alignNumber == 0 ? 1 : alignNumber);

        if (alignSelf != 0) {
          StyleProperties style = node.getProperties().getStyleProperties();
          style.bitField0 |= 8192;
          style.alignSelf = alignSelf;
        }
      }
      // Only container and scrollable container builders get flex layout. Both call disable()
      // first, and any other builder skips straight to the direction and background steps.
      boolean isContainer = (builder instanceof ContainerBuilder);
      if (isContainer || builder instanceof ScrollableContainerBuilder) {
        ComponentBuilder4 componentBuilder = builder;
        componentBuilder.disable();

        int alignItems;
        // When the presence bit is clear, or the number (with 0 read as 1) equals 1, alignItems
        // stays 0 and is not written to the component.
        if ((presence & 0x800000000L) != 0L) {
          int alignItemsNumber = IndexMapper4.fromNumber(UnsafeMemory.c(wrapper.pointer + 148));
          if (alignItemsNumber == 0) {
            alignItemsNumber = 1;
          }
          if (alignItemsNumber != 1) {
            alignItems = remapEnum(alignItemsNumber);
          } else {
            alignItems = 0;
          }
        } else {
          alignItems = 0;
        }

        int alignContent;
        if ((presence & 0x10000000000L) != 0L) {
          int alignContentNumber;
          // Offset 168 is read only when bit 0x80 of the value at offset 12 is set. If that bit is
          // clear, or the number read is 0, the fallback number 6 goes through remapEnum instead.
          if ((UnsafeMemory.a(wrapper.pointer + 12) & 0x80) == 0
              || (alignContentNumber =
                      IndexMapper4.fromNumber(UnsafeMemory.c(wrapper.pointer + 168)))
                  == 0) {
            alignContentNumber = 6;
          }
          if (alignContentNumber != 1) {
            alignContent = remapEnum(alignContentNumber);
          } else {
            alignContent = 0;
          }
        } else {
          alignContent = 0;
        }

        int directionNumber;
        // Raw direction values 0 to 4 become 1 to 5, and any other value becomes 0, which is then
        // read as 1. Ordinals 1 to 4 map to flex directions 3, 4, 1 and 2. Other ordinals give 0,
        // which leaves the direction unset.
        switch (UnsafeMemory.c(wrapper.pointer + 140)) {
          case 0:
            directionNumber = 1;
            break;
          case 1:
            directionNumber = 2;
            break;
          case 2:
            directionNumber = 3;
            break;
          case 3:
            directionNumber = 4;
            break;
          case 4:
            directionNumber = 5;
            break;
          default:
            directionNumber = 0;
            break;
        }
        int flexDirection;
        switch (BehaviorUtils.ordinal(directionNumber == 0 ? 1 : directionNumber)) {
          case 1:
            flexDirection = 3;
            break;
          case 2:
            flexDirection = 4;
            break;
          case 3:
            flexDirection = 1;
            break;
          case 4:
            flexDirection = 2;
            break;
          default:
            flexDirection = 0;
            break;
        }

        int wrapNumber;
        // Raw wrap values 0 to 3 become 1 to 4. Ordinals 1 to 3 keep their value as flexWrap, and
        // anything else gives 0, meaning not set.
        switch (UnsafeMemory.c(wrapper.pointer + 164)) {
          case 0:
            wrapNumber = 1;
            break;
          case 1:
            wrapNumber = 2;
            break;
          case 2:
            wrapNumber = 3;
            break;
          case 3:
            wrapNumber = 4;
            break;
          default:
            wrapNumber = 0;
            break;
        }
        int flexWrap;
        switch (BehaviorUtils.ordinal(wrapNumber == 0 ? 1 : wrapNumber)) {
          case 1:
            flexWrap = 1;
            break;
          case 2:
            flexWrap = 2;
            break;
          case 3:
            flexWrap = 3;
            break;
          default:
            flexWrap = 0;
            break;
        }

        int justifyNumber;
        // Raw values 0 to 6 become 1 to 7. Ordinals 0 and 1 give 1, ordinals 2 and 3 swap to 3 and
        // 2, ordinals 4 to 6 keep their value, and any other ordinal throws. Unlike the other
        // layout fields, justifyContent is always written.
        switch (UnsafeMemory.c(wrapper.pointer + 144)) {
          case 0:
            justifyNumber = 1;
            break;
          case 1:
            justifyNumber = 2;
            break;
          case 2:
            justifyNumber = 3;
            break;
          case 3:
            justifyNumber = 4;
            break;
          case 4:
            justifyNumber = 5;
            break;
          case 5:
            justifyNumber = 6;
            break;
          case 6:
            justifyNumber = 7;
            break;
          default:
            justifyNumber = 0;
            break;
        }
        int justifyContent;
        switch (BehaviorUtils.ordinal(justifyNumber == 0 ? 1 : justifyNumber)) {
          case 0:
          case 1:
            justifyContent = 1;
            break;
          case 2:
            justifyContent = 3;
            break;
          case 3:
            justifyContent = 2;
            break;
          case 4:
            justifyContent = 4;
            break;
          case 5:
            justifyContent = 5;
            break;
          case 6:
            justifyContent = 6;
            break;
          default:
            throw new RuntimeException(null, null);
        }

        // Both paths write the same fields. The plain container sets flex direction through
        // setFlexDirection, while the scrollable path assigns the field directly and marks index 6
        // in assignedFields.
        if (isContainer) {
          ContainerBuilder containerBuilder = (ContainerBuilder) builder;
          CardComponent component = containerBuilder.component;
          if (alignItems != 0) {
            component.alignItems = alignItems;
          }
          if (flexWrap != 0) {
            component.flexWrap = flexWrap;
          }
          component.justifyContent = justifyContent;
          if (alignContent != 0) {
            component.alignContent = alignContent;
          }
          if (flexDirection != 0) {
            containerBuilder.setFlexDirection(flexDirection);
          }
        } else {
          ScrollableContainerBuilder scrollableBuilder = (ScrollableContainerBuilder) builder;
          ScrollableContainerComponent component = scrollableBuilder.component;
          if (alignItems != 0) {
            component.alignItems = alignItems;
          }
          if (flexWrap != 0) {
            component.flexWrap = flexWrap;
          }
          component.justifyContent = justifyContent;
          if (alignContent != 0) {
            component.alignContent = alignContent;
          }
          if (flexDirection != 0) {
            component.flexDirection = flexDirection;
            scrollableBuilder.assignedFields.set(6);
          }
        }
      }

      // Every resolved style sets direction to INHERIT and ORs in flag 4096, whether or not it is
      // a container.
      StyleProperties bg = node.getProperties().getStyleProperties();
      bg.bitField0 |= 4096;
      bg.direction = TextDirection2.INHERIT;

      // The value at offset 172 becomes the color of a new SolidFill, set as the builder's
      // background.
      boolean hasBackground = (presence & 0x20000000000L) != 0L;
      if (hasBackground) {
        SolidFill sf = new SolidFill();
        sf.color = UnsafeMemory.c(wrapper.pointer + 172);
        builder.setBackground(sf);
      }
      isSet = (presence & 0x40000000000L) != 0L;
      if (isSet) {
        // The value at offset 176 is scaled and rounded, set on an EdgeValues builder created from
        // the component context, and stored in the value holder under flag 8192.
        EdgeValuesBuilder edgeBuilder = EdgeValues.fromStyle(componentContext);
        edgeBuilder.setValue(roundToInt(UnsafeMemory.b(wrapper.pointer + 176) * density));
        EdgeValues templateEdge = edgeBuilder.build();
        ValueHolder17 valueWrapper = node.getProperties().getValueHolder();
        valueWrapper.bitField0 |= 8192;
        valueWrapper.edgeValues = templateEdge;
      }
    }
  }
}
