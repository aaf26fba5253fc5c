/*
 * Function1 whose type byte selects one conversion between value wrappers and two-component
 * DpOffset2 pairs; values outside 0 to 16 fall to default. Packed longs hold the first component's
 * 32 bits in the high word and the second's in the low word.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VectorConverter implements Function1 {
  public final byte type;

  public VectorConverter(byte type) {
    this.type = type;
  }

  @Override
  public final Object invoke(Object obj) {
    Object result;
    switch (type) {
      case 0:
        {
          float floatValue = (Float) obj;
          result = new FlingSpec(floatValue);
          break;
        }
      case 1:
        {
          int intValue = (Integer) obj;
          result = new FlingSpec(intValue);
          break;
        }
      case 2:
        // Narrows the FlingSpec value with an int cast.
        result = (int) ((FlingSpec) obj).value;
        break;
      case 3:
        {
          DpFormatter a = (DpFormatter) obj;
          result = new FlingSpec(a.value);
          break;
        }
      case 4:
        result = DpFormatter.format(((FlingSpec) obj).value);
        break;
      case 5:
        {
          DpOffset a = (DpOffset) obj;
          // Adding 0.0F turns a negative zero into positive zero; case 7 unpacks the same way
          // without that step.
          result = new DpOffset2(Float.intBitsToFloat((int) (a.packedValue >> 32)) + 0.0F,
              Float.intBitsToFloat((int) (a.packedValue & 0xffffffffL)) + 0.0F);
          break;
        }
      case 6:
        {
          DpOffset2 a = (DpOffset2) obj;
          float first = a.first;
          float second = a.second;
          // The low word is masked because a negative int would otherwise sign-extend over the
          // high word. For example, 1.0f and 2.0f pack to 0x3F80000040000000.
          long packed = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
          DpOffset b = new DpOffset();
          result = b;
          b.packedValue = packed;
          break;
        }
      case 7:
        {
          PackedSize a = (PackedSize) obj;
          result = new DpOffset2(Float.intBitsToFloat((int) (a.packedValue >> 32)),
              Float.intBitsToFloat((int) (a.packedValue & 0xffffffffL)));
          break;
        }
      case 8:
        {
          DpOffset2 a = (DpOffset2) obj;
          float first = a.first;
          float second = a.second;
          return PackedSize.box(
              (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL);
        }
      case 9:
        {
          TimeValue a = (TimeValue) obj;
          return new DpOffset2(Float.intBitsToFloat((int) (a.value >> 32)),
              Float.intBitsToFloat((int) (a.value & 0xffffffffL)));
        }
      case 10:
        {
          DpOffset2 a = (DpOffset2) obj;
          float first = a.first;
          float second = a.second;
          return TimeValue.box(
              (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL);
        }
      case 11:
        {
          ColorToLong a = (ColorToLong) obj;
          long packed = a.value;
          // The high word is shifted arithmetically and the low word is masked and cast, so both
          // halves come back as signed ints.
          return new DpOffset2((int) (packed >> 32), (int) (packed & 0xffffffffL));
        }
      case 12:
        {
          DpOffset2 a = (DpOffset2) obj;
          // Rounds each component; for example, 2.4 and -1.6 pack to 0x00000002FFFFFFFE.
          return ColorToLong.box((long) Math.round(a.first) << 32 | Math.round(a.second) & 0xffffffffL);
        }
      case 13:
        {
          MergeItem a = (MergeItem) obj;
          long packed = a.value;
          return new DpOffset2((int) (packed >> 32), (int) (packed & 0xffffffffL));
        }
      case 14:
        {
          DpOffset2 a = (DpOffset2) obj;
          int roundedFirst = Math.round(a.first);
          // Negative results clamp to zero after rounding, so -3.2 becomes 0.
          int clampedFirst = roundedFirst < 0 ? 0 : roundedFirst;
          int roundedSecond = Math.round(a.second);
          return MergeItem.box((long) clampedFirst << 32 | (roundedSecond >= 0 ? roundedSecond : 0) & 0xffffffffL);
        }
      case 15:
        {
          FloatRect a = (FloatRect) obj;
          // Copies the four rectangle fields in order into ColorValues; case 16 reverses this.
          return new ColorValues(a.left, a.top, a.right, a.bottom);
        }
      case 16:
        {
          ColorValues a = (ColorValues) obj;
          return new FloatRect(a.first, a.second, a.third, a.fourth);
        }
      default:
        // Returns the FlingSpec value boxed.
        return ((FlingSpec) obj).value;
    }
    return result;
  }
}
