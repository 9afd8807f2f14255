/*
 * Checks whether a server's X.509 certificate covers the host being contacted, for use as a
 * HostnameVerifier. verify takes the first peer certificate and passes it to verifyHostname.
 * verifyHostname uses ipAddressPattern to choose a branch: hosts that match are compared with the
 * certificate's IP-address alternative names, and all others are lowercased and tested against its
 * DNS alternative names through verifyCn's wildcard rules. Only subject alternative names are
 * consulted, never the subject's common name. The class holds no per-call state, so the shared
 * INSTANCE can be reused.
 */
package com.zx.a.net;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public class CertHostnameVerifier implements HostnameVerifier {
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();
    /**
     * Compiled once from a decoded string. Whether a host matches it alone decides which branch
     * verifyHostname takes.
     */
    public static final Pattern ipAddressPattern = Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{}));


    public boolean verifyHostname(String host, X509Certificate certificate) {
        boolean ipv4 = ipAddressPattern.matcher(host).matches();
        if (ipv4) {
            // Type 7 is the iPAddress GeneralName. The host must equal one entry exactly, apart
            // from letter case, and one matching entry is enough.
            List altNames = getSubjectAltNames(certificate, 7);

            for (int i = 0, size = altNames.size(); i < size; ++i) {
                if (host.equalsIgnoreCase((String) altNames.get(i))) {
                    return true;
                }
            }

            return false;
        }
        // Locale.US keeps lowercasing independent of the device locale; in Turkish, for example,
        // "I" would otherwise become a dotless i.
        host = host.toLowerCase(Locale.US);

        // Type 2 is the dNSName GeneralName. An empty list returns false.
        List<String> altNames = getSubjectAltNames(certificate, 2);

        for (int i = 0, size = altNames.size(); i < size; ++i) {
            if (verifyCn(host, altNames.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean verify(String host, SSLSession ssl) {
        try {
            // Index 0 is the peer's own certificate. getPeerCertificates throws
            // SSLPeerUnverifiedException, a subclass of SSLException, when the peer is unverified,
            // and that case ends in false.
            X509Certificate certificate = (X509Certificate) ssl.getPeerCertificates()[0];
            return verifyHostname(host, certificate);
        } catch (SSLException e) {
        }
        return false;
    }

    /**
     * Each item that getSubjectAlternativeNames returns is a list of [Integer type, value]. The
     * method keeps the non-null values whose type equals the one asked for, skipping null or short
     * entries. A certificate with no such extension, or one that fails to parse, gives an empty
     * list.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        ArrayList result = new ArrayList();

        try {
            Collection altNames = certificate.getSubjectAlternativeNames();
            if (altNames == null) {
                return Collections.emptyList();
            }

            Iterator iterator = altNames.iterator();

            while (true) {
                List entry;
                do {
                    do {
                        if (!iterator.hasNext()) {
                            return result;
                        }

                        Object o = iterator.next();
                        entry = (List) o;
                    } while (entry == null);
                } while (entry.size() < 2);

                Integer altNameType = (Integer) entry.get(0);
                if (altNameType != null && altNameType == type) {
                    // For types 2 and 7 the value is a String, so the cast holds for both callers.
                    String altName = (String) entry.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }


    /**
     * Rejects null, empty or wrongly delimited names, then adds a '.' to any name that lacks the
     * decoded ending, so both names are compared in the same trailing form. Only cn is lowercased
     * here, because verifyHostname has already lowercased the host.
     */
    private static boolean verifyCn(String expectedHostName, String cn) {
        if (expectedHostName == null || expectedHostName.length() == 0 || expectedHostName.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})) || expectedHostName.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        if (cn == null || cn.length() == 0 || cn.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})) || cn.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        if (!expectedHostName.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            expectedHostName = TimingLogger.appendChar(expectedHostName, '.');
        }
        if (!cn.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            cn = TimingLogger.appendChar(cn, '.');
        }
        cn = cn.toLowerCase(Locale.US);

        // A cn without the decoded wildcard marker must equal the host exactly.
        if (!cn.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return expectedHostName.equals(cn);
        }

        if (!cn.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        // "*" can't match any part of the second label or beyond.
        if (cn.indexOf('*', 1) != -1) {
            return false;
        }
        // A host shorter than the pattern cannot supply at least one character for the wildcard.
        if (expectedHostName.length() < cn.length()) {
            return false;
        }
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(cn)) {
            return false;
        }

        // The part of the cn after its first character must match the end of the hostname
        String suffixToMatch = cn.substring(1);
        if (!expectedHostName.endsWith(suffixToMatch)) {
            return false;
        }

        int suffixStart = expectedHostName.length() - suffixToMatch.length();
        return suffixStart <= 0 || expectedHostName.lastIndexOf('.', suffixStart - 1) == -1;
    }

}
