/*
 * Reads saved subscription details from the app's private preferences and returns them as result
 * extras to the activity that started it. It finishes right inside onCreate without setting any
 * layout, so callers use it only through startActivityForResult and read phoneNo, subExpiry,
 * friendInvite and network from the returned intent.
 */
package me.nordelio.subscription;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

public class SubscriptionChecker extends Activity {
	SharedPreferences mSharedPrefs;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent returnIntent ;
		
		// Mode 0 is MODE_PRIVATE, so only this app can read the preference file.
		mSharedPrefs = getApplicationContext().getSharedPreferences("mamaPutPrefs" ,  0);		
		Log.e("Jagun", "subscription intent successfully receieved 2");
		// A stored phone number marks that subscription data exists; the remaining keys are then
		// read with fallback values.
		if(mSharedPrefs.contains("phoneNo")){
			
			// Falls back to 0 when no expiry was ever saved.
			Long subscriptionExpiry = mSharedPrefs.getLong("subExpiry", 0);
			String phoneNo = mSharedPrefs.getString("phoneNo", "");
			boolean friendInvite = mSharedPrefs.getBoolean("friendInvite", false);
			// Gives -1 when no network was stored.
			int network = mSharedPrefs.getInt("network", -1);
			
			returnIntent = new Intent();
    		returnIntent.putExtra("phoneNo",phoneNo);
    		returnIntent.putExtra("subExpiry",subscriptionExpiry);
    		returnIntent.putExtra("friendInvite", friendInvite);
    		returnIntent.putExtra("network", network);
    		setResult(RESULT_OK, returnIntent);   		
    		Log.e("Jagun subscription checker", "Native stored subscription expiry: " + subscriptionExpiry);
						
    		setResult(RESULT_OK, returnIntent);
			finish();
		}
		else {
			Log.e("Jagun", "Subscription not available");
			// No result is set on this path, so the caller receives RESULT_CANCELED with null
			// data.
			finish();
		}
		
	}
}
