package unnamed;

public final class BracketedString {
    public final String value;

    public BracketedString(String s) {
        this.value = s;
    }

    @Override
    public final String toString() {
        return '<' + this.value + '>';
    }
}
