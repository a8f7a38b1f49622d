// Stand-in for Forge's Property: one named value of a config file, kept as text.
package net.minecraftforge.common.config;

public class Property {
	private final String name;
	private final String defaultValue;
	private String value;
	boolean changed = true;

	public Property(String name, String value, String defaultValue) {
		this.name = name;
		this.value = value;
		this.defaultValue = defaultValue;
	}

	public String getName() {
		return name;
	}

	public void set(String value) {
		this.value = value;
		changed = true;
	}

	public void set(int value) {
		set(Integer.toString(value));
	}

	public void set(boolean value) {
		set(Boolean.toString(value));
	}

	public String getString() {
		return value;
	}

	/** Text that is not a number reads as the default. */
	public int getInt() {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return Integer.parseInt(defaultValue);
		}
	}

	public boolean getBoolean(boolean fallback) {
		return "true".equalsIgnoreCase(value) || !"false".equalsIgnoreCase(value) && fallback;
	}
}
