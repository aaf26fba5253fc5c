/*
 * Handles the item picker's load result. On failure it logs, returns a canceled result with an
 * error extra, and finishes the activity; on success it does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.chrome_item_picker.ChromeItemPickerActivity;

public final class ItemPickerLoadCallback implements Callback {
    public ChromeItemPickerActivity pickerActivity;

    @Override
    public final void onResult(Object obj) {
        Activity chromeItemPickerActivity = this.pickerActivity;
        boolean loaded = ((Boolean) obj).booleanValue();
        boolean assertionsDisabled = ChromeItemPickerActivity.$assertionsDisabled$;
        if (!loaded) {
            Log.e("cr_ChromeItemPicker", "Failed to load the TabModelSelector.");
            Intent intent = new Intent();
            intent.putExtra("EXTRA_ITEM_PICKER_ERROR", "Failed to load the TabModelSelector.");
            // Result code 0 is Activity.RESULT_CANCELED, and the extra carries the same text as
            // the log line.
            chromeItemPickerActivity.setResult(0, intent);
            chromeItemPickerActivity.finish();
        }
    }
}
