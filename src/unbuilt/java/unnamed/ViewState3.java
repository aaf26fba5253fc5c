/*
 * Groups per-property animator providers for a view, two observer holders and a config; every
 * field starts null.
 */
package unnamed;

public final class ViewState3 {
    public Provider translationXAnimator;
    public Provider elevationAnimator;
    public Holder visibilityObserver;
    public Config config;
    public Provider scaleYAnimator;
    public Provider alphaAnimator;
    public Provider translationYAnimator;
    public Provider rotationAnimator;
    public Provider clipAnimator;
    public Provider scaleXAnimator;
    public Holder rotationObserver;
}
