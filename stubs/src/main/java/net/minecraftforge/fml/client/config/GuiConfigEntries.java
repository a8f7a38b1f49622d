// Stand-in for Forge's GuiConfigEntries: the editable entries of a config screen.
package net.minecraftforge.fml.client.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Property;

public class GuiConfigEntries {
	/** A property and its edited value, or a category's heading (no property). */
	public static class Entry {
		public final String name;
		public final Property property;
		public final boolean nested;
		public String value;

		Entry(String name, Property property, boolean nested) {
			this.name = name;
			this.property = property;
			this.nested = nested;
			this.value = property == null ? null : property.getString();
		}
	}

	public final GuiConfig owningScreen;
	public final List<Entry> listEntries = new ArrayList<>();

	public GuiConfigEntries(GuiConfig owningScreen) {
		this.owningScreen = owningScreen;
	}

	/** One entry per property element; a category's properties beneath its heading. */
	public void updateScreen() {
		listEntries.clear();
		for (IConfigElement element : owningScreen.configElements) {
			ConfigElement e = (ConfigElement) element;
			listEntries.add(new Entry(e.getName(), e.property, false));
			if (e.category != null)
				for (Property p : e.category.values())
					listEntries.add(new Entry(p.getName(), p, true));
		}
	}
}
