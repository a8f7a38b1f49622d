/*
 * Supplies Forge's mod-list config screen for the client settings. mainConfigGuiClass names
 * ClientConfigGUI. That screen lists the line length and colour properties from ClientConfigFile,
 * plus an Advanced category holding the two display offsets. It calls ClientConfigFile.Save when
 * the button with id 2000 is pressed. The runtime option methods return null, and initialize does
 * nothing.
 */
package jallaria.client;

import java.util.ArrayList;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiCheckBox;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.HoverChecker;

import jallaria.JallaRia;

public class ClientGUIFactory implements IModGuiFactory {
	
	public static class ClientConfigGUI extends GuiConfig {

		private ConfigElement advElement;
        private ConfigCategory advCategory;
        
        GuiCheckBox chk;
        HoverChecker hover;
		
		public ClientConfigGUI(GuiScreen parent) {

			// The list starts empty and is filled through configElements below; the two false
			// arguments are GuiConfig's all-require-world-restart and
			// all-require-Minecraft-restart flags.
			super(parent, new ArrayList<>(), JallaRia.MODID, "config", false, false, JallaRia.NAME);
			
			configElements.add(ClientConfigFile.getElementByProperty(ClientConfigFile.CAT_LINE_LENGTH, "centerLineLength", "Center Line Length"));
			configElements.add(ClientConfigFile.getElementByProperty(ClientConfigFile.CAT_LINE_COLOR, "entityLineColor", "Center Line Color"));
			configElements.add(ClientConfigFile.getElementByProperty(ClientConfigFile.CAT_TEXT_COLOR, "listTextColor", "Entity List Text Color"));
			configElements.add(ClientConfigFile.getElementByProperty(ClientConfigFile.CAT_TEXT_COLOR, "listSelectedTextColor", "Entity List Text Color (Selected)"));

			advCategory = new ConfigCategory("Advanced");
            advCategory.setComment("Advanced display location.");
            advElement = new MyConfigElement(advCategory);
            Integer i = 0;
            // The offsets are stored under keys 0 and 1 from the running counter.
            advCategory.put( (i++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_DISPLAY_SETTING, "displayOffsetX") );
            advCategory.put( (i++).toString(), ClientConfigFile.getProperty(ClientConfigFile.CAT_DISPLAY_SETTING, "displayOffsetY") );
            configElements.add(advElement);
            
            field_146292_n.add(chk = new GuiCheckBox(50, 0, 0, "Hello", false));
            hover = new HoverChecker(chk,800);
            entryList.updateScreen();
            

        }
        
        @Override
        protected void func_146284_a(GuiButton button)
        {
            super.func_146284_a(button);

            // GuiConfig gives its Done button id 2000, so the file is saved only after the parent
            // has handled the press.
            if(button.field_146127_k == 2000)
            {
            	ClientConfigFile.Save();
            }
        }

	}
	
	@Override
	public void initialize(Minecraft minecraftInstance) {
		
	}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass() {
		return ClientConfigGUI.class;
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
		// Returning null means no runtime option categories are offered.
		return null;
	}

	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
		return null;
	}

}
