// Stand-in for Firebase's FirebaseApp (not served here): it only keeps the app's context for FirebaseRemoteConfig.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static Context context;

    public static void initializeApp(Context c) {
        context = c.getApplicationContext();
    }
}
