package com.brirabex.iap.google;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XorcryptionTest {

	@Test
	public void keyPositionAdvancesByTheInputByte() {
		// 0x01 ^ 'a' = '`', then the position moves by 0x01 to 'b': 0x02 ^ 'b' = '`'
		assertEquals("``", Xorcryption.xorDecode("\u0001\u0002", "ab"));
		// the default key is the digits of 't' + 3 = 119, repeated
		assertEquals("\u0000\u0000\u0000", Xorcryption.xorDecode("119"));
	}
}
