/*
 * Translates integer codes between two numbering schemes using a pair of switch tables that keep
 * no state and can be called in any order. toInternalCode maps 100 accepted inputs (0, 1, 4
 * through 42, and 44 through 102) to the distinct codes 1 through 100. fromInternalCode maps each
 * of those codes back to the input it came from, so fromInternalCode(toInternalCode(x)) == x for
 * every accepted x, and toInternalCode(fromInternalCode(y)) == y for every y in 1..100. Values
 * outside these sets behave differently in each direction: toInternalCode returns 0, and
 * fromInternalCode throws.
 */
package unnamed;

public abstract class ProtoEnumMapper {
    /**
     * Unlisted inputs reach the default branch and yield 0: these are 2, 3, 43, negatives and
     * anything above 102. No listed case produces 0. A new case must use a code still free in
     * 1..100 and needs the matching reverse case in fromInternalCode, or the round trip stops
     * holding for it.
     */
    public static int toInternalCode(int value) {
        switch (value) {
            // Putting default first changes nothing, because a switch picks its branch by value,
            // not by position.
            default: {
                return 0;
            }
            // Example: 102 becomes 100, and fromInternalCode(100) gives 102 again.
            case 102: {
                return 100;
            }
            case 101: {
                return 35;
            }
            case 100: {
                return 34;
            }
            // The identity entries are 99, 98, 61, 60, 19 and 18, which keep their value in both
            // directions.
            case 99: {
                return 99;
            }
            case 98: {
                return 98;
            }
            case 97: {
                return 67;
            }
            case 96: {
                return 28;
            }
            case 95: {
                return 27;
            }
            case 94: {
                return 78;
            }
            case 93: {
                return 92;
            }
            case 92: {
                return 77;
            }
            case 91: {
                return 82;
            }
            case 90: {
                return 97;
            }
            case 89: {
                return 33;
            }
            case 88: {
                return 96;
            }
            case 87: {
                return 65;
            }
            case 86: {
                return 32;
            }
            case 85: {
                return 23;
            }
            case 84: {
                return 94;
            }
            case 83: {
                return 22;
            }
            case 82: {
                return 81;
            }
            case 81: {
                return 76;
            }
            case 80: {
                return 53;
            }
            case 79: {
                return 52;
            }
            case 78: {
                return 59;
            }
            case 77: {
                return 55;
            }
            case 76: {
                return 93;
            }
            case 75: {
                return 91;
            }
            case 74: {
                return 47;
            }
            case 73: {
                return 54;
            }
            case 72: {
                return 90;
            }
            case 71: {
                return 89;
            }
            case 70: {
                return 88;
            }
            case 69: {
                return 87;
            }
            case 68: {
                return 86;
            }
            case 67: {
                return 80;
            }
            case 66: {
                return 85;
            }
            case 65: {
                return 44;
            }
            case 64: {
                return 66;
            }
            case 63: {
                return 50;
            }
            case 62: {
                return 64;
            }
            case 61: {
                return 61;
            }
            case 60: {
                return 60;
            }
            case 59: {
                return 46;
            }
            case 58: {
                return 84;
            }
            case 57: {
                return 49;
            }
            case 56: {
                return 83;
            }
            case 55: {
                return 79;
            }
            case 54: {
                return 75;
            }
            case 53: {
                return 74;
            }
            case 52: {
                return 58;
            }
            case 51: {
                return 36;
            }
            case 50: {
                return 29;
            }
            case 49: {
                return 73;
            }
            case 48: {
                return 72;
            }
            case 47: {
                return 71;
            }
            case 46: {
                return 95;
            }
            case 45: {
                return 63;
            }
            case 44: {
                return 62;
            }
            // There is no case for 43, so it falls to default and returns 0; no case of
            // fromInternalCode returns 43.
            case 42: {
                return 70;
            }
            case 41: {
                return 69;
            }
            case 40: {
                return 68;
            }
            case 39: {
                return 40;
            }
            case 38: {
                return 57;
            }
            case 37: {
                return 56;
            }
            case 36: {
                return 31;
            }
            case 35: {
                return 30;
            }
            case 34: {
                return 48;
            }
            case 33: {
                return 51;
            }
            case 32: {
                return 45;
            }
            case 31: {
                return 43;
            }
            case 30: {
                return 42;
            }
            case 29: {
                return 39;
            }
            case 28: {
                return 38;
            }
            case 27: {
                return 41;
            }
            case 26: {
                return 37;
            }
            case 25: {
                return 17;
            }
            case 24: {
                return 20;
            }
            case 23: {
                return 26;
            }
            case 22: {
                return 25;
            }
            case 21: {
                return 24;
            }
            case 20: {
                return 21;
            }
            case 19: {
                return 19;
            }
            case 18: {
                return 18;
            }
            // From 17 down to 4, each input maps to one less than itself, so 9 becomes 8;
            // fromInternalCode adds the one back.
            case 17: {
                return 16;
            }
            case 16: {
                return 15;
            }
            case 15: {
                return 14;
            }
            case 14: {
                return 13;
            }
            case 13: {
                return 12;
            }
            case 12: {
                return 11;
            }
            case 11: {
                return 10;
            }
            case 10: {
                return 9;
            }
            case 9: {
                return 8;
            }
            case 8: {
                return 7;
            }
            case 7: {
                return 6;
            }
            case 6: {
                return 5;
            }
            case 5: {
                return 4;
            }
            case 4: {
                return 3;
            }
            // Inputs 2 and 3 have no case and return 0, while input 1 maps to 2 here and input 0
            // maps to 1 below.
            case 1: {
                return 2;
            }
            // Case 0 has no body, so it falls out of the switch to the final return and 0 maps to
            // 1.
            case 0: 
        }
        // Only case 0 reaches this line, because every other branch returns or exits inside the
        // switch.
        return 1;
    }

