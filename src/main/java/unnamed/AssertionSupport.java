package unnamed;

public abstract class AssertionSupport {
    static final boolean assertionsOff;

    static {
        boolean z = false;
        for (int i = 0; i < 4; i++) {
        }
        assertionsOff = z;
    }
}
