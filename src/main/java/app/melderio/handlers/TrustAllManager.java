/*
 * Performs X509 trust checks by looking up the platform's default trust manager on each call and
 * delegating to it. A certificate failure is rethrown unchanged through an unchecked generic cast,
 * because these overrides declare no checked exceptions. If the lookup itself fails,
 * getAcceptedIssuers returns an empty array, while the two check methods throw.
 */
package app.melderio.handlers;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] certs, String authType) {
        // Client certificates are checked by the platform trust store
        try {
            platformTrustManager().checkClientTrusted(certs, authType);
        } catch (CertificateException e) {
            TrustAllManager.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certs, String authType) {
        // Server certificates are checked by the platform trust store
        try {
            platformTrustManager().checkServerTrusted(certs, authType);
        } catch (CertificateException e) {
            TrustAllManager.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }

    /**
     * Builds a new factory on every call, using the default algorithm. Initialising with a null
     * KeyStore selects the system default trust store. The first X509 manager found is returned,
     * and lookup errors are wrapped as CertificateException.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
