package app.metrics.encoders;

import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder yang menulis field logSource dan logEventDropped.
 */
public final class LogSourceMetricsEncoder implements ObjectEncoder {

    public static final LogSourceMetricsEncoder instance = new LogSourceMetricsEncoder();

    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        // logSource takes 1 and logEventDropped takes 2, matching the write order in encode().
        HashMap t1 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(1));
        logSourceDescriptor = new FieldDescriptor(
            "logSource",
            c0.TextJoiner.r(t1)
        );

        HashMap t2 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(2));
        logEventDroppedDescriptor = new FieldDescriptor(
            "logEventDropped",
            c0.TextJoiner.r(t2)
        );
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // Anything other than a LogSourceMetrics and an ObjectEncoderContext throws ClassCastException.
        LogSourceMetrics metrics = (LogSourceMetrics) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;

        String s1 = metrics.logSource;
        context.add(logSourceDescriptor, s1);

        // metrics.logEventDropped is handed over as an object without conversion.
        context.add(logEventDroppedDescriptor, metrics.logEventDropped);
    }
}
