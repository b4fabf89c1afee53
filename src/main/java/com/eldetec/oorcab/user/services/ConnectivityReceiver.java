/*
 * On its first broadcast, registers a ConnectivityManager network callback that reports changes to
 * one static listener. A network becoming available is reported at once and cancels any pending
 * loss report. A lost network is reported only if, 15 seconds later, no active network is
 * connected. The static isRegistered flag keeps later broadcasts from registering a second
 * callback.
 */
package com.eldetec.oorcab.user.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.util.Log;

import com.eldetec.oorcab.user.OneCabApplication;

public class ConnectivityReceiver extends BroadcastReceiver {

	/**
	 * Static, so the last listener set through setListener on any instance receives every change.
	 */
	public static ConnectivityReceiverListener connectivityReceiverListener;
	private static boolean isRegistered;

	/**
	 * Pending loss check, kept so a later onAvailable or onLost can remove it from the handler.
	 */
	Runnable lostRunable;

	public void setListener(ConnectivityReceiverListener urlReceiverListener) {
		ConnectivityReceiver.connectivityReceiverListener = urlReceiverListener;
	}

	public ConnectivityReceiver() {
		super();
	}




	@Override
	public void onReceive(Context context, Intent intent) {

		Log.e("Networkcheck", "onReceive");
		// After one successful registration, every later broadcast returns here.
		if(isRegistered){
			return;
		}


		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Handler on the thread running onReceive; the delayed loss check runs on it.
		final Handler ha= new Handler();

		NetworkRequest builder = new NetworkRequest.Builder().build();



		try {
			connectivityManager.registerNetworkCallback(builder, new ConnectivityManager.NetworkCallback() {
				@Override
				public void onAvailable(Network network) {
					super.onAvailable(network);

					Log.e("Networkcheck", "active connection");

					ha.removeCallbacks(lostRunable);

					if (connectivityReceiverListener != null) {
						connectivityReceiverListener.onNetworkConnectionChanged(true);
					}
				}

				@Override
				public void onLost(Network network) {
					super.onLost(network);
					Log.e("Networkcheck", "losing active connection");
					// Report the disconnect only if no network comes back within 15 seconds
					ha.removeCallbacks(lostRunable);
					lostRunable = new Runnable() {
						@Override
						public void run() {
							Log.e("Networkcheck", "after-connectivityreceiver");
								// isConnected rechecks the active network, so a loss followed by
								// another connection within the delay is not reported.
								if (connectivityReceiverListener != null && !isConnected()) {
								connectivityReceiverListener.onNetworkConnectionChanged(false);
							}

						}
					};

					ha.postDelayed(lostRunable, 15000);

				}
			});
			// Set only after registerNetworkCallback returns; if it throws, the flag stays false
			// and the next broadcast tries again.
			isRegistered = true;
		} catch (Exception e) {
			Log.e("ConnectivityReceiver", "Too many requests", e);
		}
	}


	public static boolean isConnected() {
		ConnectivityManager cm =
				(ConnectivityManager) OneCabApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// False when there is no active network or it is not both available and connected or
		// connecting.
		return (activeNetwork != null) && activeNetwork.isAvailable() && activeNetwork.isConnectedOrConnecting();
	}

	public interface ConnectivityReceiverListener {

		void onNetworkConnectionChanged(boolean isConnected);

	}
}
