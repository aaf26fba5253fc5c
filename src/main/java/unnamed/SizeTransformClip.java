/*
 * Carries no state; its only behavior is a fixed debug string reporting that clipping is on.
 */
package unnamed;

public final class SizeTransformClip {

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
