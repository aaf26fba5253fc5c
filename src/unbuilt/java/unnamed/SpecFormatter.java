/*
 * Appends one argument to a shared StringBuilder according to a conversion and its flags, checking
 * the argument's type first. An argument of the wrong type produces an INVALID marker instead of
 * an exception. Default flags take direct paths for display strings, characters and hex. Every
 * other case falls back to String.format under DebugStrings.ROOT_LOCALE, using a pattern rebuilt
 * from the flags. Exceptions from the argument's own toString or formatTo are caught and replaced
 * by a description of the failure.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Formattable;
import java.util.Formatter;

public final class SpecFormatter {
    public int termStart;
    public int termEnd;
    public Object[] args;
    public StringBuilder out;
    public int argIndex;

    /**
     * Writes the pattern, the argument's canonical class name and its display string. If
     * toDisplayString throws, the exception's text goes to describeWithIdentity together with obj
     * instead; only the class name is used when the exception's own toString also throws.
     */
    public static void appendInvalid(StringBuilder sb, Object obj, String str) {
        String displayString;
        sb.append("[INVALID: format=");
        sb.append(str);
        sb.append(", type=");
        sb.append(obj.getClass().getCanonicalName());
        sb.append(", value=");
        try {
            displayString = DebugStrings.toDisplayString(obj);
        } catch (RuntimeException e) {
            String message;
            try {
                message = e.toString();
            } catch (RuntimeException e2) {
                message = e2.getClass().getSimpleName();
            }
            displayString = DebugStrings.describeWithIdentity(message, obj);
        }
        sb.append(displayString);
        sb.append("]");
    }

    /**
     * Checks obj against the conversion's category, then picks a direct path by conversion ordinal
     * or falls through to String.format. Example: category 2 with an Integer fails the Boolean
     * check and yields the INVALID marker with the original pattern.
     */
    public final void appendFormatted(Object obj, Conversion conversion, FormatFlags formatFlags) {
        int i = formatFlags.flags;
        int width = formatFlags.width;
        int precision = formatFlags.precision;
        int category = conversion.category;
        String str = conversion.pattern;
        boolean isValid = true;
        // Category 2 needs a Boolean. Category 3 needs a Character, or an Integer, Byte or Short
        // holding a valid code point. Category 4 needs an integral type, including BigInteger. Any
        // other category except 1 needs Double, Float or BigDecimal, and category 1 accepts any
        // value.
        if (category == 2) {
            isValid = obj instanceof Boolean;
        } else if (category == 3) {
            if (!(obj instanceof Character)) {
                // Example: Integer 65 passes, while 0x110000 is past the last Unicode code point
                // and any negative value fails.
                isValid = ((obj instanceof Integer) || (obj instanceof Byte) || (obj instanceof Short)) ? Character.isValidCodePoint(((Number) obj).intValue()) : false;
            }
        } else if (category != 1) {
            isValid = category != 4 ? (obj instanceof Double) || (obj instanceof Float) || (obj instanceof BigDecimal) : (obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Byte) || (obj instanceof Short) || (obj instanceof BigInteger);
        }
        StringBuilder sb = this.out;
        if (!isValid) {
            appendInvalid(sb, obj, str);
            return;
        }
        switch (conversion.ordinal()) {
            case 0:
                if (obj instanceof Formattable) {
                    Formattable formattable = (Formattable) obj;
                    // Mask 162 keeps bits 32, 128 and 2. These are remapped to
                    // java.util.FormattableFlags LEFT_JUSTIFY (1), UPPERCASE (2) and ALTERNATE
                    // (4). Example: flags 160 become 3.
                    int formattableFlags = i & 162;
                    if (formattableFlags != 0) {
                        formattableFlags = ((i & 32) != 0 ? 1 : 0) | ((i & 128) != 0 ? 2 : 0) | ((i & 2) != 0 ? 4 : 0);
                    }
                    // Records the length so any output written by a failing formatTo can be cut
                    // off before the description is appended.
                    int start = sb.length();
                    Formatter formatter = new Formatter(sb, DebugStrings.ROOT_LOCALE);
                    try {
                        formattable.formatTo(formatter, formattableFlags, width, precision);
                        return;
                    } catch (RuntimeException e) {
                        sb.setLength(start);
                        try {
                            // out() returns the same sb given to the Formatter, so the description
                            // lands where the partial output was removed. The IOException catch
                            // exists only because Appendable.append declares it.
                            Appendable appendable = formatter.out();
                            String message;
                            try {
                                message = e.toString();
                            } catch (RuntimeException e2) {
                                message = e2.getClass().getSimpleName();
                            }
                            appendable.append(DebugStrings.describeWithIdentity(message, formattable));
                            return;
                        } catch (IOException e3) {
                            return;
                        }
                    }
                }
                // A value that is not Formattable and has default flags skips String.format and
                // gets its display string, with the same exception fallback as appendInvalid.
                if (formatFlags.isDefault()) {
                    String display;
                    try {
                        display = DebugStrings.toDisplayString(obj);
                    } catch (RuntimeException e) {
                        String message;
                        try {
                            message = e.toString();
                        } catch (RuntimeException e2) {
                            message = e2.getClass().getSimpleName();
                        }
                        display = DebugStrings.describeWithIdentity(message, obj);
                    }
                    sb.append(display);
                    return;
                }
                break;
            case 1:
            case 3:
                // With default flags the value goes through append(Object), which uses its
                // String.valueOf form.
                if (formatFlags.isDefault()) {
                    sb.append(obj);
                    return;
                }
                break;
            case 2:
                if (formatFlags.isDefault()) {
                    if (obj instanceof Character) {
                        sb.append(obj);
                        return;
                    }
                    int codePoint = ((Number) obj).intValue();
                    // A code point in the basic plane, whose upper 16 bits are zero, is appended
                    // as one char. Larger ones become a surrogate pair from Character.toChars; for
                    // example, 0x1F600 yields two chars.
                    if (codePoint >>> 16 == 0) {
                        sb.append((char) codePoint);
                        return;
                    } else {
                        sb.append(Character.toChars(codePoint));
                        return;
                    }
                }
                break;
            case 5: {
                // hexFlags is formatFlags itself for default flags, or for flags of exactly 128
                // with width and precision both -1. In those cases the direct hex path below runs.
                FormatFlags hexFlags = formatFlags.isDefault() ? formatFlags : (i & 128) == 0 ? FormatFlags.NONE : (i == 128 && -1 == width && -1 == precision) ? formatFlags : new FormatFlags(128, -1, -1);
                if (hexFlags.equals(formatFlags)) {
                    Number number = (Number) obj;
                    boolean upperCase = formatFlags.isUpperCase();
                    long longValue = number.longValue();
                    if (number instanceof Long) {
                        DebugStrings.appendHex(sb, longValue, upperCase);
                        return;
                    }
                    if (number instanceof Integer) {
                        // Masking to the type's width prints negative values as unsigned two's
                        // complement. Example: Integer -1 gives ffffffff, and Byte -1 gives ff.
                        DebugStrings.appendHex(sb, longValue & 0xffffffffL, upperCase);
                        return;
                    }
                    if (number instanceof Byte) {
                        DebugStrings.appendHex(sb, longValue & 0xffL, upperCase);
                        return;
                    }
                    if (number instanceof Short) {
                        DebugStrings.appendHex(sb, longValue & 0xffffL, upperCase);
                        return;
                    } else if (number instanceof BigInteger) {
                        // BigInteger keeps its sign, so -255 prints as -ff, unlike the masked
                        // primitives.
                        String string = ((BigInteger) number).toString(16);
                        sb.append(upperCase ? string.toUpperCase(DebugStrings.ROOT_LOCALE) : string);
                        return;
                    } else {
                        Assertions.fail("unsupported number type: ".concat(String.valueOf(number.getClass())));
                        return;
                    }
                }
                break;
            }
            default:
                break;
        }
        // Rebuild the pattern from the flags unless they are the defaults.
        if (!formatFlags.isDefault()) {
            // The uppercase flag clears bit 0x20 of the letter, so x becomes X in the rebuilt
            // pattern.
            char c = conversion.letter;
            char letter = formatFlags.isUpperCase() ? (char) (c & 0x5f) : c;
            StringBuilder pattern = new StringBuilder("%");
            formatFlags.appendTo(pattern);
            str = pattern.append(letter).toString();
        }
        // With default flags, str is still the conversion's original pattern here.
        sb.append(String.format(DebugStrings.ROOT_LOCALE, str, obj));
    }
}
