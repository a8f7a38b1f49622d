// Stand-in for Forge's ConfigCategory: a named group of properties, in the order they were put.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;

public class ConfigCategory extends LinkedHashMap<String, Property> {
	private final String name;
	private String comment;

	public ConfigCategory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setComment(String comment) {
		// The comment is stored but never written to the file, unlike Forge, which saves it above
		// the category.
		this.comment = comment;
	}
}
