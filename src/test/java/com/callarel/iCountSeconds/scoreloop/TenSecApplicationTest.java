/*
 * Checks TenSecApplication's statics: that the application start records the app and opens a
 * Scoreloop client. It also checks that popUser hands out the list given to setUsers from its
 * head.
 */
package com.callarel.iCountSeconds.scoreloop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.scoreloop.client.android.core.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TenSecApplicationTest {

	@Test
	public void startSetsAppAndOpensScoreloop() {
		// Robolectric creates the application before each test, so its start has already run here.
		assertSame(RuntimeEnvironment.getApplication(), TenSecApplication.app);
		assertNotNull(ScoreloopManager.client);
	}

	@Test
	public void popUserHandsOutCallersUsersOldestFirst() {
		// With a null list, popUser is expected to return null.
		TenSecApplication.setUsers(null);
		assertNull(TenSecApplication.popUser());

		User first = new User();
		User second = new User();
		List<User> users = new ArrayList<User>(Arrays.asList(first, second));
		// The caller's own list is expected to be used: each popUser removes from it, so its size
		// drops from 2 to 1 to 0.
		TenSecApplication.setUsers(users);
		assertSame(first, TenSecApplication.popUser());
		assertEquals(1, users.size());
		assertSame(second, TenSecApplication.popUser());
		assertTrue(users.isEmpty());
		assertNull(TenSecApplication.popUser());
	}

}
