/*
 * Runnable that calls h(19) and then g(holder) on the holder's page info controller.
 */
package unnamed;

import org.chromium.components.page_info.PageInfoController;

public final class PageInfoHelpTask implements Runnable {
    public PageInfoSubpage holder;

    @Override
    public final void run() {
        PageInfoController pic = holder.controller;
        pic.h(19);
        pic.g(holder);
    }
}
