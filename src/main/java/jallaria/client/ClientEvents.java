/*
 * Shows an on-screen list of the entity classes in the loaded client world with their counts. It
 * also draws a vertical marker above each entity of the selected class. Every text-overlay event
 * rebuilds activeEntityList grouped by class and sorted by simple class name, then prints it with
 * the row at entityPointer in the selected colour. The world-render event reuses the last built
 * list for the lines. The static entInc and entDec flags are set from outside and consumed by
 * updatePointer. Nothing happens while entityTextDisplay is 0, and the noLines flag in
 * ClientProxy.fromServer suppresses the lines.
 */
package jallaria.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import jallaria.gfx.RenderShapes;

public class ClientEvents extends Gui {

	int width;
	int height;
	private String[] printData;
	/**
	 * Rebuilt on every overlay event; the world-render event reads whatever the last rebuild left.
	 */
	List<EntityDataElement> activeEntityList = new ArrayList<EntityDataElement>();
	public static boolean entInc = false; //Increment the Entity Pointer.
	public static boolean entDec = false; //Decrement the Entity Pointer.
	/**
	 * Indexes both activeEntityList and printData, which share the same sorted order.
	 */
	private Integer entityPointer = 0; //Entity List Pointer.
	RenderShapes dsp = new RenderShapes();
	
    @SubscribeEvent
    public void evRenderGameOverlayEvent(RenderGameOverlayEvent.Text event) {
    	if(ClientConfigFile.entityTextDisplay != 0)
    		printData();
    }
    
    @SubscribeEvent
    public void evRenderWorldLastEvent(RenderWorldLastEvent event) {
    	if(ClientConfigFile.entityTextDisplay != 0){
    		
    		if(ClientProxy.fromServer == null || !ClientProxy.fromServer.nBT.func_74767_n("noLines")){
	        	// The size check keeps get(entityPointer) in drawEntityLines from running on an
	        	// empty list.
	        	if(this.activeEntityList.size() > 0){
	        		updatePointer();
	    			drawEntityLines();
	        	}
    		}
    	}
    }

    private void drawEntityLines(){ 	
    	Minecraft mc = Minecraft.func_71410_x();
    	
    	double px = mc.field_71439_g.field_70165_t;
    	double py = mc.field_71439_g.field_70163_u;
    	double pz = mc.field_71439_g.field_70161_v;
    	
    	dsp.Push();
    	dsp.Translate(px, py, pz);
        for(Entity ent : mc.field_71441_e.field_72996_f){
        	if(this.activeEntityList.get(this.entityPointer).isEqual(ent))
        		dsp.drawYLine((float)ent.field_70165_t, (float)ent.field_70163_u + ent.func_70047_e()+0.5f, (float)ent.field_70161_v, ClientConfigFile.centerLineLength, ClientConfigFile.entityLineColor);
        }
        dsp.Pop();

    }
    
    private void printData() {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution res = new ScaledResolution(mc);
        width = res.func_78326_a();
        height = res.func_78328_b();

        mc.field_71460_t.func_78478_c();
        
        // The list is rebuilt before the pointer is clamped, so a list that shrank cannot leave
        // the pointer past its end.
        prepareEntityData();
        updatePointer();
        
        int offset=0;
        printEntityData(ClientConfigFile.displayOffsetX, ClientConfigFile.displayOffsetY, offset);       
        
    }
    
    private void updatePointer(){
    	
    	// With noLines set, the pointer is parked at size, one past the last row, so no printed
    	// row matches it and nothing is highlighted; the clamping below is skipped.
    	if(ClientProxy.fromServer != null && ClientProxy.fromServer.nBT.func_74767_n("noLines")){
    		this.entityPointer = this.activeEntityList.size();
    		return;
    	}
    
    	
    	// Incrementing wraps: with 3 entries, pointer 2 becomes 3 and wraps to 0. Decrementing
    	// does not wrap: pointer 0 becomes -1 and is clamped back to 0 below.
    	if(entInc){
    		entInc = false;
    		this.entityPointer++;
    		if(this.entityPointer >= activeEntityList.size() )
    			this.entityPointer = 0;
    	}
    	if(entDec){
    		entDec = false;
    		this.entityPointer--;
    	}
    	
    	if(this.entityPointer < 0)
    		this.entityPointer = 0;
    	// The upper clamp runs only on a non-empty list, so an empty list leaves the pointer at 0.
    	if(activeEntityList.size() > 0)
    		if(this.entityPointer >= activeEntityList.size())
    			this.entityPointer = activeEntityList.size() - 1;
    	
    }
    
    private void printEntityData(int pixlex, int pixely, int liney){
            Minecraft mc = Minecraft.func_71410_x();

            // printData is sized to the entity count but holds one row per class, so the loop
            // stops at the first null slot; each row is drawn liney font-heights below pixely,
            // with liney advancing per row.
            for (int i = 0; i < printData.length && printData[i]!=null; i++) {
                if(i == this.entityPointer)
	                func_73731_b(mc.field_71466_p,
	                		printData[i], pixlex, pixely + (mc.field_71466_p.field_78288_b * liney++), ClientConfigFile.listSelectedTextColor.getRGB());
                else
                	func_73731_b(mc.field_71466_p,
                    		printData[i], pixlex, pixely + (mc.field_71466_p.field_78288_b * liney++), ClientConfigFile.listTextColor.getRGB());
            }
    }
    
    private void prepareEntityData(){
    	boolean found;
    	// Each new class starts an entry at count 1 and inc raises it for each further match, so
    	// three entities of one class and one of another give two entries with counts 3 and 1.
    	activeEntityList.clear();
        Minecraft mc = Minecraft.func_71410_x();
        this.printData = new String[mc.field_71441_e.field_72996_f.size()];
        Integer index = 0;
        
        for(Entity ent : mc.field_71441_e.field_72996_f){
        	found = false;
        	for(EntityDataElement entd : activeEntityList){
        		if(entd.isEqual(ent)){
	        		entd.inc();
	        		found = true;
	        		break;
        		}
        	}

    		if(!found)	
        		activeEntityList.add(new EntityDataElement(ent));
        }
        
        // Sorting by simple class name fixes the row order, so the pointer keeps referring to the
        // same class across frames while the set of classes is unchanged.
        Collections.sort(activeEntityList,new Comparator<EntityDataElement>() {
			public int compare(EntityDataElement  elementOne, EntityDataElement  elementTwo) {
            	return elementOne.name.compareTo(elementTwo.name);
			}
        });
        
        
        for (EntityDataElement entd : activeEntityList){
        	// Every occurrence of Entity is removed from the name, so EntityZombie with count 3
        	// prints as Zombie (3).
        	printData[index++] = entd.name.replace("Entity","") + " (" + entd.count + ")";
        }
    }
    

}
