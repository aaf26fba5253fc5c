/*
 * Reads a profile and a level from a byte array and formats them into a codec string. The string
 * is left null when the profile is not one of the handled values.
 */
package unnamed;

public final class CodecParamsParser {
    public String codecString;

    public static CodecParamsParser parse(ParsableByteArray parsableByteArray) {
        String str;
        // The first two bytes are skipped, and the profile comes from the top seven bits of the
        // next byte.
        parsableByteArray.skipBytes(2);
        int header = parsableByteArray.readUnsignedByte();
        int profile = header >> 1;
        // The level joins that byte's low bit, shifted to bit five, with the top five bits of the
        // following byte. For example, bytes 0x12 and 0x30 give profile 9 and level 6, so the
        // result is dvav.09.06.
        int level = ((header & 1) << 5) | (parsableByteArray.readUnsignedByte() >> 3);
        switch (profile) {
            case 4:
            case 5:
                str = "";
                break;
            case 20:
                str = "";
                break;
            case 7:
            case 8:
                str = "";
                break;
            case 9:
                str = "dvav";
                break;
            case 10:
                str = "";
                break;
            default:
                str = null;
                break;
        }
        if (str != null) {
            // Values below ten get a leading zero so each number prints as two digits; profile 20
            // would print as .20.
            String profileSeparator = profile < 10 ? ".0" : ".";
            String levelSeparator = level < 10 ? ".0" : ".";
            StringBuilder stringBuilder = new StringBuilder(str);
            stringBuilder.append(profileSeparator);
            stringBuilder.append(profile);
            stringBuilder.append(levelSeparator);
            stringBuilder.append(level);
            str = stringBuilder.toString();
        }
        CodecParamsParser codecParamsParser = new CodecParamsParser();
        codecParamsParser.codecString = str;
        return codecParamsParser;
    }
}
