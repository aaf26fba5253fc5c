/*
 * Builds and shows a promo dialog for the activity, wiring the model into a dismiss listener and
 * storing the callback on the dialog.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.chromium.base.Callback;
import org.chromium.components.browser_ui.widget.PromoDialogLayout;

public final class ShowPromoDialogTask implements Runnable {
    public PromoModel promoModel;
    public Activity activity;
    public Callback callback;

    @Override
    public final void run() {
        PromoModel model = promoModel;
        Activity activity = this.activity;
        Callback callback = this.callback;
        // getClass acts as a null check, so a missing model fails before anything is built.
        model.getClass();
        Object placeholder = PromoDialog.placeholder;
        PromoDismissListener dismissListener = new PromoDismissListener();
        dismissListener.model = model;
        boolean enforced = EdgeToEdgeUtils.isEnforcedByTargetSdk();
        PromoDialog dialog = new PromoDialog(2132083448, activity, enforced);
        FrameLayout layout = new FrameLayout(activity);
        dialog.container = layout;
        layout.setBackgroundColor(activity.getColor(2131167959));
        // attachToRoot is true, so the inflated views sit inside the container, and the
        // findViewById below can reach the dialog layout.
        LayoutInflater.from(activity).inflate(2131624838, layout, true);
        dialog.dialogLayout = (PromoDialogLayout) layout.findViewById(2130774809);
        dialog.behavior = 3;
        PromoTagHandler handler = new PromoTagHandler();
        handler.dialog = dialog;
        dialog.tagSpan = new TagSpan(activity, handler, null);
        // The dialog listens for its own dismissal, and touches outside it don't cancel it.
        dialog.setOnDismissListener(dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.callback = callback;
        dialog.dismissListener = dismissListener;
        dialog.show();
    }
}
