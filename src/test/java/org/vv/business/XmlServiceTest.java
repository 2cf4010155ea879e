/*
 * Runs the catalogue service against fish.xml: 7 dishes at 6 per page give 2 pages, the last
 * holding 1, and a page past the end comes back empty.
 */
package org.vv.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class XmlServiceTest {

	/**
	 * The instance is shared through getInstance and init appends, so without a reset the counts
	 * would double across tests.
	 */
	@After
	public void reset() {
		XmlService.getInstance().reset();
	}

	@Test
	public void servesTheCatalogueInPages() {
		XmlService service = XmlService.getInstance();
		service.init("fish.xml");
		assertEquals(7, service.getCount());
		assertEquals(2, service.getPageCount());
		assertEquals(6, service.getListByPage(1).size());
		List<Map<String, Object>> last = service.getListByPage(2);
		assertEquals(1, last.size());
		assertEquals("剁椒鱼头", last.get(0).get("title"));
		assertEquals("ic6", last.get(0).get("sImg"));
		// Each dish carries its steps as a list of maps, each with an "img" URL.
		List<Map<String, String>> steps = (List<Map<String, String>>) last.get(0).get("steps");
		assertEquals(2, steps.size());
		assertEquals("http://localhost:8000/7_2.png", steps.get(1).get("img"));
		assertTrue(service.getListByPage(3).isEmpty());
	}

	@Test
	public void resetStartsAfresh() {
		XmlService service = XmlService.getInstance();
		service.init("fish.xml");
		service.reset();
		XmlService fresh = XmlService.getInstance();
		// After reset, getInstance builds a new, empty instance.
		assertNotSame(service, fresh);
		assertEquals(0, fresh.getCount());
		fresh.init("fish.xml");
		assertEquals(7, fresh.getCount());
	}
}
