/*
 * Skips the night once enough online players are in bed, as a Bukkit plugin. Bed-enter events add
 * players to a shared list and bed-leave events remove them. When the feature is on, each entry
 * compares sleepers as a share of online players against a threshold and sets the world time to
 * morning. Two commands flip the feature and change the threshold, storing both in the config that
 * loadConfig reads at enable.
 */
package org.bitbucket.pelrerix.sleepPercentage;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SleepPercentage extends JavaPlugin implements Listener
{
	/**
	 * Order matters: the last entry is announced as the newest sleeper, and the first entry's
	 * world is the one whose time is set.
	 */
	public List<Player> playersSleeping = new ArrayList<Player>();
	private int percentageForSleeping;
	private boolean sleepingEnabled;

	@Override
	public void onEnable()
	{
		loadConfig();
		getServer().getPluginManager().registerEvents( this, this );
		getCommand( "sptoggle" ).setExecutor( this );
		getCommand( "spset" ).setExecutor( this );
		super.onEnable();
	}

	@Override
	public void onDisable()
	{
		super.onDisable();
	}

	@Override
	public boolean onCommand( CommandSender sender, Command cmd, String alias, String[] args )
	{
		if ( cmd.getName().equals( "sptoggle" ) )
		{
			if ( sender.isOp() || sender.hasPermission( "sp.toggle" ) )
			{
				// The flipped value is saved so that loadConfig restores it on the next enable.
				sleepingEnabled = !sleepingEnabled;
				getConfig().set( "sleepingEnabled", sleepingEnabled );
				saveConfig();
				sender.sendMessage( "Toggled Sleep Percentage" );
				return true;
			}
			sender.sendMessage( cmd.getPermissionMessage() );
		}
		if ( cmd.getName().equals( "spset" ) )
		{
			if ( sender.isOp() || sender.hasPermission( "sp.set" ) )
			{
				// A non-numeric or out-of-range argument ends in the catch with an error reply,
				// while a missing argument falls through to the usage text.
				if ( args.length > 0 ) try
				{
					int percent = Integer.parseInt( args[0] );
					if ( percent < 0 || percent > 100 ) throw new Exception();
					else
					{
						percentageForSleeping = percent;
						getConfig().set( "percent", percent );
						saveConfig();
						sender.sendMessage( "Set Percentage to " + args[0] );
						return true;
					}
				}
				catch ( Exception e )
				{
					sender.sendMessage( "\u00A76Number Invalid. Please enter a number 0 - 100" );
					return false;
				}
				sender.sendMessage( cmd.getUsage() );
			}
			else sender.sendMessage( cmd.getPermissionMessage() );
		}
		return false;
	}

	@EventHandler( ignoreCancelled = true )
	public void onBedEnter( PlayerBedEnterEvent event )
	{
		playersSleeping.add( event.getPlayer() );
		// The player is recorded even while the feature is off, so the count is current when it is
		// switched back on.
		if ( sleepingEnabled ) testForSleepPercentage();
	}

	private void testForSleepPercentage()
	{
		int currentTotalPlayers = getServer().getOnlinePlayers().size();
		// For example, 3 sleepers out of 8 online gives 37.5, which is shown as 37 and passes a
		// threshold of 37 or lower.
		float percentage = (float) playersSleeping.size() / currentTotalPlayers * 100.0F;
		getServer().broadcastMessage( "\u00A75"
				+ playersSleeping.get( playersSleeping.size() - 1 ).getDisplayName() + "\u00A76 is now sleeping" );
		getServer().broadcastMessage( "\u00A76Currently " + (int) percentage + "% of players are sleeping out of "
				+ percentageForSleeping + "% needed" );
		if ( percentage >= percentageForSleeping )
		{
			// Enough players are asleep: skip the night to early morning
			playersSleeping.get( 0 ).getWorld().setTime( 1000L );
			// Emptying the list starts the count from zero for the next night.
			playersSleeping.clear();
		}
	}

	@EventHandler
	public void onBedLeave( PlayerBedLeaveEvent event )
	{
		playersSleeping.remove( event.getPlayer() );
	}

	public void loadConfig()
	{
		// Defaults are merged and written out before reading, so both keys have values on a first
		// run.
		getConfig().options().copyDefaults( true );
		saveConfig();
		percentageForSleeping = getConfig().getInt( "percent" );
		sleepingEnabled = getConfig().getBoolean( "sleepingEnabled" );
	}
}
