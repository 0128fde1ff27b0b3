/*
 * Any call to encode() raises an exception and writes nothing. A null first argument triggers
 * NullPointerException from throw null, and any other value triggers ClassCastException.
 */
package app.metrics.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encoder untuk tag "clientMetrics"; setiap pemanggilan encode selalu melempar exception.
 */
public final class ClientMetricsFallbackEncoder implements ObjectEncoder {

    public static final ClientMetricsFallbackEncoder instance = new ClientMetricsFallbackEncoder();

    static {
        // The descriptor returned here is not stored.
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object o, Object o1) {
        if (o == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
