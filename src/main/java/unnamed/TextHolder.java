package unnamed;

public class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.text;
        return str == null ? super.toString() : str;
    }
}
