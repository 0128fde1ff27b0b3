/*
 * Writes a ClientMetrics object through the ObjectEncoderContext as four fields. Each member is
 * handed to add() whole against a static descriptor, so no nested value is unpacked here. The
 * descriptors are created once in the static initializer and then reused by every encode() call on
 * the shared instance.
 */
package app.metrics.encoders;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder yang menulis field window, logSourceMetrics, globalMetrics dan appNamespace.
 */
public final class ClientMetricsEncoder implements ObjectEncoder {

    /**
     * No state is kept per call, so one instance serves every encode.
     */
    public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();

    /**
     * The descriptor objects are shared by all calls and are never reassigned after the static
     * block.
     */
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    static {
        // Each field name is paired with its own number, 1 to 4 in declaration order. encode()
        // writes the fields in that same order.
        HashMap t1 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(1));
        // window is numbered 1.
        windowDescriptor = new FieldDescriptor("window", c0.TextJoiner.r(t1));

        HashMap t2 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(2));
        // logSourceMetrics is numbered 2.
        logSourceMetricsDescriptor = new FieldDescriptor("logSourceMetrics", c0.TextJoiner.r(t2));

        HashMap t3 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(3));
        // globalMetrics is numbered 3.
        globalMetricsDescriptor = new FieldDescriptor("globalMetrics", c0.TextJoiner.r(t3));

        HashMap t4 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(4));
        // appNamespace is numbered 4.
        appNamespaceDescriptor = new FieldDescriptor("appNamespace", c0.TextJoiner.r(t4));
    }

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        // Arguments other than a ClientMetrics and an ObjectEncoderContext throw ClassCastException.
        ClientMetrics metrics = (ClientMetrics) o;
        ObjectEncoderContext context = (ObjectEncoderContext) obj;

        // The add() calls follow the field numbers 1 to 4. Each descriptor carries its own number,
        // so reordering these lines changes only the write order.
        context.add(windowDescriptor, metrics.window);
        context.add(logSourceMetricsDescriptor, metrics.logSourceMetrics);
        context.add(globalMetricsDescriptor, metrics.globalMetrics);
        // appNamespace is passed through add() like the three fields before it, with no conversion
        // here.
        context.add(appNamespaceDescriptor, metrics.appNamespace);
    }
}
