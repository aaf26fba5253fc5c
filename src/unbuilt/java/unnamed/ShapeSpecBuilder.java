/*
 * Collects a paint and start and end maps; build puts those three references into a new ShapeSpec
 * on each call.
 */
package unnamed;

public final class ShapeSpecBuilder
{
    public PaintSpec paint;
    public ErrorMap start;
    public ErrorMap end;
    
    public final ShapeSpec build() {
        final PaintSpec paint = this.paint;
        final ErrorMap start = this.start;
        final ErrorMap end = this.end;
        final ShapeSpec shapeSpec = new ShapeSpec();
        shapeSpec.start = start;
        shapeSpec.end = end;
        shapeSpec.paint = paint;
        return shapeSpec;
    }
}
