/*
 * Round-trips a StartExportProcessResponse through JAXB into a DOM and back, checking its
 * namespace, element name and all three values.
 */
package com.eldanex.export;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.bpm.ProcessInstanceId;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.dom.DOMResult;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class StartExportProcessResponseTest {

	@Test
	void bindsToXmlInThePackageNamespace() throws Exception {
		String ns = "http://www.eldanex.com/api/xsd";
		JAXBContext context = JAXBContext.newInstance(StartExportProcessResponse.class);
		DOMResult xml = new DOMResult();
		// Arguments are the process instance id, the exportable count 3 and the unexportable count
		// 1, as the assertions read them back.
		context.createMarshaller().marshal(new StartExportProcessResponse(new ProcessInstanceId("p1"), 3, 1), xml);

		// The DOMResult's node is the Document built by the marshaller; its document element is
		// the marshalled response.
		Element root = ((Document) xml.getNode()).getDocumentElement();
		assertEquals(ns, root.getNamespaceURI());
		assertEquals("StartExportProcessResponse", root.getLocalName());

		// Unmarshalling from the element, not from the document, must give back the same three
		// values.
		StartExportProcessResponse back = (StartExportProcessResponse) context.createUnmarshaller().unmarshal(root);
		assertEquals("p1", back.getProcessInstanceId().asString());
		assertEquals(3, back.getExportableCount());
		assertEquals(1, back.getUnexportableCount());
	}
}
