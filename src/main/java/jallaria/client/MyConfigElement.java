/*
 * Wraps Forge's ConfigElement for a category or a single property and lets the caller give a
 * display label that replaces the element's own name. Without a label, the base class's name is
 * kept.
 */
package jallaria.client;

import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.StringUtils;

@SideOnly(Side.CLIENT)
public class MyConfigElement extends ConfigElement
{
	protected String label;
	
	public MyConfigElement(ConfigCategory ctgy)
	{
		this(ctgy, null);
	}

    public MyConfigElement(ConfigCategory ctgy, String label)
    {
        super(ctgy);
        this.label= label;
    }

    public MyConfigElement(Property prop)
    {
        this(prop, null);
    }

    public MyConfigElement(Property prop, String label)
    {
        super(prop);
        this.label= label;
    }
    
    @Override
    public String getName()
    {
        // Null and empty labels both fall back to the base name, so passing "" acts like passing
        // no label.
        return StringUtils.isEmpty(label) ? super.getName() : label;
    }
    
}
