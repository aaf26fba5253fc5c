/*
 * Converts an input code into an int result through a fixed switch table. Inputs 1 through 107
 * each return a value between 0 and 114, and no two share a result, so the table can be inverted
 * without clashes. Input 108 is passed to ProtoUtil.throwUnknownEnum and then stopped with throw
 * null, and every other input, including 0 and negatives, ends in a NullPointerException from
 * throw null.
 */
package unnamed;

/**
 * Has no fields, so toKeyCode depends on nothing but its argument.
 */
public abstract class KeyCodeTranslator
{
    /**
     * The results follow no arithmetic pattern and come straight from each case: 2 gives 80, 11
     * gives 28 and 79 gives 1. Callers must pass 1 to 107 or handle the exception.
     */
    public static final int toKeyCode(final int code) {
        // 108 is tested before the switch, and the throw null after the call makes the method exit
        // abnormally even if throwUnknownEnum returns.
        if (code == 108) {
            ProtoUtil.throwUnknownEnum();
            throw null;
        }
        // The starting 0 is never returned by itself, since every path through the switch assigns
        // ret or throws, so a 0 result comes only from input 1.
        int ret = 0;
        // Each case ends in break, so no input falls through to a neighbour's value.
        switch (code) {
            case 1:
                ret = 0;
                break;
            case 2:
                ret = 80;
                break;
            case 3:
                ret = 79;
                break;
            case 4:
                ret = 78;
                break;
            case 5:
                ret = 82;
                break;
            case 6:
                ret = 70;
                break;
            case 7:
                ret = 105;
                break;
            case 8:
                ret = 89;
                break;
            case 9:
                ret = 86;
                break;
            case 10:
                ret = 84;
                break;
            // Neighbouring inputs can run backwards: 11, 12 and 13 give 28, 27 and 26.
            case 11:
                ret = 28;
                break;
            case 12:
                ret = 27;
                break;
            case 13:
                ret = 26;
                break;
            case 14:
                ret = 29;
                break;
            case 15:
                ret = 22;
                break;
            case 16:
                ret = 23;
                break;
            case 17:
                ret = 25;
                break;
            case 18:
                ret = 21;
                break;
            case 19:
                ret = 20;
                break;
            case 20:
                ret = 24;
                break;
            case 21:
                ret = 75;
                break;
            case 22:
                ret = 110;
                break;
            case 23:
                ret = 12;
                break;
            case 24:
                ret = 10;
                break;
            case 25:
                ret = 14;
                break;
            case 26:
                ret = 100;
                break;
            case 27:
                ret = 13;
                break;
            case 28:
                ret = 95;
                break;
            case 29:
                ret = 103;
                break;
            case 30:
                ret = 96;
                break;
            case 31:
                ret = 104;
                break;
            case 32:
                ret = 97;
                break;
            case 33:
                ret = 101;
                break;
            case 34:
                ret = 11;
                break;
            case 35:
                ret = 15;
                break;
            case 36:
                ret = 102;
                break;
            case 37:
                ret = 106;
                break;
            case 38:
                ret = 61;
                break;
            case 39:
                ret = 60;
                break;
            // Neighbours can also land far apart: 39 gives 60 but 40 gives 111.
            case 40:
                ret = 111;
                break;
            // Inputs 41 to 45 are a contiguous run giving 64 to 68 in order.
            case 41:
                ret = 64;
                break;
            case 42:
                ret = 65;
                break;
            case 43:
                ret = 66;
                break;
            case 44:
                ret = 67;
                break;
            case 45:
                ret = 68;
                break;
            case 46:
                ret = 99;
                break;
            case 47:
                ret = 90;
                break;
            case 48:
                ret = 109;
                break;
            case 49:
                ret = 114;
                break;
            case 50:
                ret = 63;
                break;
            case 51:
                ret = 73;
                break;
            case 52:
                ret = 19;
                break;
            case 53:
                ret = 52;
                break;
            case 54:
                ret = 74;
                break;
            case 55:
                ret = 46;
                break;
            case 56:
                ret = 44;
                break;
            case 57:
                ret = 47;
                break;
            case 58:
                ret = 49;
                break;
            case 59:
                ret = 48;
                break;
            case 60:
                ret = 45;
                break;
            case 61:
                ret = 76;
                break;
            case 62:
                ret = 93;
                break;
            case 63:
                ret = 107;
                break;
            case 64:
                ret = 108;
                break;
            case 65:
                ret = 77;
                break;
            case 66:
                ret = 72;
                break;
            case 67:
                ret = 62;
                break;
            case 68:
                ret = 43;
                break;
            case 69:
                ret = 94;
                break;
            case 70:
                ret = 88;
                break;
            case 71:
                ret = 41;
                break;
            case 72:
                ret = 42;
                break;
            case 73:
                ret = 38;
                break;
            case 74:
                ret = 40;
                break;
            case 75:
                ret = 39;
                break;
            case 76:
                ret = 85;
                break;
            case 77:
                ret = 83;
                break;
            case 78:
                ret = 113;
                break;
            // Inputs 79 to 88 give 1, 6, 5, 7, 4, 8, 2, 98, 9 and 3, so this block is shuffled and
            // broken by 98.
            case 79:
                ret = 1;
                break;
            case 80:
                ret = 6;
                break;
            case 81:
                ret = 5;
                break;
            case 82:
                ret = 7;
                break;
            case 83:
                ret = 4;
                break;
            case 84:
                ret = 8;
                break;
            case 85:
                ret = 2;
                break;
            case 86:
                ret = 98;
                break;
            case 87:
                ret = 9;
                break;
            case 88:
                ret = 3;
                break;
            // Inputs 89 to 96 return the values 30 to 37, in the order 32, 31, 30, 33, 36, 35, 34,
            // 37.
            case 89:
                ret = 32;
                break;
            case 90:
                ret = 31;
                break;
            case 91:
                ret = 30;
                break;
            case 92:
                ret = 33;
                break;
            case 93:
                ret = 36;
                break;
            case 94:
                ret = 35;
                break;
            case 95:
                ret = 34;
                break;
            case 96:
                ret = 37;
                break;
            // Inputs 97 to 103 give 53, 54, 55, 59, 56, 57 and 58, with 59 placed out of sequence.
            case 97:
                ret = 53;
                break;
            case 98:
                ret = 54;
                break;
            case 99:
                ret = 55;
                break;
            case 100:
                ret = 59;
                break;
            case 101:
                ret = 56;
                break;
            case 102:
                ret = 57;
                break;
            case 103:
                ret = 58;
                break;
            case 104:
                ret = 87;
                break;
            case 105:
                ret = 92;
                break;
            case 106:
                ret = 91;
                break;
            case 107:
                ret = 112;
                break;
            case 108:
                ret = -1;
                break;
            // Any input below 1 or above 108 lands here, and throw null raises a
            // NullPointerException instead of returning a fallback.
            default: {
                throw null;
            }
        }
        // Returned only for inputs 1 to 107; no input ever produces 16, 17, 18, 50, 51, 69, 71 or
        // 81.
        return ret;
    }
}
