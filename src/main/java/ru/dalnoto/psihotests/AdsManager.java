/*
 * Decides at startup which banner ads to show, based on remote configuration, and adds them to a
 * given container. The constructor sets up Firebase Remote Config, which then fetches and
 * activates values at once. When that fetch succeeds, the admob_enabled and rsya_enabled flags
 * each decide separately whether an AdMob banner, a Yandex banner or both are added to the same
 * container. The activity passed in is shared by every step: it supplies string resources and
 * scopes the fetch callback. A failed fetch shows no ads at all.
 */
package ru.dalnoto.psihotests;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.mobile.ads.AdEventListener;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdSize;
import com.yandex.mobile.ads.AdView;

class AdsManager {

    /**
     * The activity supplies resources and owns the ad views and the callback's lifecycle; the
     * container receives every banner this class creates.
     */
    Activity ctx;
    ViewGroup adContainer;
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    public AdsManager(Activity context, ViewGroup container){
        ctx = context;
        adContainer = container;
        initFirebase();
    }
    private void initFirebase(){
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Values fetched within the last hour are reused instead of fetched again, so a config
        // change can take up to an hour to reach the device.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Defaults from the XML resource apply to any key the server has not supplied.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        fetchConfig();
    }

    void fetchConfig(){
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(ctx, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // Flags are read only on success; on failure the method returns without
                        // showing anything, even where the defaults would enable ads.
                        if (task.isSuccessful()) {
                            boolean admob = mFirebaseRemoteConfig.getBoolean("admob_enabled");
                            boolean yandex = mFirebaseRemoteConfig.getBoolean("rsya_enabled");
                            if(admob) {
                                showAdmobAds();
                            }
                            if(yandex){
                                String size = mFirebaseRemoteConfig.getString("rsya_banner_size");
                                showRsyaAds(size);
                            }
                        }
                    }
                });
    }

    public void showAdmobAds(){
        com.google.android.gms.ads.AdView adBanner = new com.google.android.gms.ads.AdView(ctx);
        adBanner.setAdUnitId(ctx.getString(R.string.admob_banner_id));
        adBanner.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adBanner.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        adContainer.addView(adBanner);
    }

    public void showRsyaAds(String adsBannerSize){
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(ctx.getString(R.string.metrika_key)).build();
        YandexMetrica.activate(ctx.getApplicationContext(), config);
        // Включение автоматического сбора информации о сессиях для Activity приложения.
        YandexMetrica.enableActivityAutoTracking(ctx.getApplication());

        AdView adView = new AdView(ctx);
        AdSize rsyaSize;
        // Any value other than exactly "full" gets the fixed 320x50 banner.
        if(adsBannerSize.equals("full")) {
            rsyaSize = AdSize.stickySize(ViewGroup.LayoutParams.MATCH_PARENT);
        }else{
            rsyaSize = AdSize.BANNER_320x50;
        }
        adView.setAdSize(rsyaSize);
        adView.setBlockId(ctx.getString(R.string.rsya_id));
        adView.setBackgroundColor(Color.TRANSPARENT);
        // Starts hidden so it takes no space in the container until its ad has loaded.
        adView.setVisibility(View.GONE);
        adView.setAdEventListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        adContainer.addView(adView);
        // The view is added to the container before loading so that onAdLoaded can reveal it in
        // place.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
