/*
 * Holds a string and an int kind. Kind 0 counts as both default and simple, kind 2 as simple only,
 * and any other kind as neither.
 */
package unnamed;

public final class TypedStringValue extends StringState {
    public String text;
    public int kind;

     @Override
     public final String getText() {
        return text;
    }

     @Override
     public final boolean isSimple() {
        return kind == 2 || kind == 0;
    }

     @Override
     public final boolean isDefault() {
        return kind == 0;
    }
}
