// Stand-in for the Bukkit server; main plays its console, one argument a line.
package org.bukkit;

import java.util.*;
import org.bitbucket.pelrerix.sleepPercentage.SleepPercentage;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;

public class Server
{
	private final Map<String, Player> players = new HashMap<>();
	public PluginManager getPluginManager() { return new PluginManager(); }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Prints to standard output instead of sending the message to online players as Bukkit does.
	 */
	public void broadcastMessage( String message ) { System.out.println( message ); }

	public static void main( String[] lines )
	{
		SleepPercentage plugin = new SleepPercentage();
		plugin.onEnable();
		for ( String line : lines )
		{
			String[] words = line.split( " " );
			Player player = plugin.getServer().players.get( words[0] );
			if ( words[0].equals( "join" ) ) plugin.getServer().players.put( words[1], new Player( words[1], List.of( words ).subList( 2, words.length ) ) );
			else if ( words[1].equals( "sleep" ) ) plugin.onBedEnter( new PlayerBedEnterEvent( player ) );
			else if ( words[1].equals( "wake" ) ) plugin.onBedLeave( new PlayerBedLeaveEvent( player ) );
			else plugin.onCommand( player, plugin.getCommand( words[1].substring( 1 ) ), words[1], Arrays.copyOfRange( words, 2, words.length ) );
		}
	}
}
