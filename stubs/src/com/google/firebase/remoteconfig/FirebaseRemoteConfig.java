// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served).
// Values are fetched from a JSON object ({"key": value, ...}) read from a local file or an http(s) URL
// named by the system property "remoteconfig.source" (or the environment variable REMOTECONFIG_SOURCE).
// No source, or a source that cannot be read, makes a fetch fail. A JSON string value is served as its
// text, any other JSON value as its JSON text. activate() makes the last fetched values the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public static final String SOURCE_PROPERTY = "remoteconfig.source";
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_REMOTE = 2;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor();
    private volatile Map<String, String> fetched;
    private volatile Map<String, String> active = Collections.emptyMap();
    private volatile long fetchTimeMillis = -1L;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        final long time = fetchTimeMillis;
        return () -> time;
    }

    /** Reads the source again unless the last successful fetch is younger than the given age. */
    public Task<Void> fetch(final long minimumFetchIntervalInSeconds) {
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            if (fetched != null && fetchTimeMillis > 0 && now - fetchTimeMillis < minimumFetchIntervalInSeconds * 1000L) {
                return null;
            }
            fetched = readSource();
            fetchTimeMillis = System.currentTimeMillis();
            return null;
        });
    }

    /** Makes the fetched values active; the result says whether anything was activated. */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            Map<String, String> values = fetched;
            if (values == null || values.equals(active)) {
                return false;
            }
            active = values;
            return true;
        });
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = active.get(key);
        if (value != null) {
            return new Value(value, VALUE_SOURCE_REMOTE);
        }
        return new Value(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC);
    }

    private static Map<String, String> readSource() throws Exception {
        String source = System.getProperty(SOURCE_PROPERTY);
        if (source == null || source.isEmpty()) {
            source = System.getenv("REMOTECONFIG_SOURCE");
        }
        if (source == null || source.isEmpty()) {
            throw new FirebaseRemoteConfigException("No remote config source set (" + SOURCE_PROPERTY + ")");
        }
        String text;
        try (InputStream in = source.startsWith("http://") || source.startsWith("https://")
                ? new URL(source).openStream() : new FileInputStream(new File(source))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new FirebaseRemoteConfigException("Remote config fetch failed: " + source, e);
        }
        JSONObject object = new JSONObject(text);
        Map<String, String> values = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.get(key);
            values.put(key, value instanceof String ? (String) value : String.valueOf(value));
        }
        return Collections.unmodifiableMap(values);
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public boolean asBoolean() {
            String v = value.trim().toLowerCase();
            if (v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on")) {
                return true;
            }
            if (source == VALUE_SOURCE_STATIC || v.equals("false") || v.equals("0") || v.equals("no") || v.equals("n") || v.equals("off") || v.isEmpty()) {
                return false;
            }
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
        }

        @Override
        public long asLong() {
            if (source == VALUE_SOURCE_STATIC) {
                return 0L;
            }
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public double asDouble() {
            if (source == VALUE_SOURCE_STATIC) {
                return 0.0;
            }
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
            }
        }

        @Override
        public byte[] asByteArray() {
            return value.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
