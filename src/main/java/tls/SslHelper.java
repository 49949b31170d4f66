/*
 * Builds a TLS client setup. createSslSetup loads an optional client key store through
 * loadKeyManagers and optional pinned certificates through loadTrustManagers. It then initializes
 * a TLS SSLContext and returns the context's socket factory together with the X509TrustManager
 * that the context uses. When certificates load, FallbackTrustManager checks server chains against
 * the platform trust store first and against the pinned certificates second; when none load, only
 * the platform store is used.
 */
package tls;

import app.log.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL/TLS构建帮助类
 */

public class SslHelper {

    /**
     * Holds the socket factory and the exact trust manager its context was initialized with, so
     * callers can hand both to a client together.
     */
    public static class SslSetup {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    public static X509TrustManager getX509TrustManager(TrustManager[] trustManagers) {
        return findX509TrustManager(trustManagers);
    }

    /**
     * Returns the first X509TrustManager in the array, or null if there is none; the array itself
     * must not be null.
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager tm : trustManagers) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        return null;
    }

    /**
     * Creates the SSLSocketFactory.
     *
     * @param keyStoreInputStream   the Keystore input stream
     * @param keyStorePassword      the Keystore password
     * @param trustedCertInputStreams the trusted certificates inputstream
     * @return the {@link SslSetup}
     */
    public static SslSetup createSslSetup(InputStream keyStoreInputStream,
                                          String keyStorePassword,
                                          InputStream[] trustedCertInputStreams) {
        SslSetup sslSetup = new SslSetup();
        try {
            // Either loader may return null. Null key managers leave the choice to the installed
            // providers, and null trust managers select the platform-default branch below.
            KeyManager[] keyManagers = loadKeyManagers(keyStoreInputStream, keyStorePassword);
            TrustManager[] trustManagers = loadTrustManagers(trustedCertInputStreams);
            SSLContext sslContext = null;
            sslContext = SSLContext.getInstance("TLS");
            X509TrustManager x509TrustManager;
            if (trustManagers != null) {
                x509TrustManager = new FallbackTrustManager(findX509TrustManager(trustManagers));
            } else {
                // No pinned certificates supplied: use the platform's default trust store
                TrustManagerFactory defaultTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                defaultTrustManagerFactory.init((KeyStore) null);
                x509TrustManager = getX509TrustManager(defaultTrustManagerFactory.getTrustManagers());
            }
            // Installs only the single chosen X509TrustManager; the null SecureRandom lets the
            // provider use its default.
            sslContext.init(keyManagers, new TrustManager[]{x509TrustManager}, null);
            sslSetup.socketFactory = sslContext.getSocketFactory();
            sslSetup.trustManager = x509TrustManager;
        } catch (NoSuchAlgorithmException e) {
            // Checked setup failures become AssertionError, an unchecked error that callers need
            // not declare.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return sslSetup;
    }

    /**
     * Load the Keystore
     *
     * @param keyStoreInputStream the keyStore inputstream
     * @param keyStorePassword    the keyStore password
     */
    public static KeyManager[] loadKeyManagers(InputStream keyStoreInputStream, String keyStorePassword) {
        KeyManager[] keyManagers = null;
        // A stream and a password are both required; if either is missing the method returns null,
        // and createSslSetup passes null key managers on.
        if (keyStoreInputStream == null || keyStorePassword == null) {
            return null;
        }

        try {
            // The key store must be in BKS format, and the same password unlocks both the store
            // and its private keys.
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(keyStoreInputStream, keyStorePassword.toCharArray());
            String algorithm = KeyManagerFactory.getDefaultAlgorithm();
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(algorithm);
            keyManagerFactory.init(keyStore, keyStorePassword.toCharArray());
            keyManagers = keyManagerFactory.getKeyManagers();
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | CertificateException | IOException e) {
            LogUtils.printError(e);
            // Load and key failures are rethrown unchecked, while any other exception is only
            // logged and null is returned.
            throw new IllegalStateException(e);
        } catch (Exception e) {
            LogUtils.printError(e);
        }
        return keyManagers;
    }

    /**
     * Load certificates
     */
    public static TrustManager[] loadTrustManagers(InputStream... inputStreams) {
        TrustManager[] trustManagers = null;
        // A null or empty array returns null, which makes createSslSetup fall back to the platform
        // trust store.
        if (inputStreams == null || inputStreams.length <= 0) {
            return null;
        }
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Starts an empty in-memory key store that will hold only the supplied certificates.
            keyStore.load(null);
            int index = 0;
            for (InputStream cert : inputStreams) {
                // Each alias is the stream's position as text, so three streams give entries "0",
                // "1" and "2".
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, cf.generateCertificate(cert));
                try {
                    // Each stream is closed once its certificate is parsed. The finally block
                    // closes them all again, which also covers streams never reached after a
                    // failure.
                    if (cert != null) {
                        cert.close();
                    }
                } catch (IOException e) {
                    LogUtils.printError(e);
                }
            }
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
            trustManagerFactory.init(keyStore);
            trustManagers = trustManagerFactory.getTrustManagers();
        } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException e) {
            // Failures are only logged, so the method returns null and the caller falls back to
            // the platform trust store.
            LogUtils.printError(e);
        } catch (Exception e) {
            LogUtils.printError(e);
        } finally {
            for (InputStream cert : inputStreams) {
                try {
                    if (cert != null) {
                        cert.close();
                    }
                } catch (IOException e) {
                    LogUtils.printError(e);
                }
            }
        }
        return trustManagers;
    }

    /**
     * 自定义构建的TrustManager
     */
    public static class FallbackTrustManager implements X509TrustManager {
        public X509TrustManager defaultManager;
        public X509TrustManager customManager;

        /**
         * The default manager comes from a factory initialized with a null KeyStore, which selects
         * the platform's system trust store.
         */
        public FallbackTrustManager(X509TrustManager customManager) throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory fallbackTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            fallbackTrustManagerFactory.init((KeyStore) null);
            this.defaultManager = getX509TrustManager(fallbackTrustManagerFactory.getTrustManagers());
            this.customManager = customManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }


        /**
         * A chain that the platform store accepts passes at once. Only on the platform store's
         * CertificateException is the pinned manager consulted, and any exception it throws
         * propagates and rejects the chain.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                defaultManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                customManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * 信任所有证书的构建的TrustManager
     */
    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }


        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
