package app.metrics.encoders;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder yang menulis ukuran cache saat ini dan ukuran cache maksimum.
 */
public final class CacheSizeMetricsEncoder implements a3.d_2 {

    public static final CacheSizeMetricsEncoder instance = new CacheSizeMetricsEncoder();

    public static final a3.c_2 currentCacheSizeBytesDescriptor;
    public static final a3.c_2 maxCacheSizeBytesDescriptor;

    static {
        // The current size is paired with 1 and the maximum with 2.
        HashMap t1 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(1));
        currentCacheSizeBytesDescriptor = new a3.c_2(
            "currentCacheSizeBytes",
            c0.TextJoiner.r(t1)
        );

        HashMap t2 = c0.TextJoiner.q(d3.e_2.class, new d3.a_2(2));
        maxCacheSizeBytesDescriptor = new a3.c_2(
            "maxCacheSizeBytes",
            c0.TextJoiner.r(t2)
        );
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        R0.f cacheSize = (R0.f) o;
        a3.e_2 context = (a3.e_2) o1;

        // Both sizes are written as longs through c(), current first, e.g. 1024 then 4096. Nothing
        // here compares the two.
        long l1 = cacheSize.a;
        context.c(currentCacheSizeBytesDescriptor, l1);

        long l2 = cacheSize.b;
        context.c(maxCacheSizeBytesDescriptor, l2);
    }
}
