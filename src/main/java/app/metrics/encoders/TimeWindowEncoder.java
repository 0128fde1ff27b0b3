package app.metrics.encoders;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a time window's start and end in milliseconds as two longs, start first.
 */
public final class TimeWindowEncoder implements a3.d_2 {

    public static final TimeWindowEncoder instance = new TimeWindowEncoder();

    public static final a3.c_2 startMsDescriptor;

    public static final a3.c_2 endMsDescriptor;

    static {
        HashMap t1 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(1));
        startMsDescriptor = new a3.c_2(
            "startMs",
            c0.TextJoiner.r(t1)
        );

        HashMap t2 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(2));
        endMsDescriptor = new a3.c_2(
            "endMs",
            c0.TextJoiner.r(t2)
        );
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        R0.g_2 timeWindow = (R0.g_2) o;
        a3.e_2 context = (a3.e_2) o1;

        // No order is enforced between the bounds. For example, startMs 2000 and endMs 1000 are
        // written as given.
        long l1 = timeWindow.a;

        context.c(startMsDescriptor, l1);

        long l2 = timeWindow.b;
        context.c(endMsDescriptor, l2);
    }
}
