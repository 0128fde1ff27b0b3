package app.metrics.encoders;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder yang menulis field window, logSourceMetrics, globalMetrics dan appNamespace.
 */
public final class ClientMetricsEncoder implements a3.d_2 {

    /**
     * A single shared instance is enough, because the encoder holds only static final state.
     */
    public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();

    public static final a3.c_2 windowDescriptor;
    public static final a3.c_2 logSourceMetricsDescriptor;
    public static final a3.c_2 globalMetricsDescriptor;
    public static final a3.c_2 appNamespaceDescriptor;

    static {
        // Each field name is paired with its own number, 1 to 4 in declaration order. a() writes
        // the fields in that same order.
        HashMap t1 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(1));
        windowDescriptor = new a3.c_2("window", c0.TextJoiner.r(t1));

        HashMap t2 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(2));
        logSourceMetricsDescriptor = new a3.c_2("logSourceMetrics", c0.TextJoiner.r(t2));

        HashMap t3 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(3));
        globalMetricsDescriptor = new a3.c_2("globalMetrics", c0.TextJoiner.r(t3));

        HashMap t4 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(4));
        appNamespaceDescriptor = new a3.c_2("appNamespace", c0.TextJoiner.r(t4));
    }

    @Override
    public final void a(Object o, Object obj) throws IOException {
        // Arguments other than an R0.a_2 and an a3.e_2 throw ClassCastException.
        R0.a_2 metrics = (R0.a_2) o;
        a3.e_2 context = (a3.e_2) obj;

        context.a(windowDescriptor, metrics.a);
        context.a(logSourceMetricsDescriptor, metrics.b);
        context.a(globalMetricsDescriptor, metrics.c);
        context.a(appNamespaceDescriptor, metrics.d);
    }
}
