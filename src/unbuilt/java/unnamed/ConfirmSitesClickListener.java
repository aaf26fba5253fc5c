/*
 * Turns a button press in the important-sites confirmation dialog into a result for the fragment's
 * callback. On confirm, it splits the fragment's domain selections into two string arrays, puts
 * them in a new intent and sends RESULT_OK. Otherwise it sends RESULT_CANCELED with the activity's
 * own intent.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Map;

import org.chromium.chrome.browser.browsing_data.ConfirmImportantSitesDialogFragment;

public final class ConfirmSitesClickListener implements DialogInterface.OnClickListener {
    public ConfirmImportantSitesDialogFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
      ConfirmImportantSitesDialogFragment frag = this.fragment;
      if (which == DialogInterface.BUTTON_POSITIVE) {
          Intent intent = new Intent();
          ArrayList<String> deselectedDomains = new ArrayList<>();
          ArrayList<String> ignoredDomains = new ArrayList<>();
          for (Map.Entry<String, Boolean> entry : frag.domainSelections.entrySet()) {
            // A true entry goes to IgnoredDomains and a false entry goes to DeselectedDomains, so
            // every domain in the map lands in exactly one array.
            if (entry.getValue()) {
              ignoredDomains.add(entry.getKey());
            } else {
              deselectedDomains.add(entry.getKey());
            }
          }
          intent.putExtra(
              "DeselectedDomains", deselectedDomains.toArray(new String[0]));
          intent.putExtra("IgnoredDomains", ignoredDomains.toArray(new String[0]));
          frag.getCallback(true)
              .sendResult(frag.getRequestCode(), Activity.RESULT_OK, intent);
      } else {
          // Any button other than the positive one, such as the negative button, is treated as a
          // cancel.
          frag.getCallback(true)
              .sendResult(
                  frag.getRequestCode(),
                  Activity.RESULT_CANCELED,
                  frag.getActivity().getIntent());
      }
    }
  }
