/*
 * Loads noLines from config/jallaria_server.cfg, defaulting to false; Save writes it back and
 * saves the file only when Forge reports a change.
 */
package jallaria.server;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ServerConfigFile 
{
    public boolean noLines = false;
	public Configuration file;
	
	public ServerConfigFile()
	{
		file = new Configuration(new File("config/jallaria_server.cfg"));
		file.load();
		noLines = file.get("Client Config", "No Lines", noLines).getBoolean(noLines);
		// Saving right after loading writes the default into a new or incomplete file.
		Save();
	}
	
	public void Save()
	{
	   file.get("Client Config", "No Lines", noLines).set(noLines);
       if(file.hasChanged()) file.save();
	}
	
}
