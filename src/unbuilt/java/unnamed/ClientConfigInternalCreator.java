/*
 * Decodes a ClientConfigInternal from an Android Parcel by reading 41 values in one fixed sequence
 * and passing them positionally to a single constructor call. Some wire ints are translated
 * through inline switch tables, some through CodeMapper.encode, BehaviorUtils.intValues,
 * ConfigMode.fromValue or enum lookups, and some are kept raw. Booleans arrive either as boxed
 * values from readValue or as ints compared with 1. The class holds no fields, so calls share no
 * state and each decode depends only on the parcel's contents from its current read position.
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.SessionContextRuleSet;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource;

import java.util.Iterator;

/**
 * Rebuilds a ClientConfigInternal from a parcel. A Parcel carries no field tags, so every read
 * must match the writer's order and encoding exactly. Adding, dropping or reordering one read
 * shifts every read after it.
 */
public final class ClientConfigInternalCreator implements Parcelable.Creator {
    /**
     * Each read advances the parcel's data position. A failure part-way, such as a bad cast or an
     * out-of-range index, leaves the position inside this object's data.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Object creator = ClientConfigInternal.CREATOR;
        // Every readValue call below uses this class loader.
        ClassLoader classLoader = ClientConfigInternal.J0;
        // Each readValue result is cast to Boolean and unboxed. A null or non-Boolean value throws
        // instead of defaulting.
        boolean firstFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        // No case assigns 0, so a stored 0 can only come from a wire value without a case. For
        // example, wire 114 gives 49, while 115 or -1 gives 0.
        int clientId;
        // The wire int is mapped through a fixed, non-monotonic table, so no offset can replace
        // it. For example, 0 gives 1 and 10 gives 24. Unlisted values give 0, including 16 to 18,
        // 50, 51, 69, 71 and 81.
        switch (parcel.readInt()) {
            // Wire 0 to 15 are contiguous cases, yet their targets run from 1 to 88 in no order: 1
            // gives 79 and 2 gives 85.
            case 0:
                clientId = 1;
                break;
            case 1:
                clientId = 79;
                break;
            case 2:
                clientId = 85;
                break;
            case 3:
                clientId = 88;
                break;
            case 4:
                clientId = 83;
                break;
            case 5:
                clientId = 81;
                break;
            case 6:
                clientId = 80;
                break;
            case 7:
                clientId = 82;
                break;
            case 8:
                clientId = 84;
                break;
            case 9:
                clientId = 87;
                break;
            case 10:
                clientId = 24;
                break;
            case 11:
                clientId = 34;
                break;
            case 12:
                clientId = 23;
                break;
            case 13:
                clientId = 27;
                break;
            case 14:
                clientId = 25;
                break;
            case 15:
                clientId = 35;
                break;
            case 19:
                clientId = 52;
                break;
            case 20:
                clientId = 19;
                break;
            case 21:
                clientId = 18;
                break;
            case 22:
                clientId = 15;
                break;
            case 23:
                clientId = 16;
                break;
            case 24:
                clientId = 20;
                break;
            case 25:
                clientId = 17;
                break;
            case 26:
                clientId = 13;
                break;
            case 27:
                clientId = 12;
                break;
            case 28:
                clientId = 11;
                break;
            case 29:
                clientId = 14;
                break;
            case 30:
                clientId = 91;
                break;
            case 31:
                clientId = 90;
                break;
            case 32:
                clientId = 89;
                break;
            case 33:
                clientId = 92;
                break;
            case 34:
                clientId = 95;
                break;
            case 35:
                clientId = 94;
                break;
            case 36:
                clientId = 93;
                break;
            case 37:
                clientId = 96;
                break;
            case 38:
                clientId = 73;
                break;
            case 39:
                clientId = 75;
                break;
            case 40:
                clientId = 74;
                break;
            case 41:
                clientId = 71;
                break;
            case 42:
                clientId = 72;
                break;
            case 43:
                clientId = 68;
                break;
            case 44:
                clientId = 56;
                break;
            case 45:
                clientId = 60;
                break;
            case 46:
                clientId = 55;
                break;
            case 47:
                clientId = 57;
                break;
            case 48:
                clientId = 59;
                break;
            case 49:
                clientId = 58;
                break;
            case 52:
                clientId = 53;
                break;
            case 53:
                clientId = 97;
                break;
            case 54:
                clientId = 98;
                break;
            case 55:
                clientId = 99;
                break;
            case 56:
                clientId = 101;
                break;
            case 57:
                clientId = 102;
                break;
            case 58:
                clientId = 103;
                break;
            case 59:
                clientId = 100;
                break;
            case 60:
                clientId = 39;
                break;
            case 61:
                clientId = 38;
                break;
            case 62:
                clientId = 67;
                break;
            case 63:
                clientId = 50;
                break;
            case 64:
                clientId = 41;
                break;
            case 65:
                clientId = 42;
                break;
            case 66:
                clientId = 43;
                break;
            case 67:
                clientId = 44;
                break;
            case 68:
                clientId = 45;
                break;
            // Wire 69 and 71 have no case, so 70 sits between two values that decode to 0.
            case 70:
                clientId = 6;
                break;
            case 72:
                clientId = 66;
                break;
            case 73:
                clientId = 51;
                break;
            case 74:
                clientId = 54;
                break;
            case 75:
                clientId = 21;
                break;
            case 76:
                clientId = 61;
                break;
            case 77:
                clientId = 65;
                break;
            // Wire 78, 79 and 80 give 4, 3 and 2, a descending run, so a case cannot be inferred
            // from the one beside it.
            case 78:
                clientId = 4;
                break;
            case 79:
                clientId = 3;
                break;
            // Wire 81 has no case, so it decodes to 0 even though 80 gives 2 and 82 gives 5.
            case 80:
                clientId = 2;
                break;
            case 82:
                clientId = 5;
                break;
            case 83:
                clientId = 77;
                break;
            case 84:
                clientId = 10;
                break;
            case 85:
                clientId = 76;
                break;
            case 86:
                clientId = 9;
                break;
            case 87:
                clientId = 104;
                break;
            case 88:
                clientId = 70;
                break;
            case 89:
                clientId = 8;
                break;
            case 90:
                clientId = 47;
                break;
            case 91:
                clientId = 106;
                break;
            case 92:
                clientId = 105;
                break;
            case 93:
                clientId = 62;
                break;
            case 94:
                clientId = 69;
                break;
            case 95:
                clientId = 28;
                break;
            case 96:
                clientId = 30;
                break;
            case 97:
                clientId = 32;
                break;
            case 98:
                clientId = 86;
                break;
            case 99:
                clientId = 46;
                break;
            case 100:
                clientId = 26;
                break;
            case 101:
                clientId = 33;
                break;
            case 102:
                clientId = 36;
                break;
            case 103:
                clientId = 29;
                break;
            case 104:
                clientId = 31;
                break;
            case 105:
                clientId = 7;
                break;
            case 106:
                clientId = 37;
                break;
            case 107:
                clientId = 63;
                break;
            case 108:
                clientId = 64;
                break;
            case 109:
                clientId = 48;
                break;
            case 110:
                clientId = 22;
                break;
            case 111:
                clientId = 40;
                break;
            case 112:
                clientId = 107;
                break;
            case 113:
                clientId = 78;
                break;
            case 114:
                clientId = 49;
                break;
            default:
                clientId = 0;
                break;
        }
        // This int is stored exactly as read.
        int rawInt = parcel.readInt();
        // Both ints pass through CodeMapper.encode before storage.
        int firstCode = CodeMapper.encode(parcel.readInt());
        // This int is read directly after the one for firstCode, and each passes through
        // CodeMapper.encode on its own. Swapping their writes swaps the stored codes without any
        // error.
        int secondCode = CodeMapper.encode(parcel.readInt());
        // The entries are read through ParcelReader.readTypedList with ClientConfigEntry.class.
        // Whatever that call consumes must match how the writer stored the list, or the boolean
        // read next starts at the wrong position.
        ImmutableHashSet parcelableEntries = ImmutableHashSet.copyOf(ParcelReader.readTypedList(parcel, ClientConfigEntry.class));
        boolean secondFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        boolean thirdFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        // Each long takes 8 bytes in the parcel, so writing either one as an int would shift every
        // read after it. Both are stored with no conversion.
        long firstLong = parcel.readLong();
        long secondLong = parcel.readLong();
        boolean fourthFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        // Unlike the inline switches, this mapping is delegated to ConfigMode.fromValue, so its
        // handling of unknown values is defined there.
        ConfigMode configMode = ConfigMode.fromValue(parcel.readInt());
        // A different parcelable type at this position fails the cast with ClassCastException. A
        // null that the writer stored passes the cast and is stored as null.
        SocialAffinityAllEventSource socialAffinityAllEventSource = (SocialAffinityAllEventSource) parcel.readParcelable(classLoader);
        LoggerConfig logger;
        // Only 6, 7, 11 and 12 select a specific logger, and every other value falls back to the
        // default one.
        switch (parcel.readInt()) {
            case 6:
                logger = ClearcutLoggers.populousLowPriority;
                break;
            // 6 and 7 are adjacent wire values that pick two different loggers, and so are 11 and
            // 12. The values 8 to 10 between them decode to the default.
            case 7:
                logger = ClearcutLoggers.populousHighPriority;
                break;
            case 11:
                logger = ClearcutLoggers.socialAffinity;
                break;
            case 12:
                logger = ClearcutLoggers.socialAffinityPhotos;
                break;
            default:
                logger = ClearcutLoggers.defaultLogger;
                break;
        }
        // Either string comes back null if the writer stored null, and that null goes to the
        // constructor unchanged.
        String firstString = parcel.readString();
        String secondString = parcel.readString();
        // The element count and the strings come from the parcel, so the writer must have used the
        // string-list form that createStringArrayList expects at this position.
        ImmutableHashSet stringEntries = ImmutableHashSet.copyOf(parcel.createStringArrayList());
        boolean fifthFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        boolean sixthFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        // Finds the first constant in ALL_VALUES whose value matches. An unmatched value becomes
        // UNKNOWN instead of throwing.
        int eventTypeValue = parcel.readInt();
        // Null marks a missing match only during the search. The fallback below replaces it, so
        // the constructor never receives a null event type.
        AffinityEventType eventType = null;
        Iterator iterator = AffinityEventType.ALL_VALUES.iterator();
        // The search walks ALL_VALUES linearly on every decode, so a value with no match costs a
        // full pass before the fallback.
        while (iterator.hasNext()) {
            AffinityEventType candidate = (AffinityEventType) iterator.next();
            if (candidate.value == eventTypeValue) {
                eventType = candidate;
                break;
            }
        }
        if (eventType == null) {
            eventType = AffinityEventType.UNKNOWN;
        }
        // Some booleans come as ints (only 1 is true) and others through readValue. The writer
        // must use the same form at each position.
        boolean firstIntFlag = parcel.readInt() == 1;
        // An int-encoded flag is followed directly by a readValue flag. The two forms use
        // different layouts, so the writer must switch form at exactly this point.
        boolean seventhFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        // The wire int is used directly as an array index, so a value outside the array's range
        // throws ArrayIndexOutOfBoundsException.
        int firstOrdinal = BehaviorUtils.intValues(3)[parcel.readInt()];
        // Each stored ordinal is the element found in the array returned by
        // BehaviorUtils.intValues(3), not the wire int used as the index. A negative wire value
        // throws just as a too-large one does.
        int secondOrdinal = BehaviorUtils.intValues(3)[parcel.readInt()];
        boolean eighthFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        // Decoded by enum ordinal. An out-of-range value throws, and reordering ClientSourceType's
        // constants changes what old parcels decode to.
        ClientSourceType sourceType = ClientSourceType.values()[parcel.readInt()];
        boolean ninthFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        boolean tenthFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        // As with the event source, a different parcelable type written at this position fails the
        // cast with ClassCastException.
        SessionContextRuleSet sessionContextRuleSet = (SessionContextRuleSet) parcel.readParcelable(classLoader);
        int metricsCode;
        // Another fixed, non-monotonic table. For example, 24 gives 40 and 25 gives 39. Unlisted
        // values give 0.
        switch (parcel.readInt()) {
            // Wire 0 gives 1, while 1 and 2 have no case and give 0, so even the low range of this
            // table is sparse.
            case 0:
                metricsCode = 1;
                break;
            case 3:
                metricsCode = 5;
                break;
            case 4:
                metricsCode = 10;
                break;
            case 6:
                metricsCode = 15;
                break;
            case 7:
                metricsCode = 16;
                break;
            case 10:
                metricsCode = 21;
                break;
            case 11:
                metricsCode = 23;
                break;
            case 12:
                metricsCode = 26;
                break;
            case 13:
                metricsCode = 29;
                break;
            case 14:
                metricsCode = 31;
                break;
            case 18:
                metricsCode = 34;
                break;
            case 19:
                metricsCode = 35;
                break;
            case 20:
                metricsCode = 36;
                break;
            case 21:
                metricsCode = 37;
                break;
            case 24:
                metricsCode = 40;
                break;
            case 25:
                metricsCode = 39;
                break;
            case 27:
                metricsCode = 46;
                break;
            case 28:
                metricsCode = 47;
                break;
            case 29:
                metricsCode = 49;
                break;
            // From here the targets stop tracking the wire order: 36 gives 6, 37 gives 28 and 38
            // gives 27.
            case 36:
                metricsCode = 6;
                break;
            case 37:
                metricsCode = 28;
                break;
            case 38:
                metricsCode = 27;
                break;
            case 39:
                metricsCode = 12;
                break;
            case 40:
                metricsCode = 30;
                break;
            case 41:
                metricsCode = 13;
                break;
            case 42:
                metricsCode = 3;
                break;
            case 43:
                metricsCode = 17;
                break;
            case 44:
                metricsCode = 2;
                break;
            case 45:
                metricsCode = 48;
                break;
            case 46:
                metricsCode = 51;
                break;
            case 47:
                metricsCode = 4;
                break;
            case 48:
                metricsCode = 44;
                break;
            case 49:
                metricsCode = 41;
                break;
            case 50:
                metricsCode = 42;
                break;
            case 51:
                metricsCode = 9;
                break;
            case 52:
                metricsCode = 11;
                break;
            case 53:
                metricsCode = 43;
                break;
            case 54:
                metricsCode = 8;
                break;
            case 55:
                metricsCode = 32;
                break;
            case 56:
                metricsCode = 50;
                break;
            case 57:
                metricsCode = 38;
                break;
            case 58:
                metricsCode = 7;
                break;
            case 59:
                metricsCode = 24;
                break;
            case 60:
                metricsCode = 53;
                break;
            case 61:
                metricsCode = 52;
                break;
            case 62:
                metricsCode = 18;
                break;
            case 63:
                metricsCode = 19;
                break;
            case 64:
                metricsCode = 20;
                break;
            case 65:
                metricsCode = 33;
                break;
            case 66:
                metricsCode = 25;
                break;
            case 67:
                metricsCode = 14;
                break;
            case 68:
                metricsCode = 22;
                break;
            case 69:
                metricsCode = 54;
                break;
            case 70:
                metricsCode = 45;
                break;
            // No case yields 0, and the largest listed wire value is 70, which gives 45. Any
            // higher or negative value decodes to 0.
            default:
                metricsCode = 0;
                break;
        }
        // Only exactly 1 counts as true, so a writer that stored 2 or -1 for true would have the
        // flag decoded as false.
        boolean secondIntFlag = parcel.readInt() == 1;
        boolean eleventhFlag = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        // Three int-encoded flags are read back to back. Nothing tags them, so their order must
        // match the writer's.
        boolean thirdIntFlag = parcel.readInt() == 1;
        boolean fourthIntFlag = parcel.readInt() == 1;
        boolean fifthIntFlag = parcel.readInt() == 1;
        // Kept raw like rawInt, with no table or range check.
        int secondRawInt = parcel.readInt();
        int thirdCode;
        // The stored code is the wire value plus one for 0 to 2, and 0 is left for any other
        // value.
        switch (parcel.readInt()) {
            case 0:
                thirdCode = 1;
                break;
            case 1:
                thirdCode = 2;
                break;
            case 2:
                thirdCode = 3;
                break;
            // For example, wire 3 or -1 lands here. No case yields 0, so a stored 0 always means
            // an unlisted value.
            default:
                thirdCode = 0;
                break;
        }
        // Another run of three int-encoded flags, and each again treats only 1 as true.
        boolean sixthIntFlag = parcel.readInt() == 1;
        boolean seventhIntFlag = parcel.readInt() == 1;
        boolean eighthIntFlag = parcel.readInt() == 1;
        int fourthCode;
        // Same scheme with two known values: 0 gives 1, 1 gives 2, and anything else gives 0.
        switch (parcel.readInt()) {
            case 0:
                fourthCode = 1;
                break;
            case 1:
                fourthCode = 2;
                break;
            // As in the other tables, no case yields 0, so a stored 0 means the wire value was
            // neither 0 nor 1.
            default:
                fourthCode = 0;
                break;
        }
        // Arguments are positional. Swapping two values of the same type would still compile but
        // would store them in the wrong fields.
        return new ClientConfigInternal(firstFlag, clientId, rawInt, firstCode, secondCode, parcelableEntries, secondFlag, thirdFlag, firstLong, secondLong, fourthFlag, configMode, socialAffinityAllEventSource, logger, firstString, secondString, stringEntries, fifthFlag, sixthFlag, eventType, firstIntFlag, seventhFlag, firstOrdinal, secondOrdinal, eighthFlag, sourceType, ninthFlag, tenthFlag, sessionContextRuleSet, metricsCode, secondIntFlag, eleventhFlag, thirdIntFlag, fourthIntFlag, fifthIntFlag, secondRawInt, thirdCode, sixthIntFlag, seventhIntFlag, eighthIntFlag, fourthCode);
    }

    /**
     * Returns an array of length size whose slots all start as null for the caller to fill. A
     * negative size throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array is typed as ClientConfigInternal so callers can cast the result to that type.
        return new ClientConfigInternal[size];
    }
}
