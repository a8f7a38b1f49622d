// Stand-in for Forge's ConfigElement: a category or a property as a config screen shows it.
package net.minecraftforge.common.config;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {
	public final ConfigCategory category;
	public final Property property;

	public ConfigElement(ConfigCategory category) {
		this.category = category;
		this.property = null;
	}

	public ConfigElement(Property property) {
		this.category = null;
		this.property = property;
	}

	@Override
	public String getName() {
		return category != null ? category.getName() : property.getName();
	}
}
