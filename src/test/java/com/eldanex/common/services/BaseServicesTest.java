/*
 * Checks how a BaseServices facade built over a local interface calls a bean method by name with
 * an Object[] of arguments, and what it throws when the call fails. ProbeBean's static failure
 * field lets each test choose whether the bean returns or throws, and noFailure clears it before
 * every test. Four outcomes are checked: arguments reaching the bean, a BaseTeamsException passing
 * through as the same object, any other failure wrapped with the original as its cause, and an
 * interface with no bean.
 */
package com.eldanex.common.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The rules every facade rests on, through a probe bean that this test registers for ServiceLoader.
 */
class BaseServicesTest {

	/** Local interface of the probe; its bean is registered in the test resources. */
	public interface Probe extends TeamsSessionBeanLocal {
		String call(int number, boolean flag, Object value) throws BaseTeamsException;
	}

	/** A local interface that no bean implements. */
	public interface Unserved extends TeamsSessionBeanLocal {
		void call() throws BaseTeamsException;
	}

	public static class ProbeBean implements Probe {
		/**
		 * Static because the facade calls its own bean instance, not one the test holds. Any
		 * non-null value that is not a BaseTeamsException is cast to RuntimeException, so a
		 * checked exception of another type would fail with ClassCastException instead.
		 */
		static Exception failure;

		@Override
		public String call(int number, boolean flag, Object value) throws BaseTeamsException {
			if (failure instanceof BaseTeamsException) {
				throw (BaseTeamsException) failure;
			}
			if (failure != null) {
				throw (RuntimeException) failure;
			}
			// A null value concatenates as the text "null", which is why the first test expects
			// "3/true/null".
			return number + "/" + flag + "/" + value;
		}
	}

	private final BaseServices probe = new BaseServices(Probe.class, Probe.class) {
	};

	@BeforeEach
	void noFailure() {
		// The static field outlives each test, so a failure set by one test would otherwise leak
		// into the next.
		ProbeBean.failure = null;
	}

	@Test
	void boxedAndNullArgumentsReachTheBean() throws Exception {
		// The int and boolean arrive boxed in the Object array and must still match call's
		// primitive parameters, while the null reaches the Object parameter.
		assertEquals("3/true/null", probe.executeEjbMethod("call", new Object[] { 3, true, null }));
	}

	@Test
	void beanExceptionComesThroughUnchanged() {
		BaseTeamsException thrown = new BaseTeamsException("key", "debug");
		ProbeBean.failure = thrown;
		assertSame(thrown, assertThrows(BaseTeamsException.class,
				() -> probe.executeEjbMethod("call", new Object[] { 1, false, "x" })));
	}

	@Test
	void otherFailuresAndAMissingBeanBecomeBaseTeamsException() {
		IllegalStateException broken = new IllegalStateException("broken");
		ProbeBean.failure = broken;
		// The facade wraps the runtime exception, and getCause must return the same object the
		// bean threw.
		assertSame(broken, assertThrows(BaseTeamsException.class,
				() -> probe.executeEjbMethod("call", new Object[] { 1, false, "x" })).getCause());

		// No bean implements Unserved, so the failure comes from the lookup, not from a call; the
		// empty array matches the no-argument method.
		BaseServices unserved = new BaseServices(Unserved.class, Unserved.class) {
		};
		assertThrows(BaseTeamsException.class, () -> unserved.executeEjbMethod("call", new Object[0]));
	}
}
