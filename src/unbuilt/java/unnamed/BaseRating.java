package unnamed;

import android.os.Bundle;

public abstract class BaseRating {
    public static final String KEY_RATING_TYPE;

    static {
        String str = AdConstants.BASE_KEY;
        KEY_RATING_TYPE = "0";
    }

    /**
     * Rebuilds a rating from its type code: 0 is BooleanFlagsParams, 1 FloatPayload, 2
     * StarsRating, 3 ThumbsRating. A missing type reads as -1 and is rejected as unknown.
     */
    public static BaseRating fromBundle(Bundle bundle) {
        int i = bundle.getInt(KEY_RATING_TYPE, -1);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ExceptionThrowers.throwIllegalArgumentWithCount(i, "Unknown RatingType: ");
                        return null;
                    }
                    String str = ThumbsRating.ratedKey;
                    bundle.getInt(KEY_RATING_TYPE, -1);
                    // If the rated flag is unset, an unrated ThumbsRating is returned and
                    // thumbsUpKey is never read.
                    return bundle.getBoolean(ThumbsRating.ratedKey, false) ? new ThumbsRating(bundle.getBoolean(ThumbsRating.thumbsUpKey, false)) : new ThumbsRating();
                }
                String str2 = StarsRating.maxStarsKey;
                bundle.getInt(KEY_RATING_TYPE, -1);
                // Max stars defaults to 5. A stored rating of -1, or none at all, gives an unrated
                // StarsRating.
                int i2 = bundle.getInt(StarsRating.maxStarsKey, 5);
                float f = bundle.getFloat(StarsRating.starRatingKey, -1.0f);
                if (f == -1.0f) {
                    return new StarsRating(i2);
                }
                return new StarsRating(i2, f);
            }
            String str3 = FloatPayload.valueKey;
            bundle.getInt(KEY_RATING_TYPE, -1);
            float f2 = bundle.getFloat(FloatPayload.valueKey, -1.0f);
            // -1 stands for no value, so a stored -1 cannot be told apart from an absent one.
            if (f2 == -1.0f) {
                return new FloatPayload();
            }
            return new FloatPayload(f2);
        }
        String str4 = BooleanFlagsParams.enabledKey;
        bundle.getInt(KEY_RATING_TYPE, -1);
        if (bundle.getBoolean(BooleanFlagsParams.enabledKey, false)) {
            return new BooleanFlagsParams(bundle.getBoolean(BooleanFlagsParams.checkedKey, false));
        }
        return new BooleanFlagsParams();
    }

    public abstract boolean hasValue();

    public abstract Bundle toBundle();
}
