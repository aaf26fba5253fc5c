/*
 * Parses a JSON shape object into a path of cubic segments. Keys c, v, i and o give the closed
 * flag, the vertices, the in-tangents and the out-tangents, and PointListParser returns the points
 * already scaled. Each segment ends at a vertex; its first control point is the previous vertex
 * plus that vertex's out-tangent, and its second is the end vertex plus its in-tangent. A closed
 * shape adds a segment back to the first vertex.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapePathParser implements AnimationFactory {
    public static final ShapePathParser INSTANCE = new ShapePathParser();
    public static final ByteStringKeys propertyNames = ByteStringKeys.of("c", "v", "i", "o");

    @Override // unnamed.AnimationFactory
    public final Object parse(JsonValueReader jsonValueReader, float scale) {
        // The object may be wrapped in an array, which is opened here when peek returns 1 and
        // closed below when peek returns 2.
        if (jsonValueReader.peek() == 1) {
            jsonValueReader.beginArray();
        }
        jsonValueReader.beginObject();
        List vertices = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (jsonValueReader.hasNext()) {
            int index = jsonValueReader.selectName(propertyNames);
            if (index == 0) {
                closed = jsonValueReader.nextBoolean();
            } else if (index == 1) {
                vertices = PointListParser.parsePoints(jsonValueReader, scale);
            } else if (index == 2) {
                inTangents = PointListParser.parsePoints(jsonValueReader, scale);
            } else if (index != 3) {
                // Unknown keys are skipped together with their values.
                jsonValueReader.skipName();
                jsonValueReader.skipValue();
            } else {
                outTangents = PointListParser.parsePoints(jsonValueReader, scale);
            }
        }
        jsonValueReader.endObject();
        if (jsonValueReader.peek() == 2) {
            jsonValueReader.endArray();
        }
        // All three lists must be present; otherwise a warning is logged and null is returned.
        if (vertices == null || inTangents == null || outTangents == null) {
            Logger.warning("Shape data was missing information.");
            return null;
        }
        // No vertices yields an open shape at the origin with no segments.
        if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }
        int size = vertices.size();
        PointF start = (PointF) vertices.get(0);
        ArrayList segments = new ArrayList(size);
        // Tangent lists are indexed by vertex, so each needs at least as many entries as there are
        // vertices. For example, previous (0,0) with out-tangent (10,0) and vertex (20,0) with
        // in-tangent (-5,0) give control points (10,0) and (15,0).
        for (int i = 1; i < size; i++) {
            PointF vertex = (PointF) vertices.get(i);
            int previousIndex = i - 1;
            PointF previous = (PointF) vertices.get(previousIndex);
            PointF outTangent = (PointF) outTangents.get(previousIndex);
            PointF inTangent = (PointF) inTangents.get(i);
            PointF controlPoint1 = PointMath.add(previous, outTangent);
            PointF controlPoint2 = PointMath.add(vertex, inTangent);
            segments.add(new CubicSegment(controlPoint1, controlPoint2, vertex));
        }
        // Three vertices give two segments when open and three when closed.
        if (closed) {
            PointF first = (PointF) vertices.get(0);
            int lastIndex = size - 1;
            PointF last = (PointF) vertices.get(lastIndex);
            PointF outTangent = (PointF) outTangents.get(lastIndex);
            PointF inTangent = (PointF) inTangents.get(0);
            PointF controlPoint1 = PointMath.add(last, outTangent);
            PointF controlPoint2 = PointMath.add(first, inTangent);
            segments.add(new CubicSegment(controlPoint1, controlPoint2, first));
        }
        return new ShapeData(start, closed, segments);
    }
}
