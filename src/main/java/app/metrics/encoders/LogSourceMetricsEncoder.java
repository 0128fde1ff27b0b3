package app.metrics.encoders;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder yang menulis field logSource dan logEventDropped.
 */
public final class LogSourceMetricsEncoder implements a3.d_2 {

    public static final LogSourceMetricsEncoder instance = new LogSourceMetricsEncoder();

    public static final a3.c_2 logSourceDescriptor;
    public static final a3.c_2 logEventDroppedDescriptor;

    static {
        // logSource takes 1 and logEventDropped takes 2, matching the write order in a().
        HashMap t1 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(1));
        logSourceDescriptor = new a3.c_2(
            "logSource",
            c0.TextJoiner.r(t1)
        );

        HashMap t2 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(2));
        logEventDroppedDescriptor = new a3.c_2(
            "logEventDropped",
            c0.TextJoiner.r(t2)
        );
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        // Anything other than an R0.e_2 and an a3.e_2 throws ClassCastException.
        R0.e_2 metrics = (R0.e_2) o;
        a3.e_2 context = (a3.e_2) o1;

        String s1 = metrics.a;
        context.a(logSourceDescriptor, s1);

        // metrics.b is handed over as an object without conversion.
        context.a(logEventDroppedDescriptor, metrics.b);
    }
}
