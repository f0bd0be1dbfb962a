// Stand-in for the Yandex banner view (ad service not rebuilt): an empty view that keeps its AdSize and,
// with no ad to fetch, reports each load as done.
package com.yandex.mobile.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private AdEventListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * Ignored here, while Yandex's view needs the id to load.
     */
    public void setBlockId(String blockId) {}

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) listener.onAdLoaded();
    }
}
