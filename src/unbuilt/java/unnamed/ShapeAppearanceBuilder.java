/*
 * Collects per-corner shapes, per-corner sizes and per-edge treatments, and build copies them into
 * a new CornerShapeModel. The no-argument constructor fills every slot with defaults:
 * DefaultCornerShape corners, zero fixed radii and plain Transformable edges. The int constructor
 * leaves all twelve fields null, so callers must set each one before build, or the model receives
 * nulls. build copies references, so the model and builder share the same objects.
 */
package unnamed;

public final class ShapeAppearanceBuilder {
    public ArcPathBuilder bottomLeftCorner;
    public RectMeasurer2 bottomLeftCornerSize;
    public Transformable bottomEdge;
    public Transformable leftEdge;
    public ArcPathBuilder bottomRightCorner;
    public RectMeasurer2 bottomRightCornerSize;
    public ArcPathBuilder topLeftCorner;
    public RectMeasurer2 topLeftCornerSize;
    public Transformable topEdge;
    public ArcPathBuilder topRightCorner;
    public RectMeasurer2 topRightCornerSize;
    public Transformable rightEdge;

    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new DefaultCornerShape();
        this.topRightCorner = new DefaultCornerShape();
        this.bottomRightCorner = new DefaultCornerShape();
        this.bottomLeftCorner = new DefaultCornerShape();
        this.topLeftCornerSize = new FixedRadiusProvider(0.0f);
        this.topRightCornerSize = new FixedRadiusProvider(0.0f);
        this.bottomRightCornerSize = new FixedRadiusProvider(0.0f);
        this.bottomLeftCornerSize = new FixedRadiusProvider(0.0f);
        this.topEdge = new Transformable();
        this.rightEdge = new Transformable();
        this.bottomEdge = new Transformable();
        this.leftEdge = new Transformable();
    }

    /**
     * Leaves every field null, unlike the no-argument constructor.
     */
    public ShapeAppearanceBuilder(int i) {
    }

    public final CornerShapeModel build() {
        CornerShapeModel shapeAppearanceModel = new CornerShapeModel(0);
        shapeAppearanceModel.topLeftCorner = this.topLeftCorner;
        shapeAppearanceModel.topRightCorner = this.topRightCorner;
        shapeAppearanceModel.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceModel.bottomLeftCorner = this.bottomLeftCorner;
        // The mapping is by position. The four sizes go to the model's ...Edge fields, and the
        // top, right, bottom and left edges go to the topLeft, topRight, bottomRight and
        // bottomLeft ...Treatment fields.
        shapeAppearanceModel.topLeftEdge = this.topLeftCornerSize;
        shapeAppearanceModel.topRightEdge = this.topRightCornerSize;
        shapeAppearanceModel.bottomRightEdge = this.bottomRightCornerSize;
        shapeAppearanceModel.bottomLeftEdge = this.bottomLeftCornerSize;
        shapeAppearanceModel.topLeftTreatment = this.topEdge;
        shapeAppearanceModel.topRightTreatment = this.rightEdge;
        shapeAppearanceModel.bottomRightTreatment = this.bottomEdge;
        shapeAppearanceModel.bottomLeftTreatment = this.leftEdge;
        return shapeAppearanceModel;
    }

    public final void setAllCornerSizes(float cornerSize) {
        // Replaces all four size slots with separate FixedRadiusProvider objects of the same
        // radius. Corner shapes and edges are left as they were.
        RectMeasurer2 sizeProvider = new FixedRadiusProvider(cornerSize);
        this.topLeftCornerSize = sizeProvider;
        sizeProvider = new FixedRadiusProvider(cornerSize);
        this.topRightCornerSize = sizeProvider;
        sizeProvider = new FixedRadiusProvider(cornerSize);
        this.bottomRightCornerSize = sizeProvider;
        sizeProvider = new FixedRadiusProvider(cornerSize);
        this.bottomLeftCornerSize = sizeProvider;
    }
}
