/*
 * Checks that VnetPro reads spid as 20000002 in all three typed getters and throws
 * MissingResourceException for an unknown key instead of a default.
 */
package com.cyvolio.jsvnet.query.util;

import static org.junit.Assert.assertEquals;

import java.util.MissingResourceException;

import org.junit.Test;

public class VnetProTest {

	@Test
	public void readsSpidFromJsvnetpay() {
		assertEquals("20000002", VnetPro.getProStr("spid"));
		assertEquals(20000002, VnetPro.getProInt("spid"));
		assertEquals(20000002d, VnetPro.getProDouble("spid"), 0);
	}

	@Test(expected = MissingResourceException.class)
	public void missingKeyThrows() {
		VnetPro.getProStr("nokey");
	}
}