    /**
     * A byte is wide enough for the result, since every returned value lies in 0..102, below the
     * byte maximum of 127. The cases cover exactly 1 through 100, which is the set of codes that
     * toInternalCode produces for its listed inputs.
     */
    public static byte fromInternalCode(int value) {
        switch (value) {
            default: {
                // throw null raises a NullPointerException. Any code outside 1..100 ends here,
                // including 0, toInternalCode's fallback result.
                throw null;
            }
            case 100: {
                // This reverses toInternalCode(102) == 100.
                return 102;
            }
            case 99: {
                return 99;
            }
            case 98: {
                return 98;
            }
            case 97: {
                return 90;
            }
            case 96: {
                return 88;
            }
            // Example: 95 gives 46, because toInternalCode(46) is 95.
            case 95: {
                return 46;
            }
            case 94: {
                return 84;
            }
            case 93: {
                return 76;
            }
            case 92: {
                return 93;
            }
            case 91: {
                return 75;
            }
            case 90: {
                return 72;
            }
            case 89: {
                return 71;
            }
            case 88: {
                return 70;
            }
            case 87: {
                return 69;
            }
            case 86: {
                return 68;
            }
            case 85: {
                return 66;
            }
            case 84: {
                return 58;
            }
            case 83: {
                return 56;
            }
            case 82: {
                return 91;
            }
            case 81: {
                return 82;
            }
            case 80: {
                return 67;
            }
            case 79: {
                return 55;
            }
            case 78: {
                return 94;
            }
            case 77: {
                return 92;
            }
            case 76: {
                return 81;
            }
            case 75: {
                return 54;
            }
            case 74: {
                return 53;
            }
            case 73: {
                return 49;
            }
            case 72: {
                return 48;
            }
            case 71: {
                return 47;
            }
            case 70: {
                return 42;
            }
            case 69: {
                return 41;
            }
            case 68: {
                return 40;
            }
            case 67: {
                return 97;
            }
            case 66: {
                return 64;
            }
            case 65: {
                return 87;
            }
            case 64: {
                return 62;
            }
            case 63: {
                return 45;
            }
            case 62: {
                return 44;
            }
            case 61: {
                return 61;
            }
            case 60: {
                return 60;
            }
            case 59: {
                return 78;
            }
            case 58: {
                return 52;
            }
            case 57: {
                return 38;
            }
            case 56: {
                return 37;
            }
            case 55: {
                return 77;
            }
            case 54: {
                return 73;
            }
            case 53: {
                return 80;
            }
            case 52: {
                return 79;
            }
            case 51: {
                return 33;
            }
            case 50: {
                return 63;
            }
            case 49: {
                return 57;
            }
            case 48: {
                return 34;
            }
            case 47: {
                return 74;
            }
            case 46: {
                return 59;
            }
            case 45: {
                return 32;
            }
            case 44: {
                return 65;
            }
            case 43: {
                return 31;
            }
            case 42: {
                return 30;
            }
            case 41: {
                return 27;
            }
            case 40: {
                return 39;
            }
            case 39: {
                return 29;
            }
            case 38: {
                return 28;
            }
            case 37: {
                return 26;
            }
            case 36: {
                return 51;
            }
            case 35: {
                return 101;
            }
            case 34: {
                return 100;
            }
            case 33: {
                return 89;
            }
            case 32: {
                return 86;
            }
            case 31: {
                return 36;
            }
            case 30: {
                return 35;
            }
            case 29: {
                return 50;
            }
            case 28: {
                return 96;
            }
            case 27: {
                return 95;
            }
            case 26: {
                return 23;
            }
            case 25: {
                return 22;
            }
            case 24: {
                return 21;
            }
            case 23: {
                return 85;
            }
            case 22: {
                return 83;
            }
            case 21: {
                return 20;
            }
            case 20: {
                return 24;
            }
            case 19: {
                return 19;
            }
            case 18: {
                return 18;
            }
            case 17: {
                return 25;
            }
            case 16: {
                return 17;
            }
            case 15: {
                return 16;
            }
            case 14: {
                return 15;
            }
            case 13: {
                return 14;
            }
            case 12: {
                return 13;
            }
            case 11: {
                return 12;
            }
            case 10: {
                return 11;
            }
            case 9: {
                return 10;
            }
            case 8: {
                return 9;
            }
            case 7: {
                return 8;
            }
            case 6: {
                return 7;
            }
            case 5: {
                return 6;
            }
            case 4: {
                return 5;
            }
            case 3: {
                return 4;
            }
            // Codes 2 and 1 map back to the low inputs 1 and 0; no case accepts 0 itself.
            case 2: {
                return 1;
            }
            case 1: {
                return 0;
            }
        }
    }
}
