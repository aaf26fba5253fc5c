package unnamed;

import android.os.Trace;

public abstract class TraceHelper implements AutoCloseable {
    public static void beginSection(String sectionName) {
        // Longer section names are cut down and end in "...".
        int maxNameLength = 127;
        if (sectionName.length() > maxNameLength) {
            String end = "...";
            sectionName = sectionName.substring(0, maxNameLength - end.length()) + end;
        }
        Trace.beginSection(sectionName);
    }
}
