/*
 * Groups the entities of one runtime class for the entity list. It holds the class, its simple
 * name, a count starting at 1, and an NBT snapshot written from the first entity only.
 */
package jallaria.client;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;

public class EntityDataElement {

	public Class<? extends Entity> type;
	public String name = "";
	public NBTTagCompound nbt = new NBTTagCompound();
	public Integer count=0;
	
	public EntityDataElement(Entity ent){
		count = 1;
		type = ent.getClass();
		name = ent.getClass().getSimpleName();
		ent.func_189511_e(nbt);

	}
	
	/**
	 * Matches by exact class, so a subclass counts as a separate entry.
	 */
	public boolean isEqual(Entity ent){
		if(ent.getClass().equals(this.type))
			return true;
		else
			return false;
	}
	
	public void inc(){
		count++;
	}
}
