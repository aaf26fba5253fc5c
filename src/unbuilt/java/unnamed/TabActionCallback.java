/*
 * One Callback class whose actionType, fixed at construction, picks which action runs on tab when
 * a result arrives; each native call runs only when the tab's native pointer is nonzero.
 */
package unnamed;

import J.N;

import android.util.LongSparseArray;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

public final class TabActionCallback implements Callback {
    public final byte actionType;
    public TabImpl tab;

    public TabActionCallback(byte actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onResult(Object o) {
        switch (actionType) {
            case 0:
                tab.O0();
                return;
            case 1: {
                Boolean enabled = (Boolean) o;
                LongSparseArray tabs = TabImpl.s0;
                long nativePtr = tab.a;
                if (nativePtr != 0L) {
                    N.VJZ(24, nativePtr, enabled);
                }
                return;
            }
            case 2: {
                Tab activeTab = (Tab) o;
                LongSparseArray tabs = TabImpl.s0;
                // bit is 2 when the result is this tab and 1 otherwise; o0 is rewritten only when
                // it differs, and native call 188 is made only when the tab becomes the result.
                int isActive = activeTab == tab ? 1 : 0;
                int bit = 1 << isActive;
                if (tab.o0 != bit) {
                    tab.o0 = (byte) bit;
                    if (isActive != 0) {
                        long nativePtr = tab.a;
                        if (nativePtr != 0L) {
                            N.VJ(188, nativePtr);
                        }
                    }
                }
                return;
            }
            case 3: {
                LongSparseArray tabs = TabImpl.s0;
                // Acts only when o0 holds 2, the value case 2 stores when the result was this tab.
                if (tab.o0 == 2) {
                    long nativePtr = tab.a;
                    if (nativePtr != 0L) {
                        N.VJ(190, nativePtr);
                    }
                }
                return;
            }
            default:
                // Any actionType above 3 passes the result, cast to Integer, to M0.
                tab.M0((Integer) o);
        }
    }
}
