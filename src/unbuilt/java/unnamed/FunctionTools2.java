/*
 * Value holder for an ImmutableList3 of function declarations, with equality, hashing and text
 * derived from that list alone, plus a DEFAULT instance built once when the class loads.
 */
package unnamed;

public final class FunctionTools2 {
    public static final FunctionTools2 DEFAULT;
    public ImmutableList3 functionDeclarations;

    static {
        ImmutableList3 declarations = DeclarationDefaults.declarations;
        // Copies the defaults when present; a null source is passed to NullChecks.fail, and if
        // that call returns, DEFAULT is left null.
        declarations = declarations != null ? ImmutableList3.copyOf(declarations) : declarations;
        FunctionTools2 tools = new FunctionTools2();
        FunctionTools2 instance = null;
        if (declarations != null) {
            tools.functionDeclarations = declarations;
            instance = tools;
        } else {
            NullChecks.fail("Null functionDeclarations");
        }
        DEFAULT = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FunctionTools2) {
            return this.functionDeclarations.equals(((FunctionTools2) obj).functionDeclarations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the list, matching equals, which compares only the list.
        return this.functionDeclarations.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        ImmutableList3 immutableList3 = this.functionDeclarations;
        // Presizes the builder to the list's string length plus 35, the length of the fixed prefix
        // text.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(immutableList3).length() + 35);
        stringBuilder.append("FunctionTools{functionDeclarations=");
        stringBuilder.append(immutableList3);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
