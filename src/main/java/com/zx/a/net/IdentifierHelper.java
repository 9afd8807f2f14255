/*
 * Picks one device-identifier source per process from the device manufacturer and exposes it
 * through the IdSource contract. The static initializer upper-cases Build.MANUFACTURER, matches it
 * against a set of decoded constants, and stores one of nine IdSource implementations in the
 * static final source, or null when nothing matches. Service-based sources bind to a remote
 * service, wait briefly for its binder, and fetch the id in one Binder transaction. Other sources
 * query or call a content provider, or invoke a class loaded by name. Each caches its first
 * non-empty id, and BaseIdSource.getId depends on isAvailable having run first, so callers should
 * go isSupported, isAvailable, getId.
 */
package com.zx.a.net;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder2;

public class IdentifierHelper {
    /**
     * Set once when the class initializes and never reassigned; null when the manufacturer matched
     * none of the known constants, so callers must null-check before use.
     */
    public static final IdSource source;
    public static Context appContext;
    public static boolean initialized;
    public static volatile IdentifierHelper instance;

    /**
     * Contract shared by every source: isSupported reports whether the backing service, provider
     * or class exists, isAvailable prepares access (binding for service sources), and getId
     * returns the identifier or null/empty when it cannot be read.
     */
    public interface IdSource {
        String getId(Context context);

        boolean isAvailable(Context context);

        boolean isSupported(Context context);
    }

