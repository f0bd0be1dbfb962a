// Stand-in for Yandex's banner listener (ad service not rebuilt): only the call the app takes.
package com.yandex.mobile.ads;

public interface AdEventListener {
    void onAdLoaded();
}
