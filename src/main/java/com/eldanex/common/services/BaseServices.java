package com.eldanex.common.services;

import com.eldanex.common.exception.BaseTeamsException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Base of the client-side facades: calls a method of the session bean behind the local interface
 * by its name and arguments. The bean is found once with {@link ServiceLoader} and then kept.
 */
public abstract class BaseServices {

	private final Class<?> localInterface;
	private final Class<?> remoteInterface;
	private Object bean;

	protected BaseServices(Class<?> localInterface, Class<?> remoteInterface) {
		this.localInterface = localInterface;
		this.remoteInterface = remoteInterface;
	}

	/**
	 * Invokes the local interface's method of the given name that takes as many arguments as given.
	 * A BaseTeamsException of the bean passes through unchanged; any other failure becomes one.
	 */
	protected Object executeEjbMethod(String methodName, Object[] params) throws BaseTeamsException {
		Object[] args = params == null ? new Object[0] : params;
		Method method = null;
		for (Method m : localInterface.getMethods()) {
			if (m.getName().equals(methodName) && m.getParameterCount() == args.length) {
				method = m;
				break;
			}
		}
		if (method == null) {
			throw new BaseTeamsException("message.error.common.service.unavailable",
					"No method " + methodName + " with " + args.length + " arguments on " + localInterface.getName());
		}
		try {
			return method.invoke(getBean(), args);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof BaseTeamsException) {
				throw (BaseTeamsException) e.getCause();
			}
			throw new BaseTeamsException("message.error.common.service.failed",
					"Call of " + methodName + " failed: " + e.getCause(), e.getCause());
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new BaseTeamsException("message.error.common.service.failed",
					"Call of " + methodName + " failed: " + e, e);
		}
	}

	private synchronized Object getBean() throws BaseTeamsException {
		if (bean == null) {
			Iterator<?> beans = ServiceLoader.load(localInterface).iterator();
			if (!beans.hasNext()) {
				throw new BaseTeamsException("message.error.common.service.unavailable",
						"No session bean for " + localInterface.getName() + " (remote " + remoteInterface.getName() + ")");
			}
			bean = beans.next();
		}
		return bean;
	}
}
