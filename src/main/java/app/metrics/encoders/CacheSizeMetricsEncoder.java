/*
 * Writes a StorageMetrics object as two long fields. It uses two static descriptors that are built
 * once in the static initializer, so every encode() call reuses them.
 */
package app.metrics.encoders;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder yang menulis ukuran cache saat ini dan ukuran cache maksimum.
 */
public final class CacheSizeMetricsEncoder implements ObjectEncoder {

    /**
     * The only state lives in static descriptors, so this one instance can be shared.
     */
    public static final CacheSizeMetricsEncoder instance = new CacheSizeMetricsEncoder();

    /**
     * Paired with protobuf field number 1.
     */
    public static final FieldDescriptor currentCacheSizeBytesDescriptor;
    /**
     * Paired with protobuf field number 2.
     */
    public static final FieldDescriptor maxCacheSizeBytesDescriptor;

    static {
        HashMap t1 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(1));
        currentCacheSizeBytesDescriptor = new FieldDescriptor(
            "currentCacheSizeBytes",
            c0.TextJoiner.r(t1)
        );

        HashMap t2 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(2));
        maxCacheSizeBytesDescriptor = new FieldDescriptor(
            "maxCacheSizeBytes",
            c0.TextJoiner.r(t2)
        );
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // Passing anything other than a StorageMetrics and an ObjectEncoderContext throws
        // ClassCastException.
        StorageMetrics cacheSize = (StorageMetrics) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;

        // Both sizes are written as longs through add(), current first, e.g. 1024 then 4096. Nothing
        // here compares the two.
        long l1 = cacheSize.currentCacheSizeBytes;
        context.add(currentCacheSizeBytesDescriptor, l1);

        long l2 = cacheSize.maxCacheSizeBytes;
        context.add(maxCacheSizeBytesDescriptor, l2);
    }
}
