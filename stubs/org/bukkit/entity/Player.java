// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player( String name, List<String> permissions ) implements CommandSender
{
	public boolean isOp() { return permissions.contains( "op" ); }
	/**
	 * Ops get no implied permissions here, unlike Bukkit.
	 */
	public boolean hasPermission( String permission ) { return permissions.contains( permission ); }
	public void sendMessage( String message ) { System.out.println( name + "> " + message ); }
	public String getDisplayName() { return name; }
	public World getWorld() { return new World(); }
}
