// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	private final Server server = new Server();
	private final FileConfiguration config = new FileConfiguration();
	private final Map<String, Map<String, Map<String, String>>> pluginYml = new Yaml().load( getClass().getResourceAsStream( "/plugin.yml" ) );
	public void onEnable() { }
	public void onDisable() { }
	public boolean onCommand( CommandSender sender, Command command, String label, String[] args ) { return false; }
	public Server getServer() { return server; }
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { }
	/**
	 * An undeclared name yields a Command with a null entry, where Bukkit returns null.
	 */
	public Command getCommand( String name ) { return new Command( name, pluginYml.get( "commands" ).get( name ) ); }
}
