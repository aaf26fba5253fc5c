package unnamed;

public abstract class AssertionFlags {
    static final boolean $assertionsOff;

    static {
        $assertionsOff = false;
        // Reading these flags makes sure the classes holding them are initialized.
        boolean support3 = AssertionSupport3.$assertionsOff;
        boolean support4 = AssertionSupport4.$assertionsOff;
        boolean support2 = AssertionSupport2.$assertionsOff;
        boolean support5 = AssertionSupport5.$assertionsOff;
        boolean support6 = AssertionSupport6.$assertionsOff;
        boolean support7 = AssertionSupport7.$assertionsOff;
    }
}
