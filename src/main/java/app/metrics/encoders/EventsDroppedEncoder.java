/*
 * Writes a LogEventDropped object as a long count followed by its reason. It uses two static
 * descriptors set up once in the static initializer and then reused by every encode() call on the
 * shared instance.
 */
package app.metrics.encoders;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder yang menulis jumlah event yang terbuang beserta alasannya.
 */
public final class EventsDroppedEncoder implements ObjectEncoder {

    /**
     * The only state lives in the static descriptors, so this one shared instance serves every
     * call.
     */
    public static final EventsDroppedEncoder instance = new EventsDroppedEncoder();

    public static final FieldDescriptor eventsDroppedCountDescriptor;

    public static final FieldDescriptor reasonDescriptor;

    static {
        // eventsDroppedCount is paired with protobuf number 1.
        HashMap t1 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(1));
        eventsDroppedCountDescriptor = new FieldDescriptor(
            "eventsDroppedCount",
            c0.TextJoiner.r(t1)
        );

        // reason is paired with protobuf number 3, not 2.
        HashMap t2 = c0.TextJoiner.q(Protobuf.class, new AtProtobuf.ProtobufImpl(3));
        reasonDescriptor = new FieldDescriptor(
            "reason",
            c0.TextJoiner.r(t2)
        );
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // Arguments of other types throw ClassCastException at these casts.
        LogEventDropped dropped = (LogEventDropped) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o1;

        long l1 = dropped.eventsDroppedCount;
        // The count goes through add() as a long, and the reason as an object.
        context.add(eventsDroppedCountDescriptor, l1);

        // The Reason value is handed to add() as an object, unchanged.
        LogEventDropped.Reason reason = dropped.reason;
        context.add(reasonDescriptor, reason);
    }
}
