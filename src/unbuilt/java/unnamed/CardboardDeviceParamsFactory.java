/*
 * Builds one fixed CardboardDevice$DeviceParams message through a protobuf-lite style builder.
 * Steps run in this order: vendor and model strings, several scalar fields, then the two
 * coefficients and four tile sizes from the static arrays, appended to two repeated float lists.
 * Each write first calls copyOnWrite and then edits builder.instance, which keeps the shared
 * default instance i0 untouched. Y is the presence bitmask, and each scalar write sets its own
 * bit.
 */
package unnamed;

import com.google.cardboard.proto.CardboardDevice$DeviceParams;

public abstract class CardboardDeviceParamsFactory {
    /**
     * These are appended in array order to g0, and list position is the only thing that tells the
     * entries apart.
     */
    public static final float[] lensCoefficients = {0.441F, 0.156F};
    public static final float[] tileSizes = {40.0F, 40.0F, 40.0F, 40.0F};

    public static CardboardDevice$DeviceParams createDeviceParams() {
        CardboardDevice$DeviceParams defaultParams = CardboardDevice$DeviceParams.i0;
        defaultParams.getClass();
        MessageBuilder builder = new DibDelegate(defaultParams);
        // copyOnWrite must come before every write to builder.instance. Without it, a write could
        // reach the default i0 that the builder was created from.
        builder.copyOnWrite();
        CardboardDevice$DeviceParams params = (CardboardDevice$DeviceParams) builder.instance;
        params.getClass();
        // Each scalar field sets a distinct presence bit in Y: 1, 2, 4, 8, 0x10, 0x20 and 0x40.
        params.Y |= 1;
        params.Z = "Example Vendor";
        builder.copyOnWrite();
        CardboardDevice$DeviceParams params1 = (CardboardDevice$DeviceParams) builder.instance;
        params1.getClass();
        params1.Y |= 2;
        params1.a0 = "Cardboard v1";
        builder.copyOnWrite();
        CardboardDevice$DeviceParams params2 = (CardboardDevice$DeviceParams) builder.instance;
        params2.getClass();
        params2.h0 = 1;
        params2.Y |= 0x40;
        builder.copyOnWrite();
        CardboardDevice$DeviceParams params3 = (CardboardDevice$DeviceParams) builder.instance;
        params3.Y |= 4;
        params3.b0 = 0.042F;
        builder.copyOnWrite();
        CardboardDevice$DeviceParams params4 = (CardboardDevice$DeviceParams) builder.instance;
        params4.Y |= 8;
        params4.c0 = 0.06F;
        builder.copyOnWrite();
        CardboardDevice$DeviceParams params5 = (CardboardDevice$DeviceParams) builder.instance;
        params5.getClass();
        // tileIndex also serves as the counter for the second loop, so it must still be zero when
        // that loop starts.
        int tileIndex = 0;
        // e0 is written as 0 and its bit 0x10 is still set, so the field counts as present rather
        // than left at its default.
        params5.e0 = 0;
        params5.Y |= 0x10;
        builder.copyOnWrite();
        CardboardDevice$DeviceParams params6 = (CardboardDevice$DeviceParams) builder.instance;
        params6.Y |= 0x20;
        params6.f0 = 0.035F;
        for (int lensIndex = 0; lensIndex < 2; lensIndex++) {
            float lensCoefficient = lensCoefficients[lensIndex];
            builder.copyOnWrite();
            CardboardDevice$DeviceParams params7 = (CardboardDevice$DeviceParams) builder.instance;
            CardboardDevice$DeviceParams loopDefaultParams = CardboardDevice$DeviceParams.i0;
            ProtoFloatList lensList = params7.g0;
            // A list that is not mutable is first replaced by a mutable copy requesting twice its
            // size as capacity. Later appends in the same builder find it mutable and add in
            // place.
            if (!lensList.isMutable) {
                lensList = lensList.mutableCopyWithCapacity(lensList.size << 1);
                params7.g0 = lensList;
            }
            lensList.addFloat(lensCoefficient);
        }
        for (; tileIndex < 4; tileIndex++) {
            float tileSize = tileSizes[tileIndex];
            builder.copyOnWrite();
            CardboardDevice$DeviceParams params7 = (CardboardDevice$DeviceParams) builder.instance;
            CardboardDevice$DeviceParams loopDefaultParams = CardboardDevice$DeviceParams.i0;
            ProtoFloatList tileList = params7.d0;
            // This is the same copy-before-append rule as for g0, applied here to the d0 list.
            if (!tileList.isMutable) {
                tileList = tileList.mutableCopyWithCapacity(tileList.size << 1);
                params7.d0 = tileList;
            }
            tileList.addFloat(tileSize);
        }
        return (CardboardDevice$DeviceParams) builder.build();
    }
}
