/*
 * Wraps a version string; isLessThan splits and parses both strings again on every call.
 */
package jallaria.util;

/**
 * A dotted version such as 0.1.0, compared part by part as numbers, so 0.9.0 is less than 0.10.0.
 */
public class Revision {

	public String sRev;

	public Revision(String rev) {
		sRev = rev;
	}

	public boolean isLessThan(Revision other) {
		String[] mine = sRev.split("\\.");
		String[] theirs = other.sRev.split("\\.");
		for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
			// A part that one side lacks counts as 0, so 0.1 and 0.1.0 tie and neither is less; a
			// part that is not a number throws NumberFormatException.
			int a = i < mine.length ? Integer.parseInt(mine[i]) : 0;
			int b = i < theirs.length ? Integer.parseInt(theirs[i]) : 0;
			if (a != b)
				return a < b;
		}
		return false;
	}
}
