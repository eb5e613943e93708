// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.*;

public record Command( String name, Map<String, String> entry )
{
	public String getName() { return name; }
	public String getUsage() { return entry.get( "usage" ); }
	public String getPermissionMessage() { return entry.get( "permission-message" ); }
	/**
	 * Ignores the executor, unlike Bukkit's PluginCommand, which dispatches commands to it.
	 */
	public void setExecutor( Object executor ) { }
}
