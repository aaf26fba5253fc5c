/*
 * Routes results to a BrowserControlsOffsetAnimator, and the byte mType picks the handler. Type 0
 * casts to Integer and updates the offset, type 1 casts to Boolean and updates the animation
 * state, and type 2 writes the Long into the model's TIMESTAMP. Any other type treats the result
 * as a Tab. In types 0 and 1 the cast value is unused; the cast only fails on a result of the
 * wrong type.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabCallback3 implements Callback {
    public final byte mType;
    public BrowserControlsOffsetAnimator mOwner;

    public TabCallback3(byte type) {
        mType = type;
    }

    @Override
    public final void onResult(Object tab) {
        switch (mType) {
            case 0:
                {
                    Integer token = (Integer) tab;

                    BrowserControlsOffsetAnimator ctrl = mOwner;
                    ctrl.updateOffset();
                    break;
                }
            case 1:
                {
                    Boolean isActiveTab = (Boolean) tab;

                    BrowserControlsOffsetAnimator ctrl = mOwner;
                    ctrl.updateAnimationState();
                    return;
                }
            case 2:
                {
                    Long val = (Long) tab;
                    BrowserControlsOffsetAnimator ctrl = mOwner;

                    ctrl.mModel.r(FieldTypeRegistry.TIMESTAMP, val);
                    break;
                }
            default:
                {
                    Tab tabVal = (Tab) tab;
                    BrowserControlsOffsetAnimator ctrl = mOwner;

                    // A null tab is ignored. Otherwise the animation state, tab and insets are
                    // updated before the native-page flag and the offsets.
                    if (tabVal != null) {
                        ctrl.updateAnimationState();
                        ctrl.updateTab(tabVal);
                        ctrl.updateInsets();

                        // With mSkipNativePageUpdate set, IS_NATIVE_PAGE keeps its previous value.
                        if (!ctrl.mSkipNativePageUpdate) {
                            boolean nativePage = tabVal.isNativePage();
                            ctrl.mModel.o(FieldTypeRegistry.IS_NATIVE_PAGE, nativePage);
                        }

                        // Offsets are reset to mMaxOffset as the last step, after the insets are
                        // updated.
                        ctrl.setTabOffsets(ctrl.mMaxOffset);
                    }

                    break;
                }
        }
    }
}
