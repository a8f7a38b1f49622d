package jallaria.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Checks isLessThan: the first differing part decides, 9 is less than 10 as numbers rather than as
 * text, and an equal or greater version gives false.
 */
public class RevisionTest {

	@Test
	public void comparesPartByPartAsNumbers() {
		assertTrue(new Revision("0.0.0").isLessThan(new Revision("0.1.0")));
		assertTrue(new Revision("0.9.0").isLessThan(new Revision("0.10.0")));
		assertFalse(new Revision("0.1.0").isLessThan(new Revision("0.1.0")));
		assertFalse(new Revision("1.0.0").isLessThan(new Revision("0.9.9")));
	}
}
