/*
 * Rebuilds a BaseRating subclass from a Bundle by reading an integer type under KEY_RATING_TYPE
 * and then reading that subclass's own keys. Type 0 maps to BooleanFlagsParams, 1 to FloatPayload,
 * 2 to StarsRating and 3 to ThumbsRating; subclasses implement hasValue and toBundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class BaseRating {
    public static final String KEY_RATING_TYPE;

    static {
        String str = AdConstants.BASE_KEY;
        KEY_RATING_TYPE = "0";
    }

    public static BaseRating fromBundle(Bundle bundle) {
        // A missing type reads as -1, which matches no case and is reported as unknown together
        // with the value.
        int ratingType = bundle.getInt(KEY_RATING_TYPE, -1);
        if (ratingType != 0) {
            if (ratingType != 1) {
                if (ratingType != 2) {
                    if (ratingType != 3) {
                        // null is returned only if the helper returns instead of throwing.
                        ExceptionThrowers.throwIllegalArgumentWithCount(ratingType, "Unknown RatingType: ");
                        return null;
                    }
                    String str = ThumbsRating.ratedKey;
                    bundle.getInt(KEY_RATING_TYPE, -1);
                    // The rated flag decides between the unrated constructor and one carrying the
                    // thumbs value.
                    return bundle.getBoolean(ThumbsRating.ratedKey, false) ? new ThumbsRating(bundle.getBoolean(ThumbsRating.thumbsUpKey, false)) : new ThumbsRating();
                }
                String str2 = StarsRating.maxStarsKey;
                bundle.getInt(KEY_RATING_TYPE, -1);
                // Max stars default to 5, and a stored rating of -1.0f means unrated, which
                // selects the one-argument constructor.
                int maxStars = bundle.getInt(StarsRating.maxStarsKey, 5);
                float starRating = bundle.getFloat(StarsRating.starRatingKey, -1.0f);
                if (starRating == -1.0f) {
                    return new StarsRating(maxStars);
                }
                return new StarsRating(maxStars, starRating);
            }
            String str3 = FloatPayload.valueKey;
            bundle.getInt(KEY_RATING_TYPE, -1);
            float payloadValue = bundle.getFloat(FloatPayload.valueKey, -1.0f);
            if (payloadValue == -1.0f) {
                return new FloatPayload();
            }
            return new FloatPayload(payloadValue);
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
