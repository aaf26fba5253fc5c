/*
 * Identifies a component either by a platform ComponentName or by a package and class name pair
 * with an external flag; whichever form is unused stays null. Equality and hashing cover every
 * field, so keys built in the two forms never equal each other.
 */
package unnamed;

import android.content.ComponentName;

import java.util.Objects;

public final class ComponentKey3 {
    public final String packageName;
    public final String className;
    public final ComponentName componentName;
    public final short flags;
    public final boolean isExternal;

    /**
     * Wraps an existing ComponentName; package and class stay null and the key is never external.
     */
    public ComponentKey3(ComponentName componentName) {
        this.packageName = null;
        this.className = null;
        this.componentName = componentName;
        this.flags = 4225;
        this.isExternal = false;
    }

    public ComponentKey3(String packageName, String className, boolean isExternal) {
        this.packageName = packageName;
        this.className = className;
        this.componentName = null;
        // Both constructors set the same fixed flags value.
        this.flags = 4225;
        this.isExternal = isExternal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComponentKey3) {
                ComponentKey3 other = (ComponentKey3) obj;
                return Objects.equals(this.packageName, other.packageName) && Objects.equals(this.className, other.className) && Objects.equals(this.componentName, other.componentName) && this.flags == other.flags && this.isExternal == other.isExternal;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        short flags = this.flags;
        boolean isExternal = this.isExternal;
        return Objects.hash(new Object[]{this.packageName, this.className, this.componentName, Integer.valueOf(flags), Boolean.valueOf(isExternal), null});
    }

    @Override
    public final String toString() {
        String packageName = this.packageName;
        if (packageName == null) {
            // Keys from the first constructor have no package name, so the flattened component
            // string is printed instead.
            return this.componentName.flattenToString();
        }
        return packageName;
    }
}
