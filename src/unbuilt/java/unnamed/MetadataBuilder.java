/*
 * Mutable builder that collects optional metadata values and copies them into a new TrackFormat in
 * build. Before copying, build reconciles category, categoryEnabled and kind: an explicit enabled
 * flag fixes the category, deriving it from kind when needed, while a category alone sets the flag
 * and may derive kind. Binary data goes through two setters that copy the array and record its
 * type, and the one-argument constructor skips the default list setup.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public final class MetadataBuilder {
    public CharSequence ninthText;
    public CharSequence tenthText;
    public CharSequence eleventhText;
    public Integer ninthNumber;
    public Integer tenthNumber;
    public CharSequence twelfthText;
    public CharSequence thirteenthText;
    public CharSequence fourteenthText;
    public Integer kind;
    public String stringValue;
    public ImmutableList3 firstList;
    public Bundle extras;
    public ImmutableList3 secondList;
    public CharSequence firstText;
    public CharSequence secondText;
    public CharSequence thirdText;
    public CharSequence fourthText;
    public CharSequence fifthText;
    public CharSequence sixthText;
    public CharSequence seventhText;
    public Long longValue;
    public Rating firstRating;
    public Rating secondRating;
    /**
     * Both setters store a clone, so later changes to the caller's array do not reach the builder.
     */
    public byte[] data;
    public SyncPayload dataPayload;
    public Integer dataType;
    public Uri uri;
    public Integer firstNumber;
    public Integer secondNumber;
    public Integer category;
    public Boolean categoryEnabled;
    public Boolean flag;
    public Integer thirdNumber;
    public Integer fourthNumber;
    public Integer fifthNumber;
    public Integer sixthNumber;
    public Integer seventhNumber;
    public Integer eighthNumber;
    public CharSequence eighthText;

    public MetadataBuilder() {
        boolean assertionsOff = ImmutableList3.$assertionsOff;
        // Both lists start as the same shared empty IntList.
        this.secondList = this.firstList = IntList.EMPTY;
    }

    public final TrackFormat build() {
        TrackFormat trackFormat = new TrackFormat();
        // Reconciliation works on locals, so the builder's own fields stay unchanged and repeated
        // builds give the same values.
        Boolean enabled = this.categoryEnabled;
        Integer category = this.category;
        Integer kind = this.kind;
        // Scratch results for the two mapping switches below.
        int value = 1;
        int mapped = 0;
        // An explicit flag: false forces category -1; true keeps a set category other than -1,
        // else derives it from kind, e.g. kind 23 gives 4, kinds 1 to 19 and 31 to 35 give 1, any
        // other kind 0, and a null kind 0.
        if (enabled != null) {
            if (!enabled) {
                category = -1;
            } else if (category == null || category.intValue() == -1) {
                // Derive the category from the kind.
                if (kind != null) {
                    switch (kind) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            break;
                        case 21:
                            value = 2;
                            break;
                        case 22:
                            value = 3;
                            break;
                        case 23:
                            value = 4;
                            break;
                        case 24:
                            value = 5;
                            break;
                        case 25:
                            value = 6;
                            break;
                        default:
                            value = 0;
                            break;
                    }
                    mapped = value;
                }
                category = mapped;
            }
        } else if (category != null) {
            if (category.intValue() == -1) {
                value = 0;
            }
            enabled = value != 0;
            if (value != 0 && kind == null) {
                // Derive the kind from the category.
                switch (category) {
                    case 1:
                        break;
                    case 2:
                        mapped = 21;
                        break;
                    case 3:
                        mapped = 22;
                        break;
                    case 4:
                        mapped = 23;
                        break;
                    case 5:
                        mapped = 24;
                        break;
                    case 6:
                        mapped = 25;
                        break;
                    default:
                        mapped = 20;
                        break;
                }
                kind = mapped;
            }
        }
        trackFormat.firstText = this.firstText;
        trackFormat.secondText = this.secondText;
        trackFormat.thirdText = this.thirdText;
        trackFormat.fourthText = this.fourthText;
        trackFormat.fifthText = this.fifthText;
        trackFormat.sixthText = this.sixthText;
        trackFormat.seventhText = this.seventhText;
        trackFormat.longValue = this.longValue;
        trackFormat.firstRating = this.firstRating;
        trackFormat.secondRating = this.secondRating;
        trackFormat.data = this.data;
        trackFormat.dataPayload = this.dataPayload;
        trackFormat.dataType = this.dataType;
        trackFormat.uri = this.uri;
        trackFormat.firstNumber = this.firstNumber;
        trackFormat.secondNumber = this.secondNumber;
        trackFormat.category = category;
        trackFormat.categoryEnabled = enabled;
        trackFormat.flag = this.flag;
        // The same value fills two TrackFormat fields.
        trackFormat.thirdNumberCopy = trackFormat.thirdNumber = this.thirdNumber;
        trackFormat.fourthNumber = this.fourthNumber;
        trackFormat.fifthNumber = this.fifthNumber;
        trackFormat.sixthNumber = this.sixthNumber;
        trackFormat.seventhNumber = this.seventhNumber;
        trackFormat.eighthNumber = this.eighthNumber;
        trackFormat.eighthText = this.eighthText;
        trackFormat.ninthText = this.ninthText;
        trackFormat.tenthText = this.tenthText;
        trackFormat.eleventhText = this.eleventhText;
        trackFormat.ninthNumber = this.ninthNumber;
        trackFormat.tenthNumber = this.tenthNumber;
        trackFormat.twelfthText = this.twelfthText;
        trackFormat.thirteenthText = this.thirteenthText;
        trackFormat.fourteenthText = this.fourteenthText;
        trackFormat.kind = kind;
        trackFormat.stringValue = this.stringValue;
        // Lists, extras, ratings and the byte array are shared by reference with every TrackFormat
        // built from this builder.
        trackFormat.firstList = this.firstList;
        trackFormat.secondList = this.secondList;
        trackFormat.extras = this.extras;
        return trackFormat;
    }

    /**
     * Writes when no data is held, when the new type is 3, or when the held type is not 3; with
     * type-3 data held, a call with type 5 is ignored while type 3 overwrites. bytes must be
     * non-null, as it is cloned unchecked.
     */
    public final void maybeSetData(int type, byte[] bytes) {
        if (this.data == null || type == 3 || !Objects.equals(this.dataType, Integer.valueOf(3))) {
            this.data = (byte[]) bytes.clone();
            // Cleared so no earlier payload is left beside the new bytes.
            this.dataPayload = null;
            this.dataType = Integer.valueOf(type);
        }
    }

    /**
     * Replaces unconditionally; null bytes clear the data, and type may be null.
     */
    public final void setData(byte[] bytes, Integer type) {
        this.data = bytes == null ? null : (byte[]) bytes.clone();
        this.dataPayload = null;
        this.dataType = type;
    }

    // Leaves the list fields unset.
    public MetadataBuilder(int i) {
    }
}
