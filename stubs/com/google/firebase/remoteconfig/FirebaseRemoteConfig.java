// Replacement for Firebase Remote Config (the service can't be had here): defaults come from the XML
// resource; the fetch reads key=value lines from the file that the system property "remoteconfig.file" names.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfigSettings settings;
    private final Properties defaults = new Properties();
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        // Stored but never applied, unlike Firebase, which throttles fetches by this interval.
        settings = configSettings;
        return new Task<>(true);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        defaults.clear();
        try (XmlResourceParser xml = FirebaseApp.context.getResources().getXml(resourceId)) {
            String key = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (xml.getName().equals("key")) key = xml.nextText();
                else if (xml.getName().equals("value")) defaults.setProperty(key, xml.nextText());
            }
            return new Task<>(true);
        } catch (Exception e) {
            return new Task<>(false);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (Reader in = new FileReader(System.getProperty("remoteconfig.file"))) {
            fetched.load(in);
        } catch (Exception e) {
            return new Task<>(false);
        }
        active = fetched;
        return new Task<>(true);
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, reads as true here; Firebase also accepts 1, t, yes, y and on.
        return Boolean.parseBoolean(getString(key));
    }

    public String getString(String key) {
        return active.getProperty(key, defaults.getProperty(key, ""));
    }
}
