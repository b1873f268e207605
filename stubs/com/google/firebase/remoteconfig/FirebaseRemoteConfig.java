// Stand-in for Firebase Remote Config: keeps the defaults, and fetchAndActivate reads the served
// parameter values, a flat JSON object, from CONFIG_URL (the stand-in server; see README) and
// activates them over the defaults. A failed fetch makes the task unsuccessful and changes nothing.
// The minimum fetch interval is kept but not applied: every call fetches.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String CONFIG_URL = "https://remote-config.example/afghantv";
    public static FirebaseRemoteConfig instance;

    public final Map<String, String> defaults = new HashMap<>();
    public final Map<String, String> activated = new HashMap<>();
    public FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        Task<Void> task = new Task<>();
        task.setResult(true);
        return task;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Task<Void> task = new Task<>();
        task.setResult(true);
        return task;
    }

    public Task<Boolean> fetchAndActivate() {
        final Task<Boolean> task = new Task<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject values = new JSONObject(fetch());
                    synchronized (FirebaseRemoteConfig.this) {
                        activated.clear();
                        Iterator<String> keys = values.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            activated.put(key, values.getString(key));
                        }
                    }
                    // Firebase also gives a Boolean result, whether fetched values were newly
                    // activated; this task carries only success or failure.
                    task.setResult(true);
                } catch (Exception e) {
                    task.setResult(false);
                }
            }
        }).start();
        return task;
    }

    public synchronized String getString(String key) {
        if (activated.containsKey(key)) {
            return activated.get(key);
        }
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    private static String fetch() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(CONFIG_URL).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
