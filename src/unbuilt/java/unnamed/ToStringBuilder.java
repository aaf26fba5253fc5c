package unnamed;

import java.util.Arrays;

/**
 * Builds a string of the form className{name=value, ...} from properties appended in order to a
 * singly linked list. head is an empty sentinel and tail points at the last entry, so each add is
 * constant time and toString walks from head.next.
 */
public final class ToStringBuilder {
    public final LinkedEntry head;
    public LinkedEntry tail;
    public final String className;
    public ToStringBuilder(String className) {
        head = new LinkedEntry();
        tail = head;
        this.className = className;
    }

    /**
     * Adds an int property.
     */
    public final void addIntProperty(final int value, final String name) {
        final String valStr = String.valueOf(value);
        // Holds the number already converted to text, so output shows that string.
        final LinkedEntry newTail = new IntValueEntry();
        tail.next = newTail;
        tail = newTail;
        newTail.value = valStr;
        newTail.name = name;
    }

    /**
     * Adds an Object property or sub-object.
     */
    public final void addProperty(final String name, final Object value) {
        final LinkedEntry newTail = new LinkedEntry();
        tail.next = newTail;
        tail = newTail;
        newTail.value = value;
        newTail.name = name;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder(32);
        String prefixer = "";
        builder.append(className).append('{');
        LinkedEntry entry = head.next;
        while (entry != null) {
            final Object value = entry.value;
            builder.append(prefixer);
            final String name = entry.name;
            // Entries with a null name print only their value, without "=".
            if (name != null) {
                builder.append(name).append('=');
            }
            if ((value != null) && (value.getClass().isArray())) {
                // Wrapping the array lets deepToString format any array type, including primitive
                // and nested ones; the outer brackets are cut off, e.g. int[]{1, 2} gives "[[1,
                // 2]]" and appends "[1, 2]".
                final String objectArrayStr = Arrays.deepToString(new Object[]{value});
                builder.append(objectArrayStr, 1, objectArrayStr.length() - 1);
            } else {
                builder.append(value);
            }
            entry = entry.next;
            // The separator starts empty and becomes ", " after the first entry, so none precedes
            // the first property.
            prefixer = ", ";
        }
        builder.append('}');
        return builder.toString();
    }
}
