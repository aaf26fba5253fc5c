/*
 * Builds bottom-sheet content around a Menu inflated from a layout. Six entries are added, keyed
 * by PriorityEnumUtil._getValue of 1 through 6, each with its own string, and the menu is wrapped
 * in a full-width FrameLayout that the sheet shows. An IntegerResultCallback4 pointing back to
 * this sheet is stored on the menu. onItemSelected turns a chosen id back through
 * PriorityEnumUtil._fromValue into a speech rate index for playbackController and then hides the
 * sheet. The constructor does not set playbackController, so it must be assigned before a
 * selection arrives.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.chrome.browser.readaloud.player.expanded.Menu;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

/**
 * Bottom sheet content that displays a menu for Read Aloud playback.
 */
public final class ReadAloudMenuSheet extends ReadAloudMenuContent {

    public final FrameLayout container;
    public final Menu menu;
    public TtsPlaybackController playbackController;
    public final ObjectAnimator slideAnimator;

    public ReadAloudMenuSheet(
            Context context,
            BottomSheetContent content,
            BottomSheetController controller,
            LayoutInflater inflater) {
        super(content, controller);
        Resources res = context.getResources();
        this.menu = (Menu) inflater.inflate(2131624866, null);
        menu.findViewById(2130774871).setVisibility(View.VISIBLE);
        menu.a(PriorityEnumUtil._getValue(1), 0, 0,
                res.getString(2132021627), null);
        menu.a(PriorityEnumUtil._getValue(2), 0, 0,
                res.getString(2132021622), null);
        menu.a(PriorityEnumUtil._getValue(3), 0, 0,
                res.getString(2132021626), null);
        menu.a(PriorityEnumUtil._getValue(4), 0, 0,
                res.getString(2132021628), null);
        menu.a(PriorityEnumUtil._getValue(5), 0, 0,
                res.getString(2132021630), null);
        menu.a(PriorityEnumUtil._getValue(6), 0, 0,
                res.getString(2132021629), null);
        IntegerResultCallback4 valCb = new IntegerResultCallback4();
        valCb.delegate = this;
        menu.c0 = valCb;
        MenuLayoutListener lst = new MenuLayoutListener();
        lst.sheet = this;
        menu.addOnLayoutChangeListener(lst);
        // The runnable runs at once when menu.f0 is already present; otherwise it is stored in
        // menu.g0 instead.
        MenuInitRunnable init = new MenuInitRunnable((byte) 0);
        init.target = this;
        if (menu.f0 == null) {
            menu.g0 = init;
        } else {
            init.run();
        }
        this.container = new FrameLayout(context);
        container.setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        container.addView(menu);
        ViewHelper.prepare(container);
        float[] slideOut;
        // Slides from 0 to minus the menu's width as measured here in the constructor, so the end
        // value is fixed when the animator is built.
        slideOut = new float[] {0.0F, -menu.getWidth()};
        this.slideAnimator =
                ObjectAnimator.ofFloat(
                        menu, View.TRANSLATION_X, slideOut);
    }

    /**
     * Maps the id back through _fromValue, the counterpart of the _getValue keys given to the
     * entries, and asks bottomSheet to hide this content only after the rate is set.
     */
    public final void onItemSelected(int id) {
        playbackController.setSpeechRateIndex(
                PriorityEnumUtil._fromValue(id));
        bottomSheet.hideContent(this, true);
    }

    @Override
    public final int getSheetContentDescriptionStringId() {
        return 2132021623;
    }

    @Override
    public final View getContentView() {
        return container;
    }

    @Override
    public final int getVerticalScrollOffset() {
        return menu.f0.getScrollY();
    }
}
