/*
 * Forwards its window, style, flag and nested callback, with the composer argument and the bits
 * spread from 0xC01, to WindowSetup.apply, then returns the unit value.
 */
package unnamed;

import android.view.Window;

public final class WindowSetupAction implements mbb {

    public Window window;
    public WindowStyle helper;
    public boolean enabled;
    public mbb callback;

    @Override
    public Object q(Object composerArg, Object changed) {
        ehb composer = (ehb) composerArg;

        Window win = window;
        WindowStyle h = helper;
        boolean flag = enabled;
        mbb cb = callback;

        WindowSetup.apply(win, h, flag, cb, composer, BitSpreader.spreadBits(0xC01));

        return UnitValue.VALUE;
    }
}
