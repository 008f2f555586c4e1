// Stand-in for the device's AndroidKeyStore (the platform keystore service, which Robolectric lacks):
// a java.security Provider named "AndroidKeyStore" holding software keys in memory for the process.
// It serves KeyStore.getInstance("AndroidKeyStore") (load, containsAlias, getKey, getEntry, deleteEntry,
// aliases) and KeyGenerator.getInstance("AES", "AndroidKeyStore") initialised with a
// KeyGenParameterSpec, which is what security-crypto's MasterKeys, Tink's AndroidKeystoreKmsClient and
// the app's own key code call. Keys are plain AES SecretKeySpecs, so the default JCE provider does the
// AES/GCM work. install() registers the provider once; the launcher and the tests call it.
package android.security.keystore.soft;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class SoftAndroidKeyStore extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The keys of the process, by alias; shared by every KeyStore instance as on a device. */
    static final Map<String, Entry> KEYS = new ConcurrentHashMap<>();

    public SoftAndroidKeyStore() {
        super(NAME, "1.0", "Software stand-in for the Android keystore");
        put("KeyStore.AndroidKeyStore", SoftKeyStoreSpi.class.getName());
        put("KeyGenerator.AES", AesKeyGeneratorSpi.class.getName());
    }

    /** Registers the provider unless it is already there. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new SoftAndroidKeyStore());
        }
    }

    static final class Entry {
        final SecretKey key;
        final Date created = new Date();

        Entry(SecretKey key) {
            this.key = key;
        }
    }

    public static final class SoftKeyStoreSpi extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = KEYS.get(alias);
            return entry == null ? null : entry.key;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = KEYS.get(alias);
            return entry == null ? null : entry.created;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            if (!(key instanceof SecretKey)) {
                throw new UnsupportedOperationException("Only secret keys are kept");
            }
            // Only secret keys are accepted here, unlike the Android keystore, which also imports
            // private keys together with their certificate chains.
            KEYS.put(alias, new Entry((SecretKey) key));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("Encoded keys are not imported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            // Certificate entries are refused here, unlike the Android keystore, which can hold
            // trusted certificate entries.
            throw new UnsupportedOperationException("Certificates are not kept");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            Entry entry = KEYS.get(alias);
            return entry == null ? null : new KeyStore.SecretKeyEntry(entry.key);
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The Android keystore is not stored to a stream");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("The Android keystore loads from no stream");
            }
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) {
        }
    }

    public static final class AesKeyGeneratorSpi extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("Cannot initialize without a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws java.security.InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new java.security.InvalidAlgorithmParameterException("Cannot initialize without a KeyGenParameterSpec");
            }
            KeyGenParameterSpec keySpec = (KeyGenParameterSpec) params;
            int size = keySpec.getKeySize() == -1 ? 128 : keySpec.getKeySize();
            if (size != 128 && size != 192 && size != 256) {
                throw new java.security.InvalidAlgorithmParameterException("Unsupported AES key size: " + size);
            }
            this.spec = keySpec;
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("Cannot initialize without a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            int size = spec.getKeySize() == -1 ? 128 : spec.getKeySize();
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            // The key is a plain SecretKeySpec whose getEncoded() gives the raw bytes and whose
            // use is unrestricted. In the Android keystore, getEncoded() gives null and keys are
            // limited to the purposes, block modes and paddings in their spec. The entry also
            // lives only in this process's map, while a device keeps it across restarts.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(spec.getKeystoreAlias(), new Entry(key));
            return key;
        }
    }
}
