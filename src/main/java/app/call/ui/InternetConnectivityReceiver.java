/*
 * Listens for connectivity broadcasts and asks the ConnectivityManager for the active network.
 * When there is none, it shows an alert whose OK button finishes the activity and removes its
 * task; when a network exists it does nothing.
 */
package app.call.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prireza.tmu.MainActivity;

public class InternetConnectivityReceiver extends BroadcastReceiver {
    public MainActivity activity = null;

    public InternetConnectivityReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // A null active network means no connection at all, which is the only case handled here.
        if (activeNetwork == null) {
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setMessage("Exiting because internet not available. " +
                    "Please enable internet connectivity, and re-run app.");
            alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
            // The dialog offers no other button, so closing the app is the only action it gives.
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The stored activity is closed, not the context passed in with the broadcast.
                    InternetConnectivityReceiver.this.activity.finishAndRemoveTask();
                }
            });
            alertDialog.show();
        }
    }

}
