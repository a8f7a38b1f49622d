// Stand-in for Forge's ModMetadata: what the mod tells about itself.
package net.minecraftforge.fml.common;

import java.util.List;

public class ModMetadata {
	public String modId, name, version, description, url, credits, logoFile;
	public List<String> authorList;
}
