/*
 * Stand-in for the application server (not part of the library): the branding bean, over the
 * store's configurations.
 */
package com.eldanex.stub;

import com.eldanex.branding.Branding;
import com.eldanex.branding.interfaces.BrandingServiceLocal;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroupBranding;

import java.util.List;

public class BrandingBean implements BrandingServiceLocal {

	@Override
	public List<Branding> retrieveAllBrandings(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(Branding.class);
	}

	@Override
	public List<UserGroupBranding> retrieveUserGroupBrandingsForAllUserGroups(SecuritySession securitySession) {
		return StubStore.get().getConfigurations(UserGroupBranding.class);
	}
}
