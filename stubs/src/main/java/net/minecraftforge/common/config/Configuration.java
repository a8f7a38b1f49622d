// Stand-in for Forge's Configuration: a config file of categories of properties, in plain text:
//   category name {
//       key=value
//   }
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Configuration {
	private final File file;
	private final Map<String, ConfigCategory> categories = new TreeMap<>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		categories.clear();
		try {
			ConfigCategory category = null;
			for (String line : file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>()) {
				line = line.trim();
				int eq = line.indexOf('=');
				if (line.endsWith("{"))
					category = getCategory(line.substring(0, line.length() - 1).trim());
				else if (line.equals("}"))
					category = null;
				else if (category != null && eq > 0)
					category.put(line.substring(0, eq), new Property(line.substring(0, eq), line.substring(eq + 1), line.substring(eq + 1)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		clearChanged();
	}

	public void save() {
		List<String> lines = new ArrayList<>();
		for (ConfigCategory category : categories.values()) {
			lines.add(category.getName() + " {");
			// Entries are written as key=value with no comments, unlike Forge, which prefixes each
			// entry with its type, such as I: or S:.
			for (Property p : category.values())
				lines.add("    " + p.getName() + "=" + p.getString());
			lines.add("}");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		clearChanged();
	}

	private void clearChanged() {
		changed = false;
		for (ConfigCategory category : categories.values())
			for (Property p : category.values())
				p.changed = false;
	}

	public boolean hasChanged() {
		if (changed)
			return true;
		for (ConfigCategory category : categories.values())
			for (Property p : category.values())
				if (p.changed)
					return true;
		return false;
	}

	public ConfigCategory getCategory(String name) {
		return categories.computeIfAbsent(name, ConfigCategory::new);
	}

	public Set<String> getCategoryNames() {
		return new HashSet<>(categories.keySet());
	}

	public void removeCategory(ConfigCategory category) {
		changed |= categories.remove(category.getName()) != null;
	}

	/** The existing property, or a new one holding the default. */
	public Property get(String category, String key, String defaultValue) {
		ConfigCategory cat = getCategory(category);
		if (!cat.containsKey(key))
			cat.put(key, new Property(key, defaultValue, defaultValue));
		return cat.get(key);
	}

	public Property get(String category, String key, String defaultValue, String comment) {
		// The comment is dropped here, while Forge sets it on the property.
		return get(category, key, defaultValue);
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, Integer.toString(defaultValue));
	}

	public Property get(String category, String key, int defaultValue, String comment, int min, int max) {
		// The comment, min and max are dropped here, while Forge sets them on the property.
		return get(category, key, defaultValue);
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, Boolean.toString(defaultValue));
	}

	public String getString(String name, String category, String defaultValue, String comment) {
		return get(category, name, defaultValue).getString();
	}

	/** The value clamped to min..max. */
	public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
		return Math.max(min, Math.min(max, get(category, name, defaultValue).getInt()));
	}
}
