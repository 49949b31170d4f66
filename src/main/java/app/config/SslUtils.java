/*
 * Builds a TLS SSLContext that trusts one X.509 certificate read from the given file path. It
 * loads that certificate into an empty KeyStore and initialises a TrustManagerFactory from the
 * store. Any failure along the way is logged and null is returned, so callers must check for null
 * before using the result.
 */
package app.config;

import app.util.CommonUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class SslUtils
{
    public static SSLContext createSslContext(String cerFilePath)
    {
        FileInputStream caInput = null;
        try
        {
            caInput = new FileInputStream(cerFilePath);
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty store, so the certificate added below is the only
            // trusted entry.
            keyStore.load(null, null);
            String certificateType = "X.509";
            CertificateFactory cf = CertificateFactory.getInstance(certificateType);
            final Certificate cert = cf.generateCertificate(caInput);
            String keyAlias = "mycert";
            keyStore.setCertificateEntry(keyAlias, cert);
            caInput.close();
            TrustManagerFactory.getDefaultAlgorithm();
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(algorithm);
            tmf.init(keyStore);
            String protol = "TLS";
            SSLContext sslContext = SSLContext.getInstance(protol);
            // No key managers are passed, so this context presents no client certificate.
            sslContext.init(null, tmf.getTrustManagers(), null);
            return sslContext;
        } catch (Exception ex)
        {
            CommonUtils.logStackTrace(ex);
        } finally
        {
            if (caInput != null)
            {
                try
                {
                    caInput.close();
                } catch (IOException ignored)
                {
                }
            }
        }
        return null;
    }
}
