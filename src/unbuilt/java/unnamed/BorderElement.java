/*
 * Holds a border's width, brush and shape, and creates or updates an sb3 node that carries the
 * same three values.
 */
package unnamed;

public final class BorderElement extends neh {

    public float width;
    public n1q brush;
    public hvo shape;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderElement)) {
            return false;
        }
        // Width is compared with jk8.c, and brush and shape with w9e.a, the same checks g uses to
        // decide what changed.
        float f = this.width;
        BorderElement borderElement = (BorderElement) obj;
        return jk8.c(f, borderElement.width) && w9e.a(this.brush, borderElement.brush) && w9e.a(this.shape, borderElement.shape);
    }

    @Override
    public final jeh f() {
        float f = this.width;
        n1q brush = this.brush;
        hvo shape = this.shape;
        sb3 node = new sb3();
        rb3 rb = new rb3();
        rb.U = node;
        wb3 wb = new wb3();
        wb.a = rb;
        wb.c = Float.NaN;
        wb.g = wb.e = oim.e;
        wb.h = 0L;
        node.j0 = wb;
        node.k0 = f;
        node.l0 = brush;
        node.m0 = shape;
        return node;
    }

    @Override
    public final void g(jeh baseNode) {
        sb3 borderModifierNode = (sb3) baseNode;
        float oldWidth = borderModifierNode.k0;
        float newWidth = this.width;
        if (!jk8.c(oldWidth, newWidth)) {
            borderModifierNode.k0 = newWidth;
            hn8.a(borderModifierNode);
        }
        n1q brush = borderModifierNode.l0;
        n1q brush2 = this.brush;
        if (!w9e.a(brush, brush2)) {
            borderModifierNode.l0 = brush2;
            hn8.a(borderModifierNode);
        }
        hvo shape = borderModifierNode.m0;
        hvo shape2 = this.shape;
        if (w9e.a(shape, shape2)) {
            return;
        }
        borderModifierNode.m0 = shape2;
        hn8.a(borderModifierNode);
        xfo.b(borderModifierNode);
    }

    @Override
    public final int hashCode() {
        // Hashes the brush through its long field a rather than through brush.hashCode().
        return (Float.hashCode(this.width) * 31 + Long.hashCode(this.brush.a)) * 31 + this.shape.hashCode();
    }
}
