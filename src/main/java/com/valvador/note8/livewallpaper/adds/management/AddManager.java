/*
 * Initializes three ad libraries for one activity and shows their ads, moving to another ad source
 * when a show call throws. The constructor loads AppLovin, then AppBrain, then the Orange list
 * wall and interstitial into fields that the show methods read. The delayed AppLovin path checks
 * the network first and can fall back to the Orange interstitial, then AppBrain, then the list
 * wall.
 */
package com.valvador.note8.livewallpaper.adds.management;

import android.app.Activity;
import android.os.Handler;

import com.appbrain.AppBrain;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.orange.apple.ListAdWall;
import com.orange.apple.OrangeInterstitial;

public class AddManager {
    private ListAdWall listAd;
    private OrangeInterstitial orangeInterstitial;
    private Activity activity;
    // Set while one show method falls back to the other, so the two fallbacks do not call each other
    // without end when both ads fail.
    private boolean fallingBack;


    /**
     * One try block covers all three loads, so a throw skips the rest: an AppLovin failure leaves
     * listAd and orangeInterstitial null, and their show methods then do nothing.
     */
    public AddManager(Activity act) {
        activity = act;
        try{
            loadAppLovin();
            loadAppBrain();
            loadOrangeApple();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadOrangeApple() {
        listAd = ListAdWall.loadListAds(activity);
        orangeInterstitial = OrangeInterstitial.getAds(activity);
    }

    private void loadAppBrain() {
        // Initialize the AppBrain SDK:
        AppBrain.initApp(activity.getApplicationContext());
    }

    private void loadAppLovin() {
        // Initialize the AppLovin SDK:
        AppLovinSdk.initializeSdk(activity);
    }

    public void showAppBrainInterstitialAdd() {
        try {
            AppBrain.getAds().showInterstitial(activity);
        } catch (Exception e) {
            // If the list wall also throws, its own check sees the flag set and the chain stops
            // there.
            if (!fallingBack) {
                fallingBack = true;
                showOrangeAppleListAdd();
                fallingBack = false;
            }
        }
    }

    public void showOrangeAppleListAdd() {
        try {
            // A null list wall is skipped with no fallback, since only an exception triggers one.
            if (listAd != null) {
                listAd.show();
            }
        } catch (Exception e) {
            if (!fallingBack) {
                fallingBack = true;
                showAppBrainInterstitialAdd();
                fallingBack = false;
            }
        }
    }


    public void showOrangeAppleInterstitialAdd() {
        try {
            if (orangeInterstitial != null) {
                orangeInterstitial.show();
            }
        } catch (Exception e) {
            showAppBrainInterstitialAdd();
        }

    }

    // Shows the AppLovin interstitial after the delay, only if a network is connected.
    public void showAppLovinInterstitialAd(int delay) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the UI thread.
        Handler myHandler = new Handler();

// Run the operation after the given delay in milliseconds
        myHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The network is checked when the runnable fires, so with a delay of 3000 it is
                // checked three seconds after the call.
                CheckNetworkState chk = new CheckNetworkState(activity);
                if (chk.isNetworkAvailable()) {
                    try {
                        AppLovinInterstitialAd.show(activity);
                    } catch (Exception e) {
                        showOrangeAppleInterstitialAdd();
                    }
                }
            }
        }, delay);
    }

    public void getFreeApps() {
     if(orangeInterstitial !=null){
         orangeInterstitial.show();
         // Clearing and then reloading gives each call a fresh interstitial.
         orangeInterstitial=null;
     }else{
         AppLovinInterstitialAd.show(activity);
     }
        orangeInterstitial = OrangeInterstitial.getAds(activity);
    }
}