    static {
        // Upper-casing makes the match case-insensitive, since every constant below is compared
        // against this upper-cased value with equals.
        String upperCase = Build.MANUFACTURER.toUpperCase();
        // 65535 is a sentinel that no case of the second switch handles, so an unmatched
        // manufacturer reaches the default branch and yields a null source.
        char c = 65535;
        // Two-step match: hashCode picks a case cheaply, then equals confirms it, because
        // different strings can share a hash; a hash hit whose equals fails leaves c at the
        // sentinel.
        switch (upperCase.hashCode()) {
            case -2053026509:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 0;
                    break;
                }
                break;
            case -1881642058:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 1;
                    break;
                }
                break;
            case -1712043046:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 2;
                    break;
                }
                break;
            case -1706170181:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 3;
                    break;
                }
                break;
            case -1134767290:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 4;
                    break;
                }
                break;
            case -602397472:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 5;
                    break;
                }
                break;
            case 89198:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 6;
                    break;
                }
                break;
            case 89200:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 7;
                    break;
                }
                break;
            case 2018896:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = '\b';
                    break;
                }
                break;
            case 2255112:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = '\t';
                    break;
                }
                break;
            case 2432928:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = '\n';
                    break;
                }
                break;
            case 2634924:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 11;
                    break;
                }
                break;
            case 68924490:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = '\f';
                    break;
                }
                break;
            case 73239724:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = '\r';
                    break;
                }
                break;
            case 74632627:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 14;
                    break;
                }
                break;
            case 77852109:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 15;
                    break;
                }
                break;
            case 630905871:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 16;
                    break;
                }
                break;
            case 1670208650:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 17;
                    break;
                }
                break;
            case 1972178256:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 18;
                    break;
                }
                break;
            case 2141820391:
                if (upperCase.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    c = 19;
                    break;
                }
                break;
        }
        IdSource idSource;
        // Folds the 20 match indices into nine implementations; for example indices 0, 6, 7 and 16
        // all map to ServiceSourceA, while index 13 alone maps to CursorIdSource.
        switch (c) {
            case 0:
            case 6:
            case 7:
            case 16:
                idSource = new ServiceSourceA();
                break;
            case 1:
            case 5:
            case '\n':
                idSource = new SignatureIdSource();
                break;
            case 2:
                idSource = new ServiceSourceC();
                break;
            case 3:
            case 4:
            case 15:
                idSource = new ReflectIdSource();
                break;
            case '\b':
                idSource = new Base64ServiceSource();
                break;
            case '\t':
            case 11:
                idSource = new ProviderSourceB();
                break;
            case '\f':
            case 18:
            case 19:
                idSource = new ServiceSourceD();
                break;
            case '\r':
                idSource = new CursorIdSource();
                break;
            case 14:
                idSource = new ContentIdSource();
                break;
            case 17:
                idSource = new ServiceSourceB();
                break;
            default:
                // Reached both for unknown manufacturers and for hash collisions whose string
                // comparison failed.
                idSource = null;
                break;
        }
        source = idSource;
    }

    /**
     * Minimal hand-written Binder proxy: it holds the remote binder and the interface descriptor
     * and exposes one string-returning call.
     */
    public static class IdServiceProxy implements IInterface {
        public String descriptor;
        public IBinder remote;

        public IdServiceProxy(IBinder binder, String str) {
            this.remote = binder;
            this.descriptor = str;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this.remote;
        }

        /**
         * Sends up to three string arguments and returns the string reply, or "" on any failure;
         * the transaction code comes from the caller, which BaseIdSource fills from getPriority (1
         * or 2).
         */
        public String callRemote(String str, String str2, String str3, int i) {
            String str4;
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                // The interface token must equal the descriptor the remote side checks, otherwise
                // the remote rejects the transaction and the catch below returns "".
                obtain.writeInterfaceToken(this.descriptor);
                // Null or empty arguments are skipped rather than written as null, so later
                // arguments shift position; with a null first argument the second string lands
                // first in the parcel.
                if (!TextUtils.isEmpty(str)) {
                    obtain.writeString(str);
                }
                if (!TextUtils.isEmpty(str2)) {
                    obtain.writeString(str2);
                }
                if (!TextUtils.isEmpty(str3)) {
                    obtain.writeString(str3);
                }
                // Flags 0 makes the call synchronous, so this blocks until the remote writes its
                // reply into the second parcel.
                this.remote.transact(i, obtain, obtain2, 0);
                // readException rethrows any exception the remote reported, which the catch turns
                // into an empty result instead of propagating.
                obtain2.readException();
                str4 = obtain2.readString();
            } catch (Throwable unused) {
                try {
                    obtain.recycle();
                    obtain2.recycle();
                } catch (Exception unused2) {
                }
                str4 = "";
            }
            return str4;
        }
    }

    /**
     * Bridges the asynchronous service binding to a blocking call: onServiceConnected stores the
     * binder and counts the latch down, and bindAndAwait waits on that latch before wrapping the
     * binder in a proxy.
     */
    public static class IdServiceConnection implements ServiceConnection {
        public String descriptor;
        public IBinder binder = null;
        public IdServiceProxy proxy = null;
        public CountDownLatch latch = null;

        public IdServiceConnection(String str, CountDownLatch countDownLatch) {
            this.descriptor = str;
            this.latch = countDownLatch;
        }

        /**
         * Returns true at once when a proxy already exists; otherwise binds, waits, and builds the
         * proxy from whatever binder arrived. Any exception yields false.
         */
        public boolean bindAndAwait(Context context, Intent intent) {
            if (this.proxy != null) {
                return true;
            }
            try {
                // Flag 1 is Context.BIND_AUTO_CREATE, which starts the target service if it is not
                // running.
                boolean z = context.bindService(intent, this, 1);
                // Waits at most one second; a timeout is not treated as an error, it just leaves
                // binder null and so proxy null.
                this.latch.await(1L, TimeUnit.SECONDS);
                IBinder iBinder = this.binder;
                String str = this.descriptor;
                IdServiceProxy idServiceProxy;
                if (iBinder == null) {
                    idServiceProxy = null;
                } else {
                    // If the binder lives in this process and already implements IdServiceProxy it
                    // is reused; otherwise the raw binder is wrapped with the same descriptor.
                    IInterface localInterface = iBinder.queryLocalInterface(str);
                    idServiceProxy = localInterface instanceof IdServiceProxy ? (IdServiceProxy) localInterface : new IdServiceProxy(iBinder, str);
                }
                this.proxy = idServiceProxy;
                // The result reflects whether binding was accepted, not whether a proxy was
                // obtained, so true can come back with a null proxy after a timeout.
                return z;
            } catch (Throwable unused) {
                return false;
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                this.binder = iBinder;
                this.latch.countDown();
            } catch (Throwable unused) {
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName componentName) {
            this.proxy = null;
            this.binder = null;
        }
    }

    /**
     * Service-backed source configured by package, optional class, optional action and interface
     * descriptor. Subclasses supply those values and may override the hooks that feed callRemote's
     * arguments and transaction code.
     */
    public static class BaseIdSource implements IdSource {
        public static boolean checked;
        public static String cachedId;
        public static boolean cachedSupported;
        /**
         * Static with a count of one, so it is shared by all instances and opens only once per
         * process; after the first connection, later bindAndAwait calls do not wait.
         */
        public static final CountDownLatch latch = new CountDownLatch(1);
        public final String action;
        public IdServiceConnection connection;
        public final String className;
        public final String descriptor;
        public final String packageName;

        public BaseIdSource(String str, String str2, String str3, String str4) {
            this.packageName = str;
            this.className = str2;
            this.action = str3;
            this.descriptor = str4;
        }

        /**
         * Used as the Binder transaction code in getId; subclasses returning 2 select a different
         * remote method.
         */
        public int getPriority() {
            return 1;
        }

        /**
         * These three hooks supply callRemote's string arguments; the default null values are left
         * out of the parcel entirely.
         */
        public String getExtraKey() {
            return null;
        }

        public String getPackageName(Context context) {
            return null;
        }

        public String getSignatureHash(Context context) {
            return null;
        }

        /**
         * Checks that the target package is installed with a version code of at least 1. The
         * result is cached in the static checked/cachedSupported pair, except on API 28 and above,
         * where it returns before caching.
         */
        @Override
        public boolean isSupported(Context context) {
            if (checked) {
                return cachedSupported;
            }
            // A null context or missing package is cached as unsupported, so later calls skip the
            // lookup.
            if (context == null || TextUtils.isEmpty(this.packageName)) {
                cachedSupported = false;
            } else {
                PackageInfo packageInfo;
                try {
                    packageInfo = PackageInfoUtils.getPackageInfo(this.packageName, 0);
                    if (Build.VERSION.SDK_INT >= 28) {
                        // on API 28 and above the result is returned without being cached
                        return packageInfo != null && packageInfo.getLongVersionCode() >= 1;
                    }
                } catch (Throwable unused) {
                    return false;
                }
                // Below API 28 the int versionCode is used; a package reporting 0 counts as
                // unsupported.
                cachedSupported = packageInfo != null && packageInfo.versionCode >= 1;
            }
            checked = true;
            return cachedSupported;
        }

        /**
         * Builds the binding intent and binds, returning bindAndAwait's result; it also creates
         * the connection that getId relies on, so it must run before getId.
         */
        @Override
        public boolean isAvailable(Context context) {
            if (context == null || TextUtils.isEmpty(this.packageName)) {
                return false;
            }
            if (this.connection == null) {
                this.connection = new IdServiceConnection(this.descriptor, latch);
            }
            Intent intent = new Intent();
            // With a class name the intent targets one explicit component; without it the intent
            // is limited to the package and resolved by action.
            if (TextUtils.isEmpty(this.className)) {
                intent.setPackage(this.packageName);
            } else {
                intent.setComponent(new ComponentName(this.packageName, this.className));
            }
            if (!TextUtils.isEmpty(this.action)) {
                intent.setAction(this.action);
            }
            return this.connection.bindAndAwait(context, intent);
        }

        /**
         * Returns the static cached id when it is non-empty, and also when isAvailable never
         * created a connection; otherwise it makes one remote call using the hook values.
         */
        @Override
        public String getId(Context context) {
            if (!TextUtils.isEmpty(cachedId) || this.connection == null) {
                return cachedId;
            }
            IdServiceProxy proxy = this.connection.proxy;
            if (proxy == null) {
                return cachedId;
            }
            try {
                // The reply is stored in the static cache even when empty, so a failed call leaves
                // "" and the next getId tries again.
                if (!TextUtils.isEmpty(cachedId = proxy.callRemote(getPackageName(context), getSignatureHash(context), getExtraKey(), getPriority())) && this.connection != null) {
                    // The service is unbound only after a non-empty id, so the cached id serves
                    // later calls and the binding stays open while the id is still missing.
                    context.unbindService(this.connection);
                }
            } catch (Throwable unused) {
            }
            return cachedId;
        }
    }

    /**
     * Reads the id from a content provider identified by authority and path; support is decided by
     * resolving the authority, and isAvailable needs no preparation.
     */
    public static class ProviderIdSource implements IdSource {
        public static String cachedId;
        public static boolean cachedSupported;
        public boolean checked = false;
        public String authority;
        public String path;
        /**
         * Passed in the selection-arguments position of the query below; null here unless a
         * subclass sets it.
         */
        public String[] projection;

        public ProviderIdSource(String str, String str2) {
            this.authority = str;
            this.path = str2;
        }

        /**
         * Resolves the authority through the package manager once per instance; the result goes
         * into the static cachedSupported while the checked flag is per instance.
         */
        @Override
        public boolean isSupported(Context context) {
            if (this.checked) {
                return cachedSupported;
            }
            if (context == null) {
                return false;
            }
            try {
                PackageManager packageManager = DeviceUtils.getPackageManager(context);
                cachedSupported = packageManager != null && packageManager.resolveContentProvider(this.authority, 0) != null;
            } catch (Throwable unused) {
                cachedSupported = false;
            }
            this.checked = true;
            return cachedSupported;
        }

        @Override
        public boolean isAvailable(Context context) {
            return true;
        }

        /**
         * Builds a content URI from a decoded prefix, the authority, a decoded separator and the
         * path, then reads a single decoded column from the first row; the value is cached
         * statically once non-empty.
         */
        @Override
        public String getId(Context context) {
            if (TextUtils.isEmpty(cachedId)) {
                Uri parse = Uri.parse(MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.authority).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.path).toString());
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(parse, null, null, this.projection, null);
                    if (cursor != null) {
                        // The moveToFirst result is not checked; on an empty cursor getString
                        // throws, and the catch leaves the id null.
                        cursor.moveToFirst();
                        cachedId = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    }
                } catch (Throwable unused) {
                    cachedId = null;
                }
                // Closing happens after the try so the cursor is released both on success and
                // after a caught failure.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return cachedId;
        }
    }

    /**
     * Service source whose remote call carries the caller's own package name, the hex digest of
     * its first signing certificate and a fixed decoded key.
     */
    public static class SignatureIdSource extends BaseIdSource {
        /**
         * Caches the calling app's package name; filled lazily from the context by both hooks
         * below.
         */
        public String packageName2;
        public String signatureHash;

        public SignatureIdSource() {
            super(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Digests the first signature of this app's package and hex-encodes it; the result is
         * cached once non-empty, and any failure leaves it null so the argument is omitted from
         * the call.
         */
        @Override
        @SuppressLint({"PackageManagerGetSignatures"})
        public String getSignatureHash(Context context) {
            if (TextUtils.isEmpty(this.signatureHash)) {
                try {
                    if (TextUtils.isEmpty(this.packageName2)) {
                        this.packageName2 = context.getPackageName();
                    }
                    // Flag 64 is PackageManager.GET_SIGNATURES; the lookup goes through
                    // PackageInfoUtils rather than the passed context.
                    Signature[] signatures = PackageInfoUtils.getPackageInfo(this.packageName2, 64).signatures;
                    if (signatures != null && signatures.length > 0) {
                        byte[] byteArray = signatures[0].toByteArray();
                        byte[] digest = MessageDigest.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{})).digest(byteArray);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // OR-ing 256 forces a three-digit hex string so substring(1, 3) keeps
                            // two lowercase digits with a leading zero: byte 0x0A gives 266,
                            // "10a", then "0a"; byte -1 gives 511, "1ff", then "ff".
                            sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                        }
                        this.signatureHash = sb.toString();
                    }
                } catch (Throwable unused) {
                }
            }
            return this.signatureHash;
        }

        /**
         * Supplies the first remote argument; the context must be non-null on the first call.
         */
        @Override
        public String getPackageName(Context context) {
            if (TextUtils.isEmpty(this.packageName2)) {
                this.packageName2 = context.getPackageName();
            }
            return this.packageName2;
        }

        /**
         * Supplies the third remote argument as a fixed decoded value.
         */
        @Override
        public String getExtraKey() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Provider source that only fixes its authority and path; support, querying and caching all
     * come from ProviderIdSource.
     */
    public static class ProviderSourceB extends ProviderIdSource {
        public ProviderSourceB() {
            super(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Binds to an explicit component with no action and uses the default transaction code 1.
     */
    public static class ServiceSourceA extends BaseIdSource {
        public ServiceSourceA() {
            super(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same binding shape as ServiceSourceA, but the remote call uses transaction code 2.
     */
    public static class ServiceSourceB extends BaseIdSource {
        public ServiceSourceB() {
            super(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Used by getId as the Binder transaction code.
         */
        @Override
        public int getPriority() {
            return 2;
        }
    }

    /**
     * Explicit-component binding with no action and transaction code 1.
     */
    public static class ServiceSourceC extends BaseIdSource {
        public ServiceSourceC() {
            super(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No class name, so isAvailable limits the intent to the package and relies on the action to
     * find the service.
     */
    public static class ServiceSourceD extends BaseIdSource {
        public ServiceSourceD() {
            super(StringDecoder2.decode(new byte[]{}, new byte[]{}), null, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Provider source with an empty path, so the query URI ends with the separator; support also
     * accepts a fallback flag read from a second URI.
     */
    public static class CursorIdSource extends ProviderIdSource {
        public CursorIdSource() {
            super(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        }

        /**
         * When the authority does not resolve, it queries a fixed URI and treats the device as
         * supported only if a decoded column equals a decoded expected value. Failures and a
         * missing column are cached as unsupported.
         */
        @Override
        public boolean isSupported(Context context) {
            if (!super.isSupported(context)) {
                Uri parse = Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                try {
                    Cursor query = context.getContentResolver().query(parse, null, null, new String[0], null);
                    if (query == null) {
                        return false;
                    }
                    query.moveToFirst();
                    int columnIndex = query.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (columnIndex >= 0) {
                        String string = query.getString(columnIndex);
                        // An empty value returns false without setting checked, so the fallback
                        // query runs again on the next call.
                        if (TextUtils.isEmpty(string)) {
                            return false;
                        }
                        cachedSupported = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(string);
                    } else {
                        cachedSupported = false;
                    }
                } catch (Throwable unused) {
                    cachedSupported = false;
                    return false;
                }
            } else {
                // A resolvable authority is enough; the fallback query is skipped.
                cachedSupported = true;
            }
            this.checked = true;
            return cachedSupported;
        }

        /**
         * Sets an empty selection-arguments array before delegating, so the inherited query runs
         * with it instead of null.
         */
        @Override
        public String getId(Context context) {
            this.projection = new String[0];
            return super.getId(context);
        }
    }

    /**
     * Service source whose four binding values are stored Base64-encoded and decoded at
     * construction; the remote call uses transaction code 2.
     */
    public static class Base64ServiceSource extends BaseIdSource {
        public Base64ServiceSource() {
            super(decodeBase64(StringDecoder2.decode(new byte[]{}, new byte[]{})), decodeBase64(StringDecoder2.decode(new byte[]{}, new byte[]{})), decodeBase64(StringDecoder2.decode(new byte[]{}, new byte[]{})), decodeBase64(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }

        /**
         * Flag 0 is Base64.DEFAULT, and the bytes become a String with the platform default
         * charset; invalid Base64 throws while the class is being initialized.
         */
        public static String decodeBase64(String str) {
            return new String(Base64.decode(str, 0));
        }

        /**
         * Used by getId as the Binder transaction code.
         */
        @Override
        public int getPriority() {
            return 2;
        }
    }

    /**
     * Reads the id through a provider method call rather than a query, caching the result and the
     * support check per instance instead of statically.
     */
    public static class ContentIdSource implements IdSource {
        public boolean available = false;
        public boolean checked = false;
        public String id = null;

        public ContentIdSource() {
        }

        /**
         * Resolves a decoded authority once, then returns the stored answer; a null context
         * returns false without marking the check done.
         */
        @Override
        public boolean isSupported(Context context) {
            if (this.checked) {
                return this.available;
            }
            if (context == null) {
                return false;
            }
            try {
                PackageManager packageManager = DeviceUtils.getPackageManager(context);
                this.available = packageManager != null && packageManager.resolveContentProvider(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0) != null;
            } catch (Throwable unused) {
                this.available = false;
            }
            this.checked = true;
            return this.available;
        }

        /**
         * Nothing needs preparing, since getId acquires the provider client itself.
         */
        @Override
        public boolean isAvailable(Context context) {
            return true;
        }

        /**
         * Acquires a client for a decoded URI, calls a decoded provider method, and accepts the
         * returned string only when the bundle's status int (defaulting to -1) is 0. Any failure
         * clears the id.
         */
        @Override
        public String getId(Context context) {
            try {
                if (!TextUtils.isEmpty(this.id)) {
                    return this.id;
                }
                Uri uri = Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
                Bundle bundle;
                if (client == null) {
                    bundle = null;
                } else {
                    bundle = client.call(StringDecoder2.decode(new byte[]{}, new byte[]{}), null, null);
                    // invoked reflectively on the client; failures are ignored
                    try {
                        // A no-argument method named by decoded constants is invoked on the client
                        // after the call; its failure is ignored so the bundle already received is
                        // still used.
                        Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .invoke(client);
                    } catch (Throwable unused) {
                    }
                }
                // With no client or no bundle the current id, which was empty to reach here, is
                // returned unchanged.
                if (bundle == null) {
                    return this.id;
                }
                if (bundle.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1) == 0) {
                    this.id = bundle.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } catch (Throwable unused) {
                this.id = null;
            }
            return this.id;
        }
    }

    /**
     * Loads a class by decoded name and calls one of its methods with a Context to obtain the id,
     * caching the string statically.
     */
    public static class ReflectIdSource implements IdSource {
        public static String cachedId;
        public Class<?> providerClass = null;

        public ReflectIdSource() {
        }

        /**
         * Loading the class both answers support and stores it for getId, so getId only works
         * after a successful isSupported call on the same instance.
         */
        @Override
        @SuppressLint({"PrivateApi"})
        public boolean isSupported(Context context) {
            try {
                this.providerClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return true;
            } catch (Throwable unused) {
                return false;
            }
        }

        @Override
        public boolean isAvailable(Context context) {
            return true;
        }

        /**
         * On failure, including a null providerClass when isSupported was skipped, the cache is
         * set to null and the next call retries.
         */
        @Override
        public String getId(Context context) {
            if (TextUtils.isEmpty(cachedId)) {
                try {
                    Object providerInstance = this.providerClass.newInstance();
                    // String.valueOf turns a null return into the text "null", which is non-empty
                    // and therefore stays cached.
                    cachedId = String.valueOf(this.providerClass.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), Context.class).invoke(providerInstance, context));
                } catch (Throwable unused) {
                    cachedId = null;
                }
            }
            return cachedId;
        }
    }
}
