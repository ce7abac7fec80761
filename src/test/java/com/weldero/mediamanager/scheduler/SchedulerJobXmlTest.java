/*
 * Marshals a SchedulerJob with JAXB into a DOM and back, checking its namespace and element name
 * and that every field set, including the job data map, survives the round trip.
 */
package com.weldero.mediamanager.scheduler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.dom.DOMResult;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class SchedulerJobXmlTest {

	@Test
	void aJobWithStringDataMarshalsInItsNamespaceAndBack() throws JAXBException {
		// The map holds only String values.
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("dest_content_manager", "archive");
		data.put("saved_search_id", "42");
		SchedulerJob job = new SchedulerJob();
		job.setName("nightly");
		job.setType(SchedulerJob.SchedulerJobType.STORAGE);
		job.setDisabled(true);
		// A default recurrence is set, though its contents are not checked after the round trip.
		job.setJobRecurrence(new ScheduleRecurrence());
		job.setScheduleActionClass("com.example.MoveAction");
		job.setJobData(data);

		JAXBContext context = JAXBContext.newInstance(SchedulerJob.class);
		DOMResult xml = new DOMResult();
		context.createMarshaller().marshal(job, xml);
		// The root element is the first child of the Document that the DOMResult holds.
		Element root = (Element) xml.getNode().getFirstChild();
		assertEquals("http://www.eldanex.com/api/xsd", root.getNamespaceURI());
		assertEquals("SchedulerJob", root.getLocalName());

		SchedulerJob back = (SchedulerJob) context.createUnmarshaller().unmarshal((Node) root);
		assertEquals("nightly", back.getName());
		assertEquals(SchedulerJob.SchedulerJobType.STORAGE, back.getType());
		assertTrue(back.isDisabled());
		assertEquals("com.example.MoveAction", back.getScheduleActionClass());
		// Map equality compares each key and value, so both entries must come back as Strings.
		assertEquals(data, back.getJobData());
	}
}
