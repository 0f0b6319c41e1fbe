/*
 * Firebase value encoder whose input type depends on encoderType: 0 treats values as strings and
 * any other value as booleans, passing each with its encoding context to a static
 * JsonDataEncoderBuilder helper.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class TypedValueEncoder implements ValueEncoder {
    public final int encoderType;

    public TypedValueEncoder(int encoderType) {
        this.encoderType = encoderType;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) {
        // The casts are checked only here, so a value of the wrong type throws ClassCastException
        // on encode.
        switch (this.encoderType) {
            case 0:
                JsonDataEncoderBuilder.c((String) value, (ValueEncoderContext) context);
                return;
            default:
                JsonDataEncoderBuilder.a((Boolean) value, (ValueEncoderContext) context);
                return;
        }
    }
}
