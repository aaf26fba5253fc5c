/*
 * Writes Java values as JSON through an Android JsonWriter, acting both as the field context
 * handed to object encoders and as the scalar context for value encoders. encodeValue picks a JSON
 * form by type in a fixed order, recursing into array elements, collection items and map values,
 * while encodeField writes a named member and applies the skipNulls rule. Writes are guarded by
 * checkContextActive, which fails once the context is marked inactive, and JsonWriter IOExceptions
 * from encodeValue surface unchecked through sneakyThrow.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueEncoder implements DataEncoderContext, ScalarEncoderContext {
    /**
     * When false, checkContextActive reports illegal use through Assertions; this class only reads
     * the flag.
     */
    public boolean contextActive;
    public JsonWriter writer;
    /**
     * Looked up by the exact runtime class, so a subclass of a registered class does not match.
     */
    public HashMap objectEncoders;
    /**
     * Same exact-class lookup, consulted only when no object encoder matched; these encoders write
     * a bare value rather than an object.
     */
    public HashMap valueEncoders;
    public MissingEncoder fallbackEncoder;
    /**
     * When true, null fields are dropped entirely, name included; when false they are written as
     * JSON null.
     */
    public boolean skipNulls;

    @Override // unnamed.DataEncoderContext
    public final DataEncoderContext add(FieldDescriptor2 fieldDescriptor2, Object obj) throws IOException {
        encodeField(fieldDescriptor2.name, obj);
        return this;
    }

    @Override // unnamed.ScalarEncoderContext
    public final ScalarEncoderContext value(String str) throws IOException {
        checkContextActive();
        this.writer.value(str);
        return this;
    }

    @Override // unnamed.ScalarEncoderContext
    public final ScalarEncoderContext value(boolean z) throws IOException {
        checkContextActive();
        this.writer.value(z);
        return this;
    }

    @Override // unnamed.DataEncoderContext
    public final DataEncoderContext addInt(FieldDescriptor2 fieldDescriptor2, int i) throws IOException {
        String str = fieldDescriptor2.name;
        checkContextActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkContextActive();
        jsonWriter.value(i);
        return this;
    }

    @Override // unnamed.DataEncoderContext
    public final DataEncoderContext addLong(FieldDescriptor2 fieldDescriptor2, long j) throws IOException {
        String str = fieldDescriptor2.name;
        checkContextActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkContextActive();
        jsonWriter.value(j);
        return this;
    }

    public final void checkContextActive() {
        if (!this.contextActive) {
            Assertions.failIllegalUse("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * Checks run in order: null, Number, arrays, Collection, Map, registered object encoder, value
     * encoder, Enum, then the fallback. An Integer is therefore always written as a number, and an
     * encoder registered for an enum class wins over the plain name. A List of 1 and "a" becomes
     * [1,"a"].
     */
    public final void encodeValue(Object obj) {
        try {
            JsonWriter jsonWriter = this.writer;
            if (obj == null) {
                jsonWriter.nullValue();
                return;
            }
            if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
                return;
            }
            if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    byte[] bArr = (byte[]) obj;
                    checkContextActive();
                    // The string has no line breaks.
                    jsonWriter.value(Base64.encodeToString(bArr, Base64.NO_WRAP));
                    return;
                }
                // Other arrays become JSON arrays: primitive arrays are written element by
                // element, while Number and Object arrays recurse, so null elements become null
                // and nested lists become nested arrays.
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        jsonWriter.value(i);
                    }
                } else if (obj instanceof long[]) {
                    for (long j : (long[]) obj) {
                        checkContextActive();
                        jsonWriter.value(j);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        jsonWriter.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean z : (boolean[]) obj) {
                        jsonWriter.value(z);
                    }
                } else if (obj instanceof Number[]) {
                    for (Object element : (Number[]) obj) {
                        encodeValue(element);
                    }
                } else {
                    for (Object element : (Object[]) obj) {
                        encodeValue(element);
                    }
                }
                jsonWriter.endArray();
                return;
            }
            if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                jsonWriter.beginArray();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    encodeValue(it.next());
                }
                jsonWriter.endArray();
                return;
            }
            // Map values go through encodeField, so skipNulls drops null map values too; a
            // non-String key fails the cast and is rethrown as EncodingException naming the key
            // and its type.
            if (obj instanceof Map) {
                Map map = (Map) obj;
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        encodeField((String) key, entry.getValue());
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
                return;
            }
            // The encoder fills the object through this context's add methods, between the braces
            // written here.
            TypedEncoder typedEncoder = (TypedEncoder) this.objectEncoders.get(obj.getClass());
            if (typedEncoder != null) {
                jsonWriter.beginObject();
                typedEncoder.encode(obj, this);
                jsonWriter.endObject();
                return;
            }
            ScalarValueEncoder valueEncoder = (ScalarValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(obj, this);
                return;
            }
            // An enum constant with no registered encoder is written as its name, so RED becomes
            // "RED".
            if (obj instanceof Enum) {
                String name = ((Enum) obj).name();
                checkContextActive();
                jsonWriter.value(name);
                return;
            }
            // Anything still unmatched is handed to fallbackEncoder after an object has been
            // opened.
            MissingEncoder missingEncoder = this.fallbackEncoder;
            jsonWriter.beginObject();
            missingEncoder.encode(obj, this);
            throw null;
        } catch (IOException e) {
            // JsonWriter failures propagate unchecked, as the method declares no IOException
            throw sneakyThrow(e);
        }
    }

    /**
     * With skipNulls, a field a holding null writes nothing and the object stays {}; without it,
     * the output is {"a":null}. Non-null values go through encodeValue after the name.
     */
    public final void encodeField(String str, Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (this.skipNulls) {
            if (obj != null) {
                checkContextActive();
                jsonWriter.name(str);
                encodeValue(obj);
                return;
            }
            return;
        }
        checkContextActive();
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            encodeValue(obj);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
