/*
 * Produces the icon for a keyboard accessory entry, and the constructor byte chooses which kind of
 * argument apply expects. A nonzero type treats the argument as an AccessoryItem and asks for an
 * item icon from its URL and label. Type 0 treats it as a UserInfo: its card-type string is
 * reduced to an index, the index picks a default icon value, and the default goes with the entry's
 * URL to the card-icon lookup.
 */
package unnamed;

import android.content.Context;

import java.util.function.Function;

import org.chromium.chrome.browser.autofill.AutofillImageFetcher;
import org.chromium.chrome.browser.keyboard_accessory.data.KeyboardAccessoryData$UserInfo;
import org.chromium.url.GURL;

public final class CardIconProvider implements Function {
    public Context context;
    public AutofillImageFetcher imageFetcher;
    public final byte type;

    /**
     * The type is fixed for the life of the provider, so one instance only ever handles one
     * argument kind.
     */
    public CardIconProvider(byte type) {
        this.type = type;
    }

    @Override
    public Object apply(Object arg) {
        Context context = this.context;
        int typeIndex = 0;
        byte type = this.type;
        AutofillImageFetcher fetcher = this.imageFetcher;
        // Any nonzero type skips the card-type mapping entirely.
        if (type != 0) {
            AccessoryItem info = (AccessoryItem) arg;
            return AutofillImageUtils.getItemIcon(context, fetcher, info.iconUrl, 0, info.label);
        }
        // With type 0 an argument of another class fails this cast with a ClassCastException.
        KeyboardAccessoryData$UserInfo info = (KeyboardAccessoryData$UserInfo) arg;

        GURL url = info.b;
        String cardType = info.a;
        // A null card type throws NullPointerException from this string switch; an unlisted
        // string, for example "someOtherCC", yields -1 and falls to the default icon below.
        switch (cardType) {
            case "masterCardCC":
                break;
            case "unionPayCC":
                typeIndex = 1;
                break;
            case "affirm":
                typeIndex = 2;
                break;
            case "klarna":
                typeIndex = 3;
                break;
            case "troyCC":
                typeIndex = 4;
                break;
            case "visaCC":
                typeIndex = 5;
                break;
            case "zip":
                typeIndex = 6;
                break;
            case "eloCC":
                typeIndex = 7;
                break;
            case "jcbCC":
                typeIndex = 8;
                break;
            case "mirCC":
                typeIndex = 9;
                break;
            case "dinersCC":
                typeIndex = 10;
                break;
            case "verveCC":
                typeIndex = 11;
                break;
            case "discoverCC":
                typeIndex = 12;
                break;
            case "americanExpressCC":
                typeIndex = 13;
                break;
            default:
                typeIndex = -1;
                break;
        }
        int defaultIcon;
        // Each index from 0 to 13 maps to its own constant, except the shared case below, and -1
        // takes the default constant.
        switch (typeIndex) {
            case 0:
                defaultIcon = 2131297756;
                break;
            case 1:
                defaultIcon = 2131298550;
                break;
            case 2:
            // Indices 2, 3 and 6 (affirm, klarna and zip) ask PaymentIconResolver for the icon
            // using the original string instead of a fixed constant.
            case 3:
            case 6:
                defaultIcon = PaymentIconResolver.getIconResource(cardType, true);
                break;
            case 4:
                defaultIcon = 2131298539;
                break;
            case 5:
                defaultIcon = 2131298581;
                break;
            case 7:
                defaultIcon = 2131296857;
                break;
            case 8:
                defaultIcon = 2131297669;
                break;
            case 9:
                defaultIcon = 2131297846;
                break;
            case 10:
                defaultIcon = 2131296828;
                break;
            case 11:
                defaultIcon = 2131298568;
                break;
            case 12:
                defaultIcon = 2131296833;
                break;
            case 13:
                defaultIcon = 2131296554;
                break;
            default:
                defaultIcon = 2131297158;
                break;
        }

        // The URL is the preferred image, and defaultIcon is passed along with it; this path
        // passes an extra true that the item path does not.
        return AutofillImageUtils.getCardIcon(context, fetcher, url, defaultIcon, 0, true);
    }
}
