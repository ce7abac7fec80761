package com.eldanex.security;

import java.io.Serializable;

/**
 * A security administrator; an admin configuration export carries none.
 */
public class SecurityAdministrator implements Serializable {

	private static final long serialVersionUID = 1L;
}
