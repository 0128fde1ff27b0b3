/*
 * Writes a GlobalMetrics object, whose only written member is storageMetrics under protobuf number
 * 1. The nested StorageMetrics goes to add() whole and is not unpacked here. The descriptor is
 * created once in the static initializer and reused by each call on the shared instance.
 */
package app.metrics.encoders;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder yang menulis field storageMetrics.
 */
public final class StorageMetricsEncoder implements ObjectEncoder {

    /**
     * No per-call state is kept, so a single instance is enough.
     */
    public static final StorageMetricsEncoder instance = new StorageMetricsEncoder();

    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        // storageMetrics is paired with protobuf field number 1.
        HashMap t1 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(1));

        storageMetricsDescriptor = new FieldDescriptor(
            "storageMetrics",
            c0.TextJoiner.r(t1)
        );
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // The casts throw ClassCastException unless given a GlobalMetrics and an ObjectEncoderContext.
        GlobalMetrics metrics = (GlobalMetrics) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;

        // The value is read from GlobalMetrics, not from a StorageMetrics argument.
        StorageMetrics storage = metrics.storageMetrics;

        // The nested StorageMetrics is passed as an object, not unpacked here.
        context.add(storageMetricsDescriptor, storage);
    }
}
