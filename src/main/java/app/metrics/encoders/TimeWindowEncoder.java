/*
 * Writes a TimeWindow object as two long fields, startMs under number 1 and then endMs under
 * number 2. Both descriptors are built once in the static initializer and reused by every encode()
 * call on the shared instance.
 */
package app.metrics.encoders;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class TimeWindowEncoder implements ObjectEncoder {

    /**
     * Descriptors are static and no state is kept per call, so one instance serves every call.
     */
    public static final TimeWindowEncoder instance = new TimeWindowEncoder();

    public static final FieldDescriptor startMsDescriptor;

    public static final FieldDescriptor endMsDescriptor;

    static {
        HashMap t1 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(1));
        startMsDescriptor = new FieldDescriptor(
            "startMs",
            c0.TextJoiner.r(t1)
        );

        HashMap t2 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(2));
        endMsDescriptor = new FieldDescriptor(
            "endMs",
            c0.TextJoiner.r(t2)
        );
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // Other argument types throw ClassCastException at these casts.
        TimeWindow timeWindow = (TimeWindow) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;

        long l1 = timeWindow.startMs;

        // For startMs 1000 and endMs 5000, the two longs are written in that order, and nothing
        // checks that start is not after end.
        context.add(startMsDescriptor, l1);

        long l2 = timeWindow.endMs;
        context.add(endMsDescriptor, l2);
    }
}
