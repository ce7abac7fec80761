/*
 * Checks that createLocalSession opens a session for a known login, carrying the user's id, full
 * name and administrator flag, and that logout closes it.
 */
package com.eldanex.security.session.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.eldanex.stub.StubStore;
import com.eldanex.user.UserIdentifier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SignInTest {

	@BeforeEach
	void resetStore() {
		StubStore.reset();
	}

	@Test
	void knownLoginGetsASessionUntilLogout() throws Exception {
		// The third argument true makes alice a system administrator, as the later assertion
		// expects.
		UserIdentifier alice = StubStore.get().addUser("alice", "Alice A", true);

		SecuritySession session = LocalAuthenticationServices.getInstance().createLocalSession("alice");
		assertEquals(alice, session.getUserId());
		assertEquals("Alice A", session.getUserFullName());
		assertTrue(session.isSystemAdministrator());
		assertTrue(StubStore.get().isSessionOpen(session));

		// Logout goes through AuthenticationServices, not LocalAuthenticationServices, and the
		// store must then report the session closed.
		AuthenticationServices.getInstance().logout(session);
		assertFalse(StubStore.get().isSessionOpen(session));
	}

	@Test
	void unknownLoginIsABaseTeamsException() {
		// No user "nobody" exists after the reset, so no session may be made.
		assertThrows(BaseTeamsException.class,
				() -> LocalAuthenticationServices.getInstance().createLocalSession("nobody"));
	}
}
