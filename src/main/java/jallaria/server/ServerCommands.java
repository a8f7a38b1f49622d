/*
 * Defines the server command entitynolines. It sets the server's noLines setting from its first
 * argument, saves it, and raises ServerEvents.isChange so the settings are later sent to players.
 */
package jallaria.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class ServerCommands implements ICommand
{
    private List<String> aliases;
 
    public ServerCommands()
    {
    	aliases = new ArrayList<String>();
    	// The only alias is the same as the command's primary name.
    	aliases.add("entitynolines");
    }
 
    @Override
    public int compareTo(ICommand arg0) 
    {
        // Orders commands by their name strings.
        return this.func_71517_b().compareTo(arg0.func_71517_b());
    }
 
    @Override
    public String func_71517_b() 
    {
        return "entitynolines";
    }

    @Override
    public String func_71518_a(ICommandSender sender) 
    {
        return "entitynolines <text>";
    }
 
    @Override
    public List<String> func_71514_a() 
    {
        return this.aliases;
    }
 
    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // With no arguments nothing changes. Boolean.parseBoolean returns true only for "true",
        // ignoring case, so any other text such as "yes" sets noLines to false.
        if (args.length > 0)
        {
        	ServerProxy.config.noLines = Boolean.parseBoolean(args[0]);
        	ServerProxy.config.Save();
        	ServerEvents.isChange = true;
        }
    }
 
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
    {
    	// Allowed only when the sender's func_70003_b check passes with level 4 and "tp".
    	if(sender.func_70003_b(4, "tp")) return true;
    	else return false;
    }


    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos)
    {
    	// No tab completions are offered.
    	return null;
    }


	@Override
	public boolean func_82358_a(String[] args, int index) 
	{
		return false;
	}
}
