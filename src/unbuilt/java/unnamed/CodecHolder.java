/*
 * Holds one shared LazyMessage2, built from CodecFactory.codec when the class initializes.
 */
package unnamed;

public abstract class CodecHolder {
    public static final LazyMessage2 DEFAULT;

    static  {
        DEFAULT = new LazyMessage2(CodecFactory.codec);
    }

}
