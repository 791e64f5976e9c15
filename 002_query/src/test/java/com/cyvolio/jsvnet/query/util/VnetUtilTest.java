/*
 * Tests VnetUtil: addTime on a Date keeps the time of day, addTime on a String returns only a
 * yyyy-MM-dd date, null inputs start from now, and createTimestamp counts milliseconds in local
 * time.
 */
package com.cyvolio.jsvnet.query.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class VnetUtilTest {

	private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Test
	public void addTimeToDateForEachUnit() throws Exception {
		Date start = sdf.parse("2013-01-31 23:59:59");
		// From 2013-01-31 23:59:59, M clamps to February 28, while F and s each carry into the
		// next day, so F adds a minute and s adds a second.
		String[][] cases = {
			{"Y", "2014-01-31 23:59:59"}, {"M", "2013-02-28 23:59:59"}, {"D", "2013-02-01 23:59:59"},
			{"H", "2013-02-01 00:59:59"}, {"F", "2013-02-01 00:00:59"}, {"s", "2013-02-01 00:00:00"},
		};
		for (String[] c : cases) {
			assertEquals(c[0], c[1], sdf.format(VnetUtil.addTime(start, c[0], 1)));
		}
	}

	@Test
	public void addTimeToStringGivesDateAndTakesDateAsMidnight() {
		// A date-only string is read as midnight: 23 hours stays on 2013-01-31, while 24 hours
		// reaches 2013-02-01.
		assertEquals("2013-01-31", VnetUtil.addTime("2013-01-31", "H", 23));
		assertEquals("2013-02-01", VnetUtil.addTime("2013-01-31", "H", 24));
		assertEquals("2014-01-01", VnetUtil.addTime("2013-12-31 23:59:59", "S", 1));
	}

	@Test
	public void nullTimeStartsFromNow() {
		// Rounded down to whole seconds so the bound still holds if the result drops milliseconds.
		long before = System.currentTimeMillis() / 1000 * 1000;
		long added = VnetUtil.addTime((Date) null, "D", 1).getTime() - 24 * 3600 * 1000L;
		assertTrue(before <= added && added <= System.currentTimeMillis());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), VnetUtil.addTime((String) null, "D", 0));
	}

	@Test
	public void timestampCountsFromLocalEpoch() {
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
		try {
			long before = System.currentTimeMillis();
			// With the zone fixed at GMT+08:00, the value minus eight hours must fall within the
			// call, so it is UTC milliseconds plus the zone offset.
			long stamp = Long.parseLong(VnetUtil.createTimestamp()) - 8 * 3600 * 1000L;
			assertTrue(before <= stamp && stamp <= System.currentTimeMillis());
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void mainPrintsDateAndTimestamp() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			VnetUtil.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] lines = printed.toString().trim().split("\\R");
		int last = lines.length - 1;
		assertTrue(lines[last - 1].contains("01:00:01") && lines[last - 1].endsWith("2013"));
		Long.parseLong(lines[last]);
	}
}
