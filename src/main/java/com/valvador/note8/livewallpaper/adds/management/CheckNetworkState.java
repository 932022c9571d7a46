/*
 * Reports whether any network known to the system is currently connected, using the activity it
 * was built with.
 */
package com.valvador.note8.livewallpaper.adds.management;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetworkState {
    Activity mContext = null;


    public CheckNetworkState(Activity context) {
        this.mContext = context;
    }

    public boolean isNetworkAvailable() {
        boolean outcome = false;

        // A null activity, an empty network list or no connected entry all give false, and the
        // loop stops at the first connected network.
        if (mContext != null) {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo[] networkInfos = cm.getAllNetworkInfo();

            for (NetworkInfo tempNetworkInfo : networkInfos) {

                    if (tempNetworkInfo.isConnected()) {
                        outcome = true;
                        break;
                    }

            }
        }
        return outcome;
    }
}
