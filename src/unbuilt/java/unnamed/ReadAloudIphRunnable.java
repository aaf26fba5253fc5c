/*
 * One runnable class with two roles chosen by the mode byte: mode 0 decides whether to request an
 * in-product help bubble for the Read Aloud app-menu entry, and any other mode reports that
 * bubble's dismissal to the controller's promo store. The show path reads the current tab and Read
 * Aloud controller from two CardObserver sources on the shared SearchPromoController and picks a
 * Read Aloud mode. If one applies, it builds the request with a shown callback and a mode-1 copy
 * of itself as the dismissal callback.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import org.chromium.chrome.browser.tab.Tab;

public final class ReadAloudIphRunnable implements Runnable {
    /**
     * Supplies the button, sources, promo store and session helper that run() reads; it must be
     * assigned before run() or a NullPointerException follows.
     */
    public SearchPromoController host;
    public final byte mode;

    public ReadAloudIphRunnable(byte byte0) {
        mode = byte0;
    }

    @Override
    public final void run() {
        SearchPromoController controller = host;
        if (mode != 0) {
            controller.promoStore.notifyDismissed();
            return;
        }
        View view = controller.button;
        boolean flag = controller.enabled;
        CardObserver controllerSource = controller.secondSource;
        CardObserver tabSource = controller.firstSource;
        Object currentTab = tabSource.value;
        // k stays 0 unless a mode is found; it becomes the second text id passed to IphBuilder.
        int k = 0;
        int i;
        // Only a current tab whose getUrl().b is true is examined; every other path leaves i at 0,
        // which means no bubble.
        if (currentTab != null && ((Tab) currentTab).getUrl().b) {
            Object currentController = controllerSource.value;
            if (currentController != null) {
                ReadAloudController readAloudController = (ReadAloudController) currentController;
                Tab tab1 = (Tab) tabSource.value;
                boolean flag1 = readAloudController.isSuppressed(tab1);
                ReadAloudMode2 readaloudmode_state1 = ReadAloudMode2.UNSPECIFIED;
                // A suppressed tab keeps UNSPECIFIED. When ReadAloudEligibility.flag is set only
                // the classic check runs; otherwise eligibility, readability (per the check's
                // language name when perLanguageCheck is enabled) and the controller's mode list
                // decide, taking the first listed mode.
                if (!flag1) {
                    if (ReadAloudEligibility.flag.isSet()) {
                        if (readAloudController.isClassicEligible(tab1)) {
                            readaloudmode_state1 = ReadAloudMode2.CLASSIC;
                        }
                    } else {
                        ReadAloudCheckResult checkResult = readAloudController.checkEligibility(tab1);
                        String featureName = checkResult.name;
                        if (checkResult.eligible) {
                            ReadabilityResult readabilityresult = readAloudController.getReadabilityResult(tab1);
                            if (readabilityresult != null && (FeatureFlags17.perLanguageCheck.isEnabled() ? readabilityresult.isReadableFor(featureName) : readabilityresult.isReadable())) {
                                IntList modes = readAloudController.getModes(readabilityresult, featureName);
                                if (modes.count > 0) {
                                    readaloudmode_state1 = (ReadAloudMode2) modes.get(0);
                                }
                            }
                        }
                    }
                }
                // Maps the chosen mode's ordinal to i: ordinal 1 gives 1, ordinal 2 gives 2, and
                // any other ordinal gives 0 and skips the bubble.
                int ordinal = readaloudmode_state1.ordinal();
                if (ordinal == 1) {
                    i = 1;
                } else if (ordinal == 2) {
                    i = 2;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        if (i != 0) {
            boolean highlight;
            // highlight is true whenever enabled is set; otherwise it comes from the
            // ReadAloudIPHMenuButtonHighlightCCT feature check.
            if (flag) {
                highlight = true;
            } else {
                byte eligibilityState = ReadAloudEligibility.eligibilityState;
                FeatureFlag baseFlag = FeatureFlags17.baseFlag;
                highlight = ChromeFeatures.instance.isFeatureEnabled("ReadAloudIPHMenuButtonHighlightCCT");
            }
            BarLayoutHost sessionHelper = controller.sessionHelper;
            Resources resources = view.getContext().getResources();
            int j;
            // j and k receive the same text id for a given i, with i of 1 and 2 choosing different
            // ids.
            if (i != 1) {
                if (i == 2) {
                    j = 2132020369;
                } else {
                    j = 0;
                }
            } else {
                j = 2132020368;
            }
            if (i != 1) {
                if (i == 2) {
                    k = 2132020369;
                }
            } else {
                k = 2132020368;
            }
            IphBuilder builder = new IphBuilder(resources, "IPH_ReadAloudAppMenuFeature", j, k);
            builder.anchorView = view;
            builder.highlightEnabled = flag;
            // The shown callback gets the controller and the computed highlight, while the
            // builder's highlightEnabled gets the raw enabled flag.
            PrefUpdateTask prefUpdateTask = new PrefUpdateTask();
            prefUpdateTask.owner = controller;
            prefUpdateTask.enabled = highlight;
            builder.shownCallback = prefUpdateTask;
            // The dismissal callback is a mode-1 instance of this class, so when run it takes the
            // early notifyDismissed branch.
            ReadAloudIphRunnable dismissRunnable = new ReadAloudIphRunnable((byte) 1);
            dismissRunnable.host = controller;
            builder.dismissedCallback = dismissRunnable;
            sessionHelper.requestShowIph(builder.build());
        }
    }
}
