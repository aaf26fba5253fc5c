/*
 * On a true result, builds a PropertyModel holding url and an image taken from sheetData, binds it
 * to a view inflated from the promo layout, and attaches two SheetButtonHandler instances that
 * share one BottomSheetHolder. It then adds the primary account's name and asks the window's
 * BottomSheetController to show the sheet. A false result only calls N.VI(17, 2) and stops.
 * windowAndroid and sheetData are dereferenced directly, so they must be set before onResult runs.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetControllerProvider;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

public final class AccountBottomSheetCallback implements Callback {
    public WindowAndroid windowAndroid;
    public GURL url;
    public PromoImages sheetData;
    public Profile profile;

    @Override
    public final void onResult(Object result) {
        // The result is cast and unboxed, so a null or non-Boolean value throws here.
        if (!((Boolean) result)) {
            N.VI(17, 2);
            return;
        }
        PromoImages data = sheetData;
        Bitmap fallback = data.image;
        // Uses data.image first and data.fallbackImage only when image is null; if both are null,
        // the model receives null.
        if (fallback == null) fallback = data.fallbackImage;

        Map map = PropertyModel.b(Arrays.asList(SigninPromoProperties.ALL_KEYS));
        map.put(SigninPromoProperties.URL, url);
        map.put(SigninPromoProperties.IMAGE, fallback);

        PropertyModel model = new PropertyModel(map);

        WindowAndroid windowAndroid = this.windowAndroid;
        BottomSheetController controller = BottomSheetControllerProvider.from(windowAndroid);
        Context ctx = (Context) windowAndroid.a0.get();
        SigninPromoSheetContent sheetContent = new SigninPromoSheetContent();

        sheetContent.context = ctx;

        LayoutInflater inflater = LayoutInflater.from(ctx);
        sheetContent.contentView = (LinearLayout) inflater.inflate(R.layout.bottom_sheet_discover_signin_promo, null);

        PropertyBinding.bind(model, sheetContent, new SigninPromoViewBinder(), true);

        // Both handlers get this same holder, so either one reaches the same controller and sheet
        // content; they differ only in the byte passed to their constructors.
        BottomSheetHolder holder = new BottomSheetHolder();
        holder.bottomSheetController = controller;
        holder.sheetContent = sheetContent;

        SheetButtonHandler primaryHandler = new SheetButtonHandler((byte) 0);
        primaryHandler.holder = holder;
        model.s(SigninPromoProperties.PRIMARY_BUTTON_HANDLER, primaryHandler);
        SheetButtonHandler secondaryHandler = new SheetButtonHandler((byte) 1);
        secondaryHandler.holder = holder;
        model.s(SigninPromoProperties.SECONDARY_BUTTON_HANDLER, secondaryHandler);

        IdentityServices.get();
        AccountInfo accountInfo = IdentityServices.getIdentityManager(profile).getPrimaryAccountInfo();
        // With no primary account, the sheet is built and bound but never shown, because the show
        // request at the end is skipped.
        if (accountInfo == null) return;

        String displayName = accountInfo.e;
        // When accountInfo.e is empty, accountInfo.b is used instead.
        if (displayName.isEmpty()) displayName = accountInfo.b;

        model.s(SigninPromoProperties.ACCOUNT_NAME, displayName);

        // Showing comes last, after the model already holds the image, both handlers and the
        // account name.
        controller.requestShowContent(sheetContent, true);
    }
}
