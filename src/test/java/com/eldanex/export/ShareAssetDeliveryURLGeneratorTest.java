/*
 * Checks that createURL joins two system properties, and what it builds when they are absent.
 */
package com.eldanex.export;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ShareAssetDeliveryURLGeneratorTest {

	private static final String SERVER = "TRANSFER_SCHEME.ALT_SCHEME.MFT_ENTERPRISE_SERVER_URL";
	private static final String CONTEXT = "TRANSFER_SCHEME.ALT_SCHEME.MFT_EMAIL_DOWNLOAD_CONTEXT";

	@AfterEach
	void clearSettings() {
		// System properties are shared across the whole JVM, so both are cleared after each test,
		// and the second test sees neither set.
		System.clearProperty(SERVER);
		System.clearProperty(CONTEXT);
	}

	@Test
	void joinsTheServerUrlAndTheDownloadContext() {
		System.setProperty(SERVER, "https://mft.test");
		System.setProperty(CONTEXT, "/get?ID=");

		assertEquals("https://mft.test/get?ID=", new ShareAssetDeliveryURLGenerator().createURL());
	}

	@Test
	void withoutAServerUrlTheTextNullStandsInFront() {
		// With nothing set, the server part becomes the text "null" and the context falls back to
		// "/filexfer.jsp?ID=".
		assertEquals("null/filexfer.jsp?ID=", new ShareAssetDeliveryURLGenerator().createURL());
	}
}
