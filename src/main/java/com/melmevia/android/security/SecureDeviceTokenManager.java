/*
 * Keeps a device token in a process-wide cache and persists it to shared preferences. On API 23
 * and later it is encrypted with an AES-GCM key held in the Android keystore; below that, or when
 * encryption cannot run, it is stored as plain text. secureAndStoreDeviceToken writes the token.
 * getDeviceToken returns the cached value or, on a cold call, decrypts the stored ciphertext with
 * its stored IV. When the new-format entries are missing, it migrates first from an older
 * encrypted pair and then from the plain-text entry, re-storing through secureAndStoreDeviceToken
 * and deleting old entries only after that succeeds. Both public methods are synchronized on the
 * class and share the static cache mCacheDeviceToken.
 */
package com.melmevia.android.security;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;

import java.security.Key;
import java.security.KeyStore;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class SecureDeviceTokenManager {

    private static HuskyMailLogger sLogger = new HuskyMailLogger("SecureDeviceToken", SecureDeviceTokenManager.class.getName());

    /**
     * Alias used both to create and to look up the key. If it changes, existing ciphertext can no
     * longer be decrypted: getDeviceToken finds no key and returns null without trying migration.
     */
    private static final String ALIAS_KEY = "keyAstroSecure";
    /**
     * Passed to GCMParameterSpec as the tag length in bits when decrypting, so each stored
     * ciphertext is expected to end in a 16-byte tag that must match what encryption produced.
     */
    private static final int IV_SIZE = 128;     // in bits
    /**
     * Key size in bits, so the generated AES key is 32 bytes.
     */
    private static final int ALGORITHM_SIZE = 256;
    private static final String KEY_STORE_NAME = "AndroidKeyStore";
    private static final String AES_MODE = "AES/GCM/NoPadding";

    /**
     * A non-empty value here short-circuits getDeviceToken. It is written by the store path, by
     * every read of the plain-text entry, and after a successful decryption.
     */
    private static String mCacheDeviceToken = null;


    /**
     * Gates both the write and the read format, so a device always reads tokens the same way it
     * wrote them.
     */
    private static boolean isMarshmallow() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }


    /**
     * The plan is to generate a secret key and store it in the KeyStore.
     * Then use the key to encrypt the device token.
     * Then save the encrypted token string and the cipher iv to Shared Preferences.
     * Part 1, encrypt token and save it.
     * Future calls to getDeviceToken() are going to try to decrypt and return it.
     */
    public static synchronized boolean secureAndStoreDeviceToken(final String deviceToken) {
        sLogger.logInfo("secureAndStoreDeviceToken()");
        boolean success = false;
        // Cached before any storage is attempted, so this token is served for the rest of the
        // process even when encryption fails and the plain-text fallback is used.
        mCacheDeviceToken = deviceToken;

        if (isMarshmallow()) {
            sLogger.logInfo("secureAndStoreDeviceToken() - saving in new format");
            // Failures are not reported here because a missing key is expected on the first store;
            // read paths pass true.
            SecretKey secret =  tryGetSecretKey(false);
            if (secret == null) {
                sLogger.logInfo("secureAndStoreDeviceToken() - creating key");
                secret = createSecretKey();
                if (secret == null) {
                    sLogger.logError("secureAndStoreDeviceToken - couldn't create key");
                    // if we can't create a key, then save the old clear text.
                    HuskyMailSharedPreferences.saveDeviceToken(deviceToken);
                    return false;
                }
            } else {
                sLogger.logInfo("secureAndStoreDeviceToken() - found existing key");
            }
            // get the bytes that are to be stored as secured
            try {
                Cipher cipher;
                sLogger.logInfo("secureAndStoreDeviceToken() - creating cipher");
                cipher = Cipher.getInstance(AES_MODE);
                // No IV is supplied, so the provider generates a fresh one on init. That is why
                // getIV is read back and persisted, and why ciphertext and IV must always be
                // replaced as a pair.
                cipher.init(Cipher.ENCRYPT_MODE, secret);
                // Encoded as UTF-8 to match the UTF-8 decode in getDeviceToken. With GCM the
                // output is the plaintext length plus the 16-byte tag, e.g. a 152-byte token gives
                // 168 bytes, which becomes 224 Base64 characters.
                byte[] secureDeviceToken = cipher.doFinal(deviceToken.getBytes("UTF-8"));
                byte[] ivCipher = cipher.getIV();
                if (secureDeviceToken == null || secureDeviceToken.length < 1) {
                    sLogger.logError("secureAndStoreDeviceToken() - no encrypted bytes");
                }
                if (ivCipher == null || ivCipher.length < 1) {
                    sLogger.logError("secureAndStoreDeviceToken() - no IV bytes");
                }
                // Both are stored as NO_WRAP Base64 strings, read back by
                // getTokenFromSharedPreferences and getCipherIvFromSharedPreferences.
                storeTokenInSharedPreferences(secureDeviceToken);
                storeCipherIVInSharedPreferences(ivCipher);
                sLogger.logInfo("secureAndStoreDeviceToken() - done");
                success = true;
            } catch (Exception e) {
                sLogger.logError("secureAndStoreDeviceToken - Exception with cipher: "+e, e);
                // Any cipher failure falls back to plain-text storage, and the method returns
                // false. Earlier new-format entries are cleared so they cannot shadow this token.
                HuskyMailSharedPreferences.setSecureDeviceToken("");
                HuskyMailSharedPreferences.setSecureCipherIv("");
                HuskyMailSharedPreferences.saveDeviceToken(deviceToken);
            }
        } else {
            sLogger.logInfo("secureAndStoreDeviceToken() - saving in old format, done.");
            // Below API 23 only the plain-text entry exists, and storing it always counts as
            // success.
            HuskyMailSharedPreferences.saveDeviceToken(deviceToken);
            success = true;
        }
        return success;
    }


    /**
     * Part 2, decrypt, cache and return the device token string.
     */
    public synchronized static String getDeviceToken() {

        String deviceToken = null;

        // An empty string counts as not cached, so an empty token makes every call go back to
        // storage.
        if (!TextUtils.isEmpty(mCacheDeviceToken)) {
            deviceToken = mCacheDeviceToken;
        } else {
            sLogger.logInfo("getDeviceToken - getting device token (not cached) - should happen once.");

            // With no accounts the encrypted entries are ignored. getOldDeviceToken also
            // overwrites the cache with whatever plain value it finds.
            List<DBAccount> accounts = DBAccountProvider.readingProviderNoWarning().getAllAccounts();
            if (accounts == null || accounts.isEmpty()) {
                sLogger.logWarn("getDeviceToken - no accounts, getOldDeviceToken()");
                deviceToken = getOldDeviceToken();
            } else {
                if (isMarshmallow()) {
                    byte[] secureToken = getTokenFromSharedPreferences();
                    byte[] ivCipher = getCipherIvFromSharedPreferences();
                    // This is taken when either entry is missing or fails to Base64-decode,
                    // because both helpers return null in those cases.
                    if (secureToken == null || ivCipher == null) {
                        // try to migrate.
                        sLogger.logInfo("getDeviceToken - trying to migrating device token");
                        // Migration calls secureAndStoreDeviceToken, which is also synchronized on
                        // the class. That works because Java intrinsic locks are reentrant for the
                        // thread already holding them.
                        if (!tryMigrateDeviceToken()) {
                            sLogger.logError("getDeviceToken - device token migration failed");
                        }
                        // if migration was successful, mCacheDeviceToken is populated - see tryMigrateDeviceToken()
                        deviceToken = mCacheDeviceToken;
                    } else {
                        sLogger.logInfo("getDeviceToken - new style token is available");
                        SecretKey secretKey = tryGetSecretKey(true);
                        // A missing key while ciphertext exists yields null here; no migration or
                        // new key is attempted on this path.
                        if (secretKey == null) {
                            sLogger.logError("getDeviceToken - tryGetSecretKey() failed");
                        } else {
                            try {
                                Cipher cipher;
                                sLogger.logInfo("getDeviceToken - creating cipher");
                                cipher = Cipher.getInstance(AES_MODE);
                                // Decryption needs the exact IV saved with the ciphertext. GCM
                                // checks the tag in doFinal, so a wrong key or any altered byte
                                // throws and lands in the catch below.
                                cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(IV_SIZE, ivCipher));
                                byte[] bytesplain = cipher.doFinal(secureToken);
                                deviceToken = new String(bytesplain, "UTF-8");
                                if (TextUtils.isEmpty(deviceToken)) {
                                    sLogger.logError("getDeviceToken() - generated empty device token");
                                } else {
                                    sLogger.logInfo("getDeviceToken() - decrypted device token");
                                }
                                // Cached even when empty, but per the emptiness check above an
                                // empty value does not stop the next call from decrypting again.
                                mCacheDeviceToken = deviceToken;
                            } catch (Exception e) {
                                sLogger.logError("getDeviceToken - Exception with cipher: " + e, e);
                                // Nothing is cached and null is returned, so the next call retries
                                // the whole read.
                                HuskyMailTracker.getInstance().sendException(e);
                            }
                        }
                    }
                } else {
                    sLogger.logInfo("getDeviceToken - getOldDeviceToken(), done.");
                    deviceToken = getOldDeviceToken();
                }
            }
        }
        return deviceToken;
    }

    //
    // token migration
    //

    private static boolean tryMigrateBytesToBytes(byte[] oldSecureTokenBytes, byte[] oldIVBytes) {
        sLogger.logInfo("tryMigrateBytesToBytes()");
        boolean migrated = false;

        // Failures are reported here because the old encrypted pair can only exist if a key was
        // created earlier.
        SecretKey secretKey = tryGetSecretKey(true);
        if (secretKey == null) {
            sLogger.logError("tryMigrateBytesToBytes - tryGetSecretKey() failed");
        } else {
            try {
                Cipher cipher;
                sLogger.logInfo("tryMigrateBytesToBytes - creating cipher");
                cipher = Cipher.getInstance(AES_MODE);
                // The old pair uses the same key alias and GCM parameters as the new format; only
                // the Base64 decoding of the stored strings differs.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(IV_SIZE, oldIVBytes));
                byte[] bytesplain = cipher.doFinal(oldSecureTokenBytes);
                // Decoded with the platform default charset, unlike the explicit UTF-8 used in
                // getDeviceToken.
                String deviceToken = new String(bytesplain);
                if (TextUtils.isEmpty(deviceToken)) {
                    sLogger.logError("tryMigrateBytesToBytes() - generated empty device token");
                    return migrated;
                } else {
                    mCacheDeviceToken = deviceToken;
                }

            } catch (Exception e) {
                sLogger.logError("tryMigrateBytesToBytes - Exception with cipher: " + e, e);
                HuskyMailTracker.getInstance().sendException(e);
                return migrated;
            }

            // Re-encrypts into the new format with a fresh IV. The old pair is removed only on
            // success, so a failed re-store leaves it for another attempt.
            if (!secureAndStoreDeviceToken(mCacheDeviceToken)) {
                sLogger.logError("tryMigrateBytesToBytes - can't migrate to new scheme");
            } else {
                HuskyMailSharedPreferences.removeOldCipherIv();
                HuskyMailSharedPreferences.removeOldSecureDeviceToken();
                migrated = true;
            }
        }

        return migrated;
    }

    /**
     * Tries the old encrypted pair first and falls back to the plain-text entry. Either way it
     * returns true only once the token is stored in the new format, leaving the token in
     * mCacheDeviceToken for getDeviceToken.
     */
    private static boolean tryMigrateDeviceToken() {
        sLogger.logInfo("tryMigrateDeviceToken()");

        byte[] oldSecureTokenBytes = getOldTokenFromSharedPreferences();
        byte[] oldIVBytes = getOldCipherIvFromSharedPreferences();
        if (oldSecureTokenBytes != null && oldSecureTokenBytes.length > 0 && oldIVBytes != null && oldIVBytes.length > 0) {
            if (tryMigrateBytesToBytes(oldSecureTokenBytes, oldIVBytes)) {
                sLogger.logInfo("tryMigrateDeviceToken - bytes to bytes migration complete");
                return true;
            } else {
                sLogger.logWarn("tryMigrateDeviceToken - bytes to bytes migration failed, backup plan!");
            }
        }

        // Reached when the old pair is absent or empty, or when decrypting or re-storing it
        // failed.
        String oldDeviceToken = getOldDeviceToken();
        if (TextUtils.isEmpty(oldDeviceToken)) {
            sLogger.logError("tryMigrateDeviceToken - can't find old token to migrate");
            return false;
        } else {
            sLogger.logInfo("tryMigrateDeviceToken() - migrating token to new format");
            if (!secureAndStoreDeviceToken(oldDeviceToken)) {
                sLogger.logError("tryMigrateDeviceToken - can't migrate to new scheme");
                return false;
            } else {
                sLogger.logInfo("tryMigrateDeviceToken() - migration complete, deleting old token");
                // The plain entry is deleted only after the encrypted write succeeded. On failure,
                // secureAndStoreDeviceToken has just rewritten it as plain text.
                HuskyMailSharedPreferences.removeDeviceToken();
            }
        }
        return true;
    }

    /**
     * Reads the plain-text entry and caches it as a side effect, which getDeviceToken and
     * tryMigrateDeviceToken rely on to leave mCacheDeviceToken set.
     */
    private static String getOldDeviceToken() {
        mCacheDeviceToken = HuskyMailSharedPreferences.getDeviceToken();
        return mCacheDeviceToken;
    }


    //
    // Methods dealing with KeyStore
    //

    private static SecretKey tryGetSecretKey(boolean reportFailures) {
        sLogger.logInfo("tryGetSecretKey()");
        SecretKey secretKey = null;
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE_NAME);
            // The Android keystore must be loaded with a null parameter before any entry can be
            // read. Its entries have no password, hence the null password on getKey.
            keyStore.load(null);
            Key key = keyStore.getKey(ALIAS_KEY, null);
            if (key == null) {
                sLogger.logInfo("tryGetSecretKey - no existing key");
                if (reportFailures) {
                    HuskyMailTracker.getInstance().sendException(new IllegalStateException("tryGetSecretKey - failed looking up the secret key"));
                }
            } else {
                // An entry under the alias that is not a SecretKey is treated exactly like a
                // missing key and yields null.
                if (!(key instanceof SecretKey)) {
                    sLogger.logInfo("tryGetSecretKey - the key is not a secret key");
                    if (reportFailures) {
                        HuskyMailTracker.getInstance().sendException(new IllegalStateException("tryGetSecretKey - the key is not a secret key"));
                    }
                } else {
                    sLogger.logInfo("tryGetSecretKey - found existing key");
                    secretKey = (SecretKey) key;
                }
            }
        } catch (Exception e) {
            sLogger.logError("tryGetSecretKey - exception thrown: " + e, e);
            if (reportFailures) {
                HuskyMailTracker.getInstance().sendException(new IllegalStateException("tryGetSecretKey - exception thrown: " + e, e));
            }
            // Any keystore exception is folded into a null result, so callers only need a null
            // check.
            secretKey = null;
        }
        return secretKey;
    }

    /**
     * Creates a 256-bit AES key limited to GCM without padding, matching AES_MODE, usable without
     * user authentication. Any exception gives null, which makes secureAndStoreDeviceToken fall
     * back to plain text.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static SecretKey createSecretKey() {
        sLogger.logInfo("createSecretKey()");
        SecretKey secretKey = null;
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_NAME);
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                    ALIAS_KEY,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(ALGORITHM_SIZE)
                    .setUserAuthenticationRequired(false)
                    .build();
            keyGenerator.init(spec);
            secretKey = keyGenerator.generateKey();
            if (secretKey == null) {
                sLogger.logError("createSecretKey() - could not create key");
                HuskyMailTracker.getInstance().sendException(new IllegalStateException("tryGetSecretKey() - no key generated"));
            } else {
                sLogger.logInfo("createSecretKey() - created key");
                KeyStore keyStore = KeyStore.getInstance(KEY_STORE_NAME);
                keyStore.load(null);
                // Places the generated key under the same alias that tryGetSecretKey looks up.
                keyStore.setKeyEntry(ALIAS_KEY, secretKey, null, null);
            }
        } catch (Exception e) {
            sLogger.logError("createSecretKey - exception thrown: "+e, e);
            secretKey = null;
        }
        return secretKey;
    }

    // saving the encrypted token and the iv bytes in string format in shared preferences
    private static boolean storeTokenInSharedPreferences(byte[] secureToken) {
        String storageString = getStringFromByteArray(secureToken);
        if (TextUtils.isEmpty(storageString)) {
            sLogger.logWarn("tryStoreTokenInSharedPreferences - cannot convert bytes for storage");
            return false;
        } else {
            HuskyMailSharedPreferences.setSecureDeviceToken(storageString);
        }
        return true;
    }

    /**
     * Returns false when encoding yields null or empty, and writes nothing in that case.
     */
    private static boolean storeCipherIVInSharedPreferences(byte[] ivCipher) {
        String storageString = getStringFromByteArray(ivCipher);
        if (TextUtils.isEmpty(storageString)) {
            sLogger.logWarn("tryStoreIVInSharedPreferences - cannot convert bytes for storage");
            return false;
        } else {
            HuskyMailSharedPreferences.setSecureCipherIv(storageString);
        }
        return true;
    }

    /**
     * Any encoding exception yields null, which both store helpers treat the same as an empty
     * result.
     */
    private static String getStringFromByteArray(byte[] bytes) {
        String stringOfBytes = null;
        try {
            stringOfBytes = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            sLogger.logError("Exception thrown getting String from bytes");
        }
        return stringOfBytes;
    }

    /**
     * A missing or empty stored value yields null, which steers getDeviceToken into migration.
     */
    private static byte[] getTokenFromSharedPreferences() {
        byte[] secureToken;
        String storedToken = HuskyMailSharedPreferences.getSecureDeviceToken();

        if (TextUtils.isEmpty(storedToken)) {
            sLogger.logWarn("tryGetTokenFromSharedPreferences - no stored bytes");
            secureToken = null;
        } else {
            secureToken = getByteArrayFromString(storedToken);
        }
        return secureToken;
    }

    /**
     * Same contract as the token reader: null for missing, empty or undecodable values.
     */
    private static byte[] getCipherIvFromSharedPreferences() {
        byte[] cipherIv;
        String storedIv = HuskyMailSharedPreferences.getSecureCipherIv();

        if (TextUtils.isEmpty(storedIv)) {
            sLogger.logWarn("getCipherIvFromSharedPreferences - no stored bytes");
            cipherIv = null;
        } else {
            cipherIv = getByteArrayFromString(storedIv);
        }
        return cipherIv;
    }

    /**
     * Mirrors the NO_WRAP encoder. Malformed Base64 throws inside decode and is turned into null
     * here.
     */
    private static byte[] getByteArrayFromString(String storedString) {
        byte[] cipherBytes = null;
        try {
            cipherBytes = Base64.decode(storedString, Base64.NO_WRAP);
        } catch (Exception e) {
            sLogger.logError("Exception thrown getting bytes from SharedPreferences");
        }
        return cipherBytes;
    }


    /**
     * Reads the older encrypted token entry through its own preference accessor, leaving the
     * new-format entries untouched.
     */
    private static byte[] getOldTokenFromSharedPreferences() {
        byte[] secureToken;
        String storedToken = HuskyMailSharedPreferences.getOldSecureDeviceToken();

        if (TextUtils.isEmpty(storedToken)) {
            sLogger.logWarn("getOldTokenFromSharedPreferences - no stored bytes");
            secureToken = null;
        } else {
            secureToken = getOldByteArrayFromString(storedToken);
        }
        return secureToken;
    }

    /**
     * Older IV counterpart; both old values must decode to non-empty arrays before
     * tryMigrateDeviceToken attempts decryption.
     */
    private static byte[] getOldCipherIvFromSharedPreferences() {
        byte[] cipherIv;
        String storedIv = HuskyMailSharedPreferences.getOldSecureCipherIv();
        if (TextUtils.isEmpty(storedIv)) {
            sLogger.logWarn("getOldCipherIvFromSharedPreferences - no stored bytes");
            cipherIv = null;
        } else {
            cipherIv = getOldByteArrayFromString(storedIv);
        }
        return cipherIv;
    }

    /**
     * The old format is decoded from the string's platform-default-charset bytes with DEFAULT
     * flags, so it stays separate from the NO_WRAP helper used for new entries.
     */
    private static byte[] getOldByteArrayFromString(String storedString) {
        byte[] cipherBytes = null;
        try {
            cipherBytes = Base64.decode(storedString.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
            sLogger.logError("Exception thrown getting bytes from SharedPreferences");
        }
        return cipherBytes;
    }
}
