/*
 * Serializable bean that pairs a user group id with an import template id; both fields stay null
 * until their setters run, because only the default constructor exists.
 */
package com.eldanex.security;

import java.io.Serializable;

public class UserGroupImportTemplate implements Serializable {
    
    /**
     * Declared explicitly so the serialization version id stays fixed when the class is recompiled
     * or edited.
     */
    private static final long serialVersionUID = 1L;
    
    private Long _userGroupId;
    private String _importTemplateId;
    
    public Long getUserGroupId() {
        return _userGroupId;
    }
    
    public void setUserGroupId(Long userGrpId) {
        this._userGroupId = userGrpId;
    }
    
    public String getImportTemplateId() {
        return _importTemplateId;
    }
    
    public void setImportTemplateId(String importTemplateId) {
        this._importTemplateId = importTemplateId;
    }
    
}
