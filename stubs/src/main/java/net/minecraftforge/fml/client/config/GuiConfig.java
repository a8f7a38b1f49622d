// Stand-in for Forge's GuiConfig: a mod's config screen; Done (id 2000) writes the edited entries into
// their properties.
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen {
	public final List<IConfigElement> configElements;
	public final GuiConfigEntries entryList = new GuiConfigEntries(this);

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, String configID,
			boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		this.configElements = configElements;
		field_146292_n.add(new GuiButton(2000, 0, 0, "Done"));
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// Done only sets the properties, while Forge also posts a config-changed event and then
		// closes the screen.
		if (button.field_146127_k == 2000)
			for (GuiConfigEntries.Entry entry : entryList.listEntries)
				if (entry.property != null)
					entry.property.set(entry.value);
	}
}
