/*
 * Builds a download URL by joining two preferences under TRANSFER_SCHEME and ALT_SCHEME: a server
 * base URL and a download context path.
 */
package com.eldanex.export;

import com.eldanex.common.prefs.Preferences;
import com.eldanex.export.interfaces.AssetURLGenerator;

import java.io.Serializable;

public class ShareAssetDeliveryURLGenerator implements AssetURLGenerator, Serializable {

     
     @Override
     public String createURL() {
        String mftEnterpriseServerURL = Preferences.getPreference("TRANSFER_SCHEME", "ALT_SCHEME",  "MFT_ENTERPRISE_SERVER_URL");
        // note that the download parameter is ID
        String mftEmailDownloadContext = Preferences.getPreference("TRANSFER_SCHEME", "ALT_SCHEME",  
                                                                    "MFT_EMAIL_DOWNLOAD_CONTEXT", "/filexfer.jsp?ID=");
        // No separator is inserted, so with the default context the result ends in ?ID= and needs
        // an identifier value appended.
        String exportURL = mftEnterpriseServerURL + mftEmailDownloadContext;
        return exportURL;
    }
}
