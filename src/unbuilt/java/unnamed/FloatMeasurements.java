/*
 * Float width and height accessors, registered as a UpbMessageType built from a numeric id and a
 * FloatMeasurementsFactory.
 */
package unnamed;

public interface FloatMeasurements extends KeyedInterface {

    UpbMessageType MESSAGE_TYPE =
            new UpbMessageType(
                    505142249, FloatMeasurements.class, new FloatMeasurementsFactory());

    float getWidth();

    float getHeight();
}
