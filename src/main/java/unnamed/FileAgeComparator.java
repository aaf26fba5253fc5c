package unnamed;

import java.io.File;
import java.util.Comparator;

// Orders files newest first; files with the same modification time are ordered by path.
public final class FileAgeComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        File f = (File) o1;
        File f2 = (File) o2;
        if (f.lastModified() == f2.lastModified()) {
            return f.compareTo(f2);
        }
        return f.lastModified() < f2.lastModified() ? 1 : -1;
    }
}
