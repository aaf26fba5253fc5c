/*
 * Runnable that calls the page info controller's h with 14 and then its g with this row, in that
 * order.
 */
package unnamed;

import org.chromium.components.page_info.PageInfoController;

public final class ShowPageInfoTask implements Runnable {

    public PageInfoSiteSettingsRow host;


    @Override
    public final void run() {
        PageInfoSiteSettingsRow pageInfoSiteSettingsRow = this.host;
        PageInfoController pageInfoController = pageInfoSiteSettingsRow.pageInfo;
        pageInfoController.h(14);
        pageInfoController.g(pageInfoSiteSettingsRow);
    }
}
