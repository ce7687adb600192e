/*
 * Checks two Utility helpers with JUnit 4: phone validation on one accepted and four rejected
 * samples (too short, too long, wrong first digit, a letter), and formatting of a millisecond
 * string with a date pattern.
 */
package com.fenlatec.courierrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlatec.courierrider.utils.Utility;

import org.junit.Test;

import java.util.GregorianCalendar;

public class UtilityTest {

	@Test
	public void phoneIsElevenDigitsStartingWithOne() {
		assertTrue(Utility.isPhoneNumberValid("13800000001"));
		assertFalse(Utility.isPhoneNumberValid("1380000000"));
		assertFalse(Utility.isPhoneNumberValid("138000000012"));
		assertFalse(Utility.isPhoneNumberValid("23800000001"));
		assertFalse(Utility.isPhoneNumberValid("1380000000a"));
	}

	@Test
	public void strTimeFormatsMillis() {
		// Month 2 is March, because GregorianCalendar counts months from zero; the calendar is
		// built in the default time zone.
		String ms = String.valueOf(new GregorianCalendar(2024, 2, 5, 14, 30).getTimeInMillis());
		assertEquals("03月05日  14:30", Utility.getStrTime(ms, "MM月dd日  HH:mm"));
	}
}
