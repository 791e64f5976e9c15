/*
 * Checks that VnetPro gives the spid setting as text, int and double, and throws
 * MissingResourceException for an absent key rather than returning null.
 */
package com.cyvolio.jsvnet.query.util;

import static org.junit.Assert.assertEquals;

import java.util.MissingResourceException;

import org.junit.Test;

public class VnetProTest {

	@Test
	public void readsSpidFromVnetpay() {
		assertEquals("10000001", VnetPro.getProStr("spid"));
		assertEquals(10000001, VnetPro.getProInt("spid"));
		assertEquals(10000001d, VnetPro.getProDouble("spid"), 0);
	}

	@Test(expected = MissingResourceException.class)
	public void missingKeyThrows() {
		VnetPro.getProStr("nokey");
	}
}
