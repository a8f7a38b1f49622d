/*
 * Client-side settings store backed by a Forge Configuration file in the config folder. Init loads
 * the file and wipes every category when the stored fileRevision is older than 0.1.0. It then
 * reads the display mode and calls Save. Save writes the in-memory display mode back, rereads the
 * remaining settings with their defaults and ranges, and writes the file only if something
 * changed. The static fields are read directly by the overlay renderer, and the lookup helpers
 * hand properties to the config GUI.
 */
package jallaria.client;

import java.awt.Color;
import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import jallaria.JallaRia;
import jallaria.util.Revision;

@SideOnly(Side.CLIENT)
public class ClientConfigFile {

	public static String CAT_MOD_SETTING = "mod setting";
	public static String CAT_DISPLAY_SETTING = "display setting";
	public static String CAT_LINE_LENGTH = "line length";
	public static String CAT_TEXT_COLOR = "text color";
	public static String CAT_LINE_COLOR = "line color";
	public static String CAT_AREA_COLOR = "area color";
	public static String CAT_DISPLAY_LOCATION = "display location";
    /**
     * Written into the file after a reset; Init compares against its own 0.1.0 literal, so the two
     * must be changed together.
     */
    public static Revision curRevision = new Revision( "0.1.0" );
    public static Revision fileRevision;
    /**
     * Set only by the reset branch in Init and never cleared here.
     */
    public static boolean wasReset = false;
	
    public static final Configuration file = new Configuration(new File(Minecraft.func_71410_x().field_71412_D, "config/" + JallaRia.MODID + ".cfg"));

	public static Integer entityTextDisplay = 0;
	public static Integer centerLineLength = 0;
	public static Integer displayOffsetX = 0;
	public static Integer displayOffsetY = 0;
	public static Color entityLineColor = Color.YELLOW;
	public static Color listTextColor = Color.YELLOW;
	public static Color listSelectedTextColor = Color.RED;
	
	public static void Init() {
		file.load();
		
		// Get the File Revision if any.
		fileRevision = new Revision( file.getString("fileRevision", CAT_MOD_SETTING, "0.0.0", CAT_MOD_SETTING) );
		
		// Currently is using the latest revision?
		Revision rev = new Revision("0.1.0");
		if( fileRevision.isLessThan(rev) ) {
			//Reset the file.
			for( String s : file.getCategoryNames() ){
				file.removeCategory( new ConfigCategory(s) );
			}
			wasReset = true;
			// Set the revision to the latest per this file.
			file.get(CAT_MOD_SETTING, "fileRevision", curRevision.sRev).set(curRevision.sRev);
		}
		

		// getInt clamps the stored value into 0 to 6; a value of 0 switches off both the list and
		// the lines in ClientEvents.
		entityTextDisplay = file.getInt("entityTextDisplay", CAT_DISPLAY_SETTING, entityTextDisplay, 0, 6, CAT_DISPLAY_SETTING);

		Save();
	}

	public static void Save() {

		// The in-memory display mode is written first, so a change made at runtime counts toward
		// the hasChanged check below.
		file.get(CAT_DISPLAY_SETTING, "entityTextDisplay", entityTextDisplay).set(entityTextDisplay);
	
		// The 1 to 32 limits are attached to the property for the config GUI, and the default is
		// 4; the value is read back with getInt.
		centerLineLength = file.get(CAT_LINE_LENGTH, "centerLineLength", 4, CAT_LINE_LENGTH, 1, 32).getInt();
		// The offsets default to the current in-memory values, which are 0 on a first run.
		displayOffsetX = file.get(CAT_DISPLAY_SETTING, "displayOffsetX", displayOffsetX, CAT_DISPLAY_SETTING, 0, Integer.MAX_VALUE).getInt();
		displayOffsetY = file.get(CAT_DISPLAY_SETTING, "displayOffsetY", displayOffsetY, CAT_DISPLAY_SETTING, 0, Integer.MAX_VALUE).getInt();
		// Colours are stored as uppercase hex RGB without alpha: YELLOW's getRGB 0xFFFFFF00 masked
		// with 0xFFFFFF gives FFFF00. Reading parses base 16 into an opaque Color, and a non-hex
		// value in the file makes parseInt throw.
		entityLineColor = new Color( Integer.parseInt(file.get(CAT_LINE_COLOR, "entityLineColor", Integer.toHexString(entityLineColor.getRGB()& 0xFFFFFF).toUpperCase(), CAT_LINE_COLOR).getString(), 16));
		
		listTextColor = new Color( Integer.parseInt( file.get(CAT_TEXT_COLOR, "listTextColor", Integer.toHexString(listTextColor.getRGB() & 0xFFFFFF).toUpperCase(), CAT_TEXT_COLOR).getString(), 16));
		listSelectedTextColor = new Color( Integer.parseInt( file.get(CAT_TEXT_COLOR, "listSelectedTextColor", Integer.toHexString(listSelectedTextColor.getRGB() & 0xFFFFFF).toUpperCase(), CAT_TEXT_COLOR).getString(), 16));
				
		if (file.hasChanged()) {
			file.save();
		}
	}

	/**
	 * Both element helpers wrap the category or property in MyConfigElement with the given label,
	 * for use in the config GUI list.
	 */
	public static ConfigElement getElementByCategory(String category, String label) {
		ConfigCategory cat = file.getCategory(category);
		return new MyConfigElement(cat, label);
	}

	public static ConfigElement getElementByProperty(String category, String property, String label) {
		Property prop = file.getCategory(category).get(property);
		return new MyConfigElement(prop, label);
	}

	public static Property getProperty(String category, String property) {
		return file.getCategory(category).get(property);
	}
}
