/*
 * Computes the total byte size of a file or directory tree by recursing into every entry and
 * adding up the lengths of the plain files.
 */
package unnamed;

import java.io.File;

public abstract class FileSizeUtils {

    public static long getDirectorySize(File file)
    {
        if(file == null)
            return 0L;
        if(!file.isDirectory())
            return file.length();
        long size = 0L;
        try {
            File files[] = file.listFiles();
            if(files != null)
            {
                long total = 0L;
                for(int i = 0; i < files.length; i++)
                    total += getDirectorySize(files[i]);
                // The total is copied into size only after the loop finishes, so a
                // SecurityException partway through counts this whole directory as 0.
                size = total;
            }
        }
        catch(SecurityException ignored) { }
        return size;
    }
}
