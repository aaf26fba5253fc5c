/*
 * Finishes a menu transition on PlayerExpandedSheetContent when its animation ends, driven by that
 * content's byte state. State 1 advances to 2 and state 3 returns to 0; any other state changes
 * nothing. In both transitions, focus moves to the accessibility_focus_fallback view inside the
 * newly shown menu, but only outside touch mode.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener3 extends AnimatorListenerAdapter {
    public final PlayerExpandedSheetContent host;

    public AnimationEndListener3(PlayerExpandedSheetContent playerExpandedSheetContent) {
        super();
        this.host = playerExpandedSheetContent;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PlayerExpandedSheetContent content = this.host;
        byte state = content.state;
        View menu = content.menu;
        VoiceMenuBinder binder = content.bottomSheetContent;
        // State 1 moves to 2: the voice menu may take focus and the other menu becomes INVISIBLE,
        // keeping its layout space.
        if (state == 1) {
            content.state = (byte) 2;
            View voiceMenu = binder.menu;
            if (!voiceMenu.isInTouchMode()) {
                View view = voiceMenu.findViewById(R.id.accessibility_focus_fallback);
                if (view != null) {
                    view.requestFocus();
                }
            }
            menu.setVisibility(View.INVISIBLE);
        } else if (state == 3) {
            content.state = (byte) 0;
            binder.menu.setVisibility(View.GONE);
            TtsPlaybackController controller = content.controller;
            if (controller != null) {
                controller.resetPlayback();
                controller.player.onMenuClosed();
            }
            if (!menu.isInTouchMode()) {
                View view = menu.findViewById(R.id.accessibility_focus_fallback);
                if (view != null) {
                    view.requestFocus();
                }
            }
        }
    }
}
