/*
 * Fills a sign-in promo view: it always sets the image and its content description, then picks the
 * description text and button label from the integer promo type, and finally installs a
 * PromoClickListener that carries the type and the runnable. The type alone decides which strings
 * are shown; the account info feeds into just one of them.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.components.signin.base.AccountInfo;

public abstract class AccountSigninPromo {
    /**
     * The view must contain the image, description and sign-in button ids, since each found view
     * is used without a null check.
     */
    public static void bindPromo(Context context, View view, int type, AccountInfo info, Runnable runnable) {
        String text;
        String buttonText;

        ImageView imageView = (ImageView) view.findViewById(R.id.signin_promo_image);
        imageView.setContentDescription(context.getString(R.string.signin_promo_content_description));
        Drawable chromeLogo = ResourceUtils.getDrawable(context, R.drawable.chrome_sync_logo);
        imageView.setImageDrawable(chromeLogo);

        TextView descriptionView = (TextView) view.findViewById(R.id.signin_promo_description);
        Button button = (Button) view.findViewById(R.id.signin_promo_signin_button);

        // Types without a case here, such as 0, 7 and 8, leave the description and button text as
        // they were; the listener below is still installed for them.
        switch (type) {
            case 11:
                text = context.getString(R.string.signin_promo_title_bookmarks);
                descriptionView.setText(text);

                buttonText = context.getString(2132020111);
                button.setText(buttonText);
                break;

            case 12:
                // Formats info.b into the string, so type 12 is the only case that needs a
                // non-null info.
                text = context.getString(R.string.signin_promo_subtitle_bookmarks_with_account, info.b);
                descriptionView.setText(text);

                buttonText = context.getString(R.string.signin_promo_yes);
                button.setText(buttonText);
                break;

            // Types 1, 3, 4, 5 and 6 all use the same continue button label and differ only in
            // their description string.
            case 5:
                text = context.getString(2132019856);
                descriptionView.setText(text);

                buttonText = context.getString(R.string.signin_promo_continue);
                button.setText(buttonText);
                break;

            case 9:
                text = context.getString(R.string.signin_promo_title_ntp);
                descriptionView.setText(text);

                buttonText = context.getString(2132020960);
                button.setText(buttonText);
                break;

            case 1:
                text = context.getString(R.string.signin_promo_no);
                descriptionView.setText(text);

                buttonText = context.getString(R.string.signin_promo_continue);
                button.setText(buttonText);
                break;

            case 6:
                text = context.getString(R.string.signin_promo_title_logged_with_account);
                descriptionView.setText(text);

                buttonText = context.getString(R.string.signin_promo_continue);
                button.setText(buttonText);
                break;

            case 2:
                text = context.getString(R.string.signin_promo_title_logged_with_account_new);
                descriptionView.setText(text);

                buttonText = context.getString(R.string.signin_promo_accept_textonly);
                button.setText(buttonText);
                break;

            case 4:
                text = context.getString(R.string.signin_promo_title_logged_without_account);
                descriptionView.setText(text);

                buttonText = context.getString(R.string.signin_promo_continue);
                button.setText(buttonText);
                break;

            case 3:
                text = context.getString(R.string.signin_promo_title_add_account);
                descriptionView.setText(text);

                buttonText = context.getString(R.string.signin_promo_continue);
                button.setText(buttonText);
                break;

            case 10:
                text = context.getString(2132019852);
                descriptionView.setText(text);

                buttonText = context.getString(2132019847);
                button.setText(buttonText);
                break;
        }

        // A fresh listener is built on every call; binding the same button again replaces the
        // earlier one, since a view holds a single click listener.
        PromoClickListener promoClickListener = new PromoClickListener();
        promoClickListener.type = type;
        promoClickListener.runnable = runnable;
        button.setOnClickListener(promoClickListener);
    }
}
