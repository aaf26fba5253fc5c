/*
 * Describes a class entry by internal name, descriptor, access flags and file path, and derives
 * the dotted class name and the bare file name from them. Equality needs the same descriptor and
 * flags, and names that match char by char with '.' and '/' counted as the same. The hash uses
 * only descriptor and flags, so names differing only in separators still hash alike.
 */
package unnamed;

import java.io.File;

public final class ClassFileEntry extends ClassFileEntryBase {
    public String internalName;
    public String descriptor;
    public short accessFlags;
    public String filePath;
    public int cachedHash;

    @Override
    public String getClassName() {
        return internalName.replace('/', '.');
    }

    @Override
    public String getFileName() {
        String path = filePath;
        // When there is no separator, lastIndexOf gives -1, so the whole path is returned.
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public int getAccessFlags() {
        return accessFlags;
    }

    @Override
    public String getDescriptor() {
        return descriptor;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClassFileEntry)) {
            return false;
        }
        ClassFileEntry other = (ClassFileEntry) obj;
        if (descriptor.equals(other.descriptor) && accessFlags == other.accessFlags) {
            String name = internalName;
            String otherName = other.internalName;
            // The same String reference short-cuts the char loop.
            if (name == otherName) {
                return true;
            }
            if (name.length() != otherName.length()) {
                return false;
            }
            int i = 0;
            while (i < name.length()) {
                char first = name.charAt(i);
                char second = otherName.charAt(i);
                // '.' and '/' are treated as equal.
                if (first != second && ((first & -2) != 46 || (first ^ second) != 1)) {
                    return false;
                }
                i = i + 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.cachedHash;
        // Zero doubles as "not yet computed", so a hash that really is 0 is recomputed on each
        // call.
        if (result == 0) {
            result = (descriptor.hashCode() + 4867) * 31 + accessFlags;
            this.cachedHash = result;
        }
        return result;
    }
}
