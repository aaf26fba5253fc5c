/*
 * Filters emoji text one code point at a time. It drops tag characters, characters of type 15 or
 * 19, code points 65529 to 65532, and property-5 characters, unless their neighbours form an
 * accepted sequence. sanitizeEmojiText first scans the whole string to decide whether it counts as
 * right-to-left. It then walks the string again, appending each kept code point and tracking the
 * last kept code point and the last kept one whose joining type is not 5. For joiners 8204 and
 * 8205, isJoiningSequence reads that tracked state and also looks ahead into the unread text.
 */
package unnamed;

import android.icu.lang.UCharacter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class GraphemeClusters {
    /**
     * Lower-case strings accepted as subdivision tags after code point 127988. They are compared
     * with the letters collected between the first tag character and the terminator 917631.
     */
    public static final Set subdivisionTags = Collections.unmodifiableSet(new HashSet(Arrays.asList("gbeng", "gbsct", "gbwls")));

    /**
     * Treats -1 as "no code point" and answers false for it, so callers can pass the -1 used for a
     * missing previous or next character without a separate check.
     */
    public static boolean hasProperty(int codePoint, int property) {
        return codePoint != -1 && UCharacter.hasBinaryProperty(codePoint, property);
    }

    /** Decides whether a zero-width joiner or non-joiner sits inside a joining context. */
    public static boolean isJoiningSequence(int joiner, int previous, int previousBase, int index, String text) {
        boolean isSequence = true;
        // A previous code point of combining class 9 makes any joiner count as joined at once.
        // Otherwise the block below runs and ends in false unless one of its returns fires.
        if (previous == -1 || UCharacter.getCombiningClass(previous) != 9) {
            // A base that is itself 8205 or 8204 never joins, so a joiner that directly follows
            // another joiner base is rejected.
            if (previousBase != 8205 && previousBase != 8204) {
                // Joining type of the preceding base character.
                int previousJoiningType;
                // A missing base (-1) or a property-5 base counts as joining type 0, which is not
                // in any accepted set.
                if (previousBase != -1 && !hasProperty(previousBase, 5)) {
                    previousJoiningType = UCharacter.getIntPropertyValue(previousBase, 4103);
                } else {
                    previousJoiningType = 0;
                }
                // Joining types 1, 2 and 3 on the left side let the joiner connect forward.
                boolean joinsForward = previousJoiningType == 2 || previousJoiningType == 3 || previousJoiningType == 1;
                // For 8205 the test passes as soon as the left side joins forward, or when the
                // character right after the joiner has combining class 9; only after both fail is
                // the right side examined.
                if (joiner == 8205) {
                    if (joinsForward) {
                        return isSequence;
                    }
                    int nextChar;
                    if (index < text.length()) {
                        nextChar = text.codePointAt(index);
                    } else {
                        nextChar = -1;
                    }
                    if (nextChar != -1 && UCharacter.getCombiningClass(nextChar) == 9) {
                        return isSequence;
                    }
                    int following;
                    // Skips characters of joining type 5 after the joiner so the decision rests on
                    // the next other character. For example, a joiner followed by two type-5 marks
                    // and then a type-2 letter advances index past both marks, and the letter
                    // decides.
                    while (true) {
                        if (index >= text.length()) {
                            following = -1;
                            break;
                        }
                        following = text.codePointAt(index);
                        if (UCharacter.getIntPropertyValue(following, 4103) != 5) {
                            break;
                        }
                        index += Character.charCount(following);
                    }
                    int nextJoiningType;
                    if (following != -1 && !hasProperty(following, 5)) {
                        nextJoiningType = UCharacter.getIntPropertyValue(following, 4103);
                    } else {
                        nextJoiningType = 0;
                    }
                    // Types 1, 2 and 4 on the right side complete the join.
                    if (nextJoiningType == 2 || nextJoiningType == 4 || nextJoiningType == 1) {
                        return isSequence;
                    }
                } else if (joinsForward) {
                    int following;
                    while (true) {
                        if (index >= text.length()) {
                            following = -1;
                            break;
                        }
                        following = text.codePointAt(index);
                        if (UCharacter.getIntPropertyValue(following, 4103) != 5) {
                            break;
                        }
                        index += Character.charCount(following);
                    }
                    int nextJoiningType;
                    if (following != -1 && !hasProperty(following, 5)) {
                        nextJoiningType = UCharacter.getIntPropertyValue(following, 4103);
                    } else {
                        nextJoiningType = 0;
                    }
                    if (nextJoiningType == 2 || nextJoiningType == 4 || nextJoiningType == 1) {
                        return isSequence;
                    }
                }
            }
            isSequence = false;
        }
        return isSequence;
    }

    public static String sanitizeEmojiText(String emojiText) {
        int index = 0;
        // isRTL becomes true if any code point has direction 1 or 13, not counting 1564, 8206 and
        // 8207 themselves, so those marks alone never make the text count as right-to-left.
        boolean isRTL;
        while (true) {
            if (index >= emojiText.length()) {
                isRTL = false;
                break;
            }
            int codePoint = emojiText.codePointAt(index);
            int charDirection = UCharacter.getDirection(codePoint);
            if ((charDirection == 1 || charDirection == 13) && codePoint != 1564 && codePoint != 8206 && codePoint != 8207) {
                isRTL = true;
                break;
            }
            index += Character.charCount(codePoint);
        }

        // previous is the last code point written to the output, and previousBase is the last
        // written one whose joining type is not 5. Both start at -1 and decide whether later
        // joiners and selectors are kept.
        StringBuilder builder = new StringBuilder(emojiText.length());
        int previous = -1;
        int previousBase = -1;
        int offset = 0;
        while (offset < emojiText.length()) {
            int codePoint = emojiText.codePointAt(offset);
            if (codePoint >= 917504 && codePoint <= 917631) {
                // Tag characters are kept only as part of a known subdivision flag sequence.
                int tagEnd;
                // Only tags directly after 127988 are tried. At most five tag letters are
                // collected, each turned into a char by subtracting 917504 (so 917536 to 917630
                // become 32 to 126), and they must end in 917631 and spell an entry of
                // subdivisionTags. A sixth letter ends the scan with tagEnd -1, and so does any
                // tag code point outside 917536 to 917630.
                tagSequence: {
                    if (previous == 127988) {
                        StringBuilder tagBuilder = new StringBuilder();
                        tagEnd = offset;
                        while (tagEnd < emojiText.length() && tagBuilder.length() <= 5) {
                            int tagChar = emojiText.codePointAt(tagEnd);
                            tagEnd += Character.charCount(tagChar);
                            if (tagChar == 917631) {
                                if (subdivisionTags.contains(tagBuilder.toString())) {
                                    break tagSequence;
                                }
                                break;
                            }
                            if (tagChar < 917536 || tagChar > 917630) {
                                break;
                            }
                            tagBuilder.append((char) (tagChar - 917504));
                        }
                    }
                    tagEnd = -1;
                }
                // On a match the whole sequence, terminator included, is copied and previous
                // becomes 917631; previousBase is left as it was.
                if (tagEnd != -1) {
                    builder.append(emojiText, offset, tagEnd);
                    previous = 917631;
                    offset = tagEnd;
                    continue;
                }
                // Otherwise the whole run of consecutive tag-range code points is dropped, not
                // only the first one.
                for (; offset < emojiText.length(); offset += Character.charCount(emojiText.codePointAt(offset))) {
                    int tagChar = emojiText.codePointAt(offset);
                    if (tagChar < 917504 || tagChar > 917631) {
                        break;
                    }
                }
                continue;
            }
            // offset now points past the current code point, so nextChar and isJoiningSequence
            // below see the character that follows it.
            offset += Character.charCount(codePoint);
            boolean keep;
            decided: {
                keepIt: {
                    // Code points 9, 10 and 13 are always kept. Other characters of type 15 or 19,
                    // and 65529 to 65532, are always dropped. Anything without property 5 is kept.
                    if (codePoint != 9 && codePoint != 10 && codePoint != 13) {
                        int type = Character.getType(codePoint);
                        dropIt: {
                            if (type != 15 && type != 19 && codePoint != 65532
                                    && (codePoint < 65529 || codePoint > 65531)) {
                                if (!hasProperty(codePoint, 5)) {
                                    break keepIt;
                                }
                                int nextChar;
                                if (offset < emojiText.length()) {
                                    nextChar = emojiText.codePointAt(offset);
                                } else {
                                    nextChar = -1;
                                }
                                // Among property-5 characters, 1564, 8206 and 8207 go straight to
                                // the right-to-left test at the end; the rest use the switch, and
                                // any not listed there is dropped.
                                if (codePoint != 1564) {
                                    switch (codePoint) {
                                        case 8204:
                                            keep = isJoiningSequence(codePoint, previous, previousBase, offset, emojiText);
                                            break decided;
                                        case 8205:
                                            // 8205 stays when the previous code point is 65039 or
                                            // has property 64 or 59 and the next one has property
                                            // 64, or when isJoiningSequence accepts it.
                                            if ((previous != 65039 && !hasProperty(previous, 64) && !hasProperty(previous, 59)
                                                    || !hasProperty(nextChar, 64))
                                                    && !isJoiningSequence(codePoint, previous, previousBase, offset, emojiText)) {
                                                break dropIt;
                                            }
                                            break keepIt;
                                        case 8206:
                                        case 8207:
                                            break;
                                        case 65038:
                                        case 65039:
                                            // 65038 and 65039 stay only after a kept code point
                                            // with property 57. For example, a previous code point
                                            // below 128 keeps the selector only when 8419 follows.
                                            if (hasProperty(previous, 57) && (previous >= 128 || nextChar == 8419)) {
                                                break keepIt;
                                            }
                                            break dropIt;
                                        default:
                                            break dropIt;
                                    }
                                }
                                // These three marks stay only in right-to-left text and never
                                // directly after another kept one of them, so a run of them
                                // shrinks to its first member.
                                if (isRTL && previous != 1564 && previous != 8206 && previous != 8207) {
                                    break keepIt;
                                }
                            }
                        }
                        keep = false;
                        break decided;
                    }
                }
                keep = true;
            }
            // Only kept code points update previous and previousBase, so dropped characters have
            // no effect on later decisions.
            if (keep) {
                builder.appendCodePoint(codePoint);
                int joiningType = UCharacter.getIntPropertyValue(codePoint, 4103);
                previous = codePoint;
                if (joiningType != 5) {
                    previousBase = previous;
                }
            }
        }
        return builder.toString();
    }
}
