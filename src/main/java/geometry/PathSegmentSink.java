/*
 * Callback target for building a path: a move to a start point, then arc, conic and corner
 * segments.
 */
package geometry;

/** Receives path segments. */
public interface PathSegmentSink {

    void moveTo(float x, float y);

    void arcTo(float x, float y, float radius);

    void conicTo(float cx, float cy, float x, float y, float w);

    void cornerTo(float cx, float cy, float x, float y);
}
