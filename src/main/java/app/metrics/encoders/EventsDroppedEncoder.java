package app.metrics.encoders;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder yang menulis jumlah event yang terbuang beserta alasannya.
 */
public final class EventsDroppedEncoder implements a3.d_2 {

    public static final EventsDroppedEncoder instance = new EventsDroppedEncoder();

    public static final a3.c_2 eventsDroppedCountDescriptor;

    public static final a3.c_2 reasonDescriptor;

    static {
        HashMap t1 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(1));
        eventsDroppedCountDescriptor = new a3.c_2(
            "eventsDroppedCount",
            c0.TextJoiner.r(t1)
        );

        // reason is paired with 3, not 2, so these numbers do not follow declaration order.
        HashMap t2 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(3));
        reasonDescriptor = new a3.c_2(
            "reason",
            c0.TextJoiner.r(t2)
        );
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        R0.d_2 dropped = (R0.d_2) o;
        a3.e_2 context = (a3.e_2) o1;

        long l1 = dropped.a;
        // The count goes through c() as a long, and the reason through a() as an object.
        context.c(eventsDroppedCountDescriptor, l1);

        R0.c_2 reason = dropped.b;
        context.a(reasonDescriptor, reason);
    }
}
