/*
 * Passes the value and its context to JsonDataEncoderBuilder.b; a second argument that is not an
 * ObjectEncoderContext makes the cast throw.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonObjectEncoder
    implements ObjectEncoder
{
    @Override
    public final void encode(Object obj, Object obj1) {
    	JsonDataEncoderBuilder.b(obj,(ObjectEncoderContext)obj1);
    }
}
