/*
 * Checks TLS server chains against a certificate loaded by ReportUtils.loadCertificate. The chain
 * must have exactly two entries, and the key of the second must equal the loaded certificate's
 * key. The first entry must be signed by that key and must be valid now. Each failed check throws
 * CertificateException, which aborts the handshake.
 */
package com.zx.a.net;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import unnamed.StringDecoder2;

public class PinnedTrustManager implements X509TrustManager
{
    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType)
            throws CertificateException
    {
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] chain, final String authType)
            throws CertificateException
    {
        // Expects exactly two certificates: the server's at index 0 and its issuer at index 1

        if (chain == null || chain.length != 2)
        {
            throw new CertificateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // Load the pinned certificate
        final X509Certificate trustedCert = ReportUtils.loadCertificate();
        if (trustedCert == null)
        {
            throw new CertificateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // Keys are compared as the hex of their encoded bytes read as a positive BigInteger. The
        // signum of 1 stops a high first bit from making the value negative, and leading zero
        // bytes vanish, so the bytes 00 0A and 0A both give "a".
        final String expected = new BigInteger(1, trustedCert.getPublicKey().getEncoded()).toString(16);

        // The public key at index 1 must match the pinned certificate's key
        final PublicKey pubkey = chain[1].getPublicKey();
        final String encoded = new BigInteger(1, pubkey.getEncoded()).toString(16);

        if (!expected.equals(encoded))
        {
            throw new CertificateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        try
        {
            // verify throws unless chain[0] was signed with the private key matching the pinned
            // key. Any exception, such as an unsupported algorithm, becomes a
            // CertificateException.
            chain[0].verify(trustedCert.getPublicKey());
        }
        catch (final Exception e)
        {
            throw new CertificateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        try
        {
            // checkValidity tests against the current clock, so a server certificate that has
            // expired or is not yet valid is rejected.
            chain[0].checkValidity();
        }
        catch (final Exception e)
        {
            throw new CertificateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers()
    {
        return new X509Certificate[0];
    }
}
