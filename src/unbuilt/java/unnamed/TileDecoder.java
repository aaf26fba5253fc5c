/*
 * Record with two fields tagged field type 13: a frame buffer state and an image request manager.
 */
package unnamed;

public final class TileDecoder extends AnnotatedRecord {

  @FieldType(type = 13)
  public FrameBufferState frameBuffer;

  @FieldType(type = 13)
  public ImageRequestManager stateHolder;

  @Override
  public final void copyFrom(RecordSource from) {
    Object[] values = from.values;
  }
}
