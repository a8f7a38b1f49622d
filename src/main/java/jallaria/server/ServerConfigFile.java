package jallaria.server;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ServerConfigFile 
{
    public boolean noLines = false;
	public Configuration File;
	
	public ServerConfigFile()
	{
		File = new Configuration(new File("config/jallaria_server.cfg"));
		File.load();
		// The setting falls back to false when the entry is absent. The Save call then writes the
		// entry, so the first run creates it.
		noLines = File.get("Client Config", "No Lines", noLines).getBoolean(noLines);
		Save();
	}
	
	public void Save()
	{
	   File.get("Client Config", "No Lines", noLines).set(noLines);
       if(File.hasChanged()) File.save();
	}
	
}
