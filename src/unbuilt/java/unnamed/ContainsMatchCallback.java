/*
 * Scans the delivered records and, for the first record whose flags equal 1 and whose name occurs
 * in text, starts a MediaScanTask with text and language.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;

public final class ContainsMatchCallback implements Callback {
    public String text;
    public String language;

    @Override
    public final void onResult(Object o) {
        String localText = text;
        String localLanguage = language;

        ArrayList data = (ArrayList) o;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            EventRecord2 record = (EventRecord2) data.get(i);
            String commandName = record.name;

            // This is a substring test: text "open settings now" matches a record named
            // "settings". The break means at most one task starts per result.
            if (record.flags == 1 && localText.contains(commandName)) {
                MediaScanTask task = new MediaScanTask(localText, localLanguage);
                task.execute(AsyncTaskBase.executor);
                break;
            }
        }
    }
}
