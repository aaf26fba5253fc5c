package unnamed;

import java.io.File;
import java.util.Comparator;

// Orders files newest first; files with the same modification time are ordered by path.
public final class FileAgeComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        File first = (File) o1;
        File second = (File) o2;
        if (first.lastModified() == second.lastModified()) {
            return first.compareTo(second);
        }
        return first.lastModified() < second.lastModified() ? 1 : -1;
    }
}
