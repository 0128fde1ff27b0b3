package app.metrics.encoders;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder yang menulis field storageMetrics.
 */
public final class StorageMetricsEncoder implements a3.d_2 {

    public static final StorageMetricsEncoder instance = new StorageMetricsEncoder();

    public static final a3.c_2 storageMetricsDescriptor;

    static {
        HashMap t1 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(1));

        storageMetricsDescriptor = new a3.c_2(
            "storageMetrics",
            c0.TextJoiner.r(t1)
        );
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        // The casts throw ClassCastException unless given an R0.b_2 and an a3.e_2.
        R0.b_2 metrics = (R0.b_2) o;
        a3.e_2 context = (a3.e_2) o1;

        R0.f storage = metrics.a;

        // The nested R0.f is passed as an object, not unpacked here.
        context.a(storageMetricsDescriptor, storage);
    }
}
