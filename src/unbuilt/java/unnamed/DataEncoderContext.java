/*
 * Encoding sink in which each add method records one value under a field descriptor and returns a
 * DataEncoderContext, so calls can be chained.
 */
package unnamed;

import java.io.IOException;

public interface DataEncoderContext {

    DataEncoderContext add(FieldDescriptor2 field, Object obj) throws IOException;

    DataEncoderContext addInt(FieldDescriptor2 field, int i) throws IOException;

    DataEncoderContext addLong(FieldDescriptor2 field, long j) throws IOException;
}
