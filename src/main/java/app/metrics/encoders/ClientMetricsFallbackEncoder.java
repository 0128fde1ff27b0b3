package app.metrics.encoders;

/**
 * Encoder untuk tag "clientMetrics"; setiap pemanggilan encode selalu melempar exception.
 */
public final class ClientMetricsFallbackEncoder implements a3.d_2 {

    public static final ClientMetricsFallbackEncoder instance = new ClientMetricsFallbackEncoder();

    static {
        a3.c_2.a("clientMetrics");
    }

    @Override
    public final void a(Object o, Object o1) {
        if (o == null) {
            // A null value raises NullPointerException through throw null; any other value gets
            // ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
