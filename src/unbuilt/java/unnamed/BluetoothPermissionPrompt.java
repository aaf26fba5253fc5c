/*
 * Shows a prompt for one type picked from a requested set, then clears it on timeout or dismissal.
 * onRequestPermissionsResult ignores other windows, picks a type and hands it to showPrompt.
 * showPrompt resets the prompt view and fills its property model with a tinted icon and a title
 * resource, both chosen by type and mode. It then posts a timeout runnable on the shared handler.
 * dismissPendingPrompt cancels that runnable and resets permissionType, waitingForTab and
 * webContents. A non-null timeoutRunnable is what marks a prompt as pending.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.permissions.PermissionDialogController;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class BluetoothPermissionPrompt {
    public ViewHolderPair delegate;
  public TabInterface tabProvider;
  public PromptView promptView;
  public Context context;
  public Handler handler;
  public ProfileSupplier uiHelper;
    public WindowAndroid windowAndroid;
  public PermissionDialogController dialogController;
  public int permissionType;
  public Runnable timeoutRunnable;
  public boolean waitingForTab;
  public WebContents webContents;
  public Runnable pendingRunnable;

    public final void onRequestPermissionsResult(final WindowAndroid windowAndroid, final int[] types, final int promptMode) {
        // Compared by identity, so results meant for any other window are dropped without touching
        // state.
        if (windowAndroid != this.windowAndroid) {
            return;
        }
        // -1 means no match; it survives when none of the three lists holds a requested type.
        int clearableType = -1;
        // Takes the first match, checking the three type lists in order.
        search:
        {
            // The list order, not the order of the request array, decides the priority. If types
            // is {a, b} and b comes before a in CLEARABLE_TYPES, b is chosen.
            for (int i = 0; i < 31; i++) {
                final int clearableDataType = DataSizeFormatter.CLEARABLE_TYPES[i];
                for (final int testClearableDataType : types) {
                    if (clearableDataType == testClearableDataType) {
                        clearableType = testClearableDataType;
                        break search;
                    }
                }
            }
            for (int j = 0; j < 4; j++) {
                final int timeRangeType = DataSizeFormatter.TIME_RANGE_TYPES[j];
                for (final int x : types) {
                    final FeatureChecker features = FeatureMap.instance;
                    // Type 49 can only match while WebBluetoothNewPermissionsBackend is enabled,
                    // and type 43 only while its own feature check passes. All other types match
                    // on equality alone.
                    if ((x != 49 || features.isEnabled("WebBluetoothNewPermissionsBackend")) && (x != 43 || features.isEnabled(""))
                            && timeRangeType == x) {
                        clearableType = x;
                        break search;
                    }
                }
            }
            final int singleType = DataSizeFormatter.SINGLE_TYPE[0];
            for (final int z : types) {
                if (singleType == z) {
                    clearableType = z;
                    break search;
                }
            }
        }
        if (clearableType != -1) {
            // The mode is passed through unchanged; showPrompt uses it to pick the icon decoration
            // and the title.
            this.showPrompt(clearableType, promptMode);
        }
    }
  
  public final void dismissPendingPrompt(boolean permissionDenied) {
      // Only a pending prompt has its timeout cancelled; the state reset below runs either way.
      if (this.timeoutRunnable != null) {
          this.handler.removeCallbacks(this.timeoutRunnable);
          this.timeoutRunnable = null;
          if (permissionDenied) {
              Tab activeTab = this.tabProvider.getActiveTab();
              WebContents target = null;
              if (activeTab != null) {
                  target = activeTab.getWebContents();
              }
              // The native call runs only when all of these hold: the flag is true, waitingForTab
              // is set, the active tab shows the very WebContents remembered here, and that
              // contents is not destroyed.
              if (this.waitingForTab && activeTab != null && target == this.webContents && this.webContents != null && !this.webContents.isDestroyed()) {
                    N.VO(65, this.webContents);
              }
          }
      }
      // Resets to the same -1 sentinel used for "no type", so a later dismissal finds nothing
      // pending.
      this.permissionType = -1;
      this.waitingForTab = false;
      this.webContents = null;
  }
  
  public final void showPrompt(final int type, final int promptMode) {
      final Handler handler = this.handler;
      final PromptView pv = this.promptView;
      // The view is re-enabled and its own queued messages and state are cleared before new
      // content goes in, so leftovers from an earlier prompt cannot act on this one.
      pv.overlay.setEnabled(true);
      pv.handler.removeCallbacksAndMessages((Object)null);
      pv.setState(0);
      this.permissionType = type;
      final boolean incognito = this.tabProvider.isIncognito();
      final Context context = this.context;
      final int permissionType = this.permissionType;
      int n;
      // Incognito chooses a different tint resource for the icon.
      if (incognito) {
          n = 2131165527;
      }
      else {
          n = 2131165524;
      }
      Drawable tintedDrawable = PreferenceUtils.getTintedDrawable(context, DrawableUtils.createConfig(permissionType).iconResId, n);
      // Mode 2 alone wraps the icon in a close-icon drawable.
      if (promptMode == 2) {
          tintedDrawable = DrawableUtils.createCloseIcon(context.getResources(), tintedDrawable);
      }
      // titleRes stays 0 for any combination not listed below, such as mode 4 with type 6, or any
      // mode other than 1, 2 or 4.
      int titleRes = 0;
      if (promptMode == 2) {
          if (permissionType == 4 || permissionType == 5) {
              titleRes = 2132021342;
          }
          else if (permissionType == 6) {
              titleRes = 2132021347;
          }
          else if (permissionType == 9) {
              titleRes = 2132021345;
          }
          else if (permissionType == 10) {
              titleRes = 2132021339;
          }
      }
    else if (promptMode == 4) {
        if (permissionType == 4 || permissionType == 5) {
            titleRes = 2132021341;
        }
        else if (permissionType == 9) {
            titleRes = 2132021344;
        }
        else if (permissionType == 10) {
            titleRes = 2132021338;
        }
    }
    else if (promptMode == 1) {
        if (permissionType == 4 || permissionType == 5) {
            titleRes = 2132021340;
        }
        else if (permissionType == 6) {
            titleRes = 2132021346;
        }
        else if (permissionType == 9) {
            titleRes = 2132021343;
        }
        else if (permissionType == 10) {
            titleRes = 2132021337;
        }
    }

    final CircularIconDrawable icon = new CircularIconDrawable(tintedDrawable);
    icon.useAccentBackground = incognito;
    icon.enabled = true;
    final PromptAction action = new PromptAction((byte) 0);
    action.owner = this;
    icon.action = action;
    // This clears every callback on the shared handler, including an earlier timeout, so an old
    // timeout cannot fire over the new prompt.
    handler.removeCallbacksAndMessages((Object)null);
    final PropertyModel model = pv.model;
    model.s(ValueTypeRegistry.ICON, icon);
    model.q(ValueTypeRegistry.TITLE_RES, titleRes);
      final PromptViewAction clickAction = new PromptViewAction((byte) 1);
      clickAction.target = pv;
      pv.addAction(clickAction);
      pv.show();
      // The reference is replaced before posting; dismissPendingPrompt later uses it to remove
      // exactly this runnable.
      timeoutRunnable = new PromptAction((byte) 1);
    ((PromptAction) timeoutRunnable).owner = this;
    // The timeout fires 8500 ms, that is 8.5 s, after the prompt is shown, unless it is removed
    // first.
    this.handler.postDelayed(this.timeoutRunnable, 8500L);
  }
}
