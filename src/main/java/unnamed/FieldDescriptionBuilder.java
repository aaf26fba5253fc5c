/*
 * Builds a debug string of the form SimpleName{a=1, b=2}: addField stores preformatted name=value
 * entries, and toString joins them in insertion order inside braces after the owner's simple class
 * name.
 */
package unnamed;

import java.util.ArrayList;

public final class FieldDescriptionBuilder {
    public ArrayList entries;
    public Object owner;

    public final void addField(String name, Object value) {
        this.entries.add(new StringBuilder(name).append("=").append(String.valueOf(value)).toString());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(100);
        builder.append(this.owner.getClass().getSimpleName());
        builder.append('{');
        int index = this.entries.size();
        int i = 0;
        while (i < index) {
            builder.append((String) this.entries.get(i));
            // The separator is skipped after the last entry, so two entries give "a=1, b=2" and
            // none give "{}".
            if (i < index - 1) {
                builder.append(", ");
            }
            i++;
        }
        builder.append('}');
        return builder.toString();
    }
}
