/*
 * Holds NBT data both as the string form sent over the wire and as a compound tag; StringToNBT
 * parses nbtString into nBT.
 */
package jallaria.message;

import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;

public class NBTMessageData
{
	public String nbtString;
	public NBTTagCompound nBT;
	
	public NBTMessageData()
	{
		nBT = new NBTTagCompound();
	}
	
	public NBTMessageData(NBTTagCompound data)
	{
		nBT = data;
	}
	
	public void StringToNBT()
	{
		// A null string sets nBT to null; a parse failure prints the trace and leaves nBT
		// unchanged.
		if(nbtString!=null)
		{
			try
			{
				nBT = JsonToNBT.func_180713_a(nbtString);
			}
			catch (NBTException e)
			{
				e.printStackTrace();
			} 
		}
		else nBT = null;
	}
}
