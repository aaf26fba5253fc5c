/*
 * Picks a drawable for a provider id, choosing the light or dark variant for known providers.
 */
package unnamed;

/** Maps BNPL/card provider identifiers to their corresponding drawable resources. */
public final class PaymentIconMapper {
    /**
     * Matching is exact and case-sensitive, so "Klarna" or "paypal" yields the generic credit card
     * icon, which has no theme variant; a null source throws NullPointerException.
     */
    public static int getIconResource(String source, boolean isLightTheme) {
        return switch (source) {
            case "klarna" -> isLightTheme ? R.drawable.klarna_for_light : R.drawable.klarna_for_dark;
            case "affirm" -> isLightTheme ? R.drawable.affirm_for_light : R.drawable.affirm_for_dark;
            case "zip" -> isLightTheme ? R.drawable.zip_for_light : R.drawable.zip_for_dark;
            default -> R.drawable.credit_card_64dp;
        };
    }

}
