/*
 * Robolectric tests that seed the "mamaPutPrefs" preferences, launch SubscriptionChecker and check
 * that it finishes at once. With a phone number it returns the stored values as result extras;
 * without one it cancels and returns no intent.
 */
package me.nordelio.subscription;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionCheckerTest {
	ShadowActivity start(String phoneNo) {
		// Putting null for "phoneNo" removes that key, which gives the cancel test its missing
		// number. commit() writes synchronously, so the values are stored before the activity is
		// built.
		RuntimeEnvironment.getApplication().getSharedPreferences("mamaPutPrefs", 0).edit().putString("phoneNo", phoneNo).putLong("subExpiry", 99).putBoolean("friendInvite", true).putInt("network", 2).commit();
		Activity checker = Robolectric.buildActivity(SubscriptionChecker.class).setup().get();
		assertTrue(checker.isFinishing());
		return shadowOf(checker);
	}

	@Test
	public void returnsStoredSubscription() {
		ShadowActivity checker = start("0803");
		assertEquals(Activity.RESULT_OK, checker.getResultCode());
		var data = checker.getResultIntent();
		assertEquals("0803", data.getStringExtra("phoneNo"));
		assertEquals(99L, data.getLongExtra("subExpiry", 0));
		assertTrue(data.getBooleanExtra("friendInvite", false));
		assertEquals(2, data.getIntExtra("network", -1));
	}

	@Test
	public void cancelsWithoutPhoneNumber() {
		ShadowActivity checker = start(null);
		assertEquals(Activity.RESULT_CANCELED, checker.getResultCode());
		assertNull(checker.getResultIntent());
	}
}
