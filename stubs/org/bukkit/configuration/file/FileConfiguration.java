// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> values = new HashMap<>();
	public FileConfiguration options() { return this; }
	public void set( String path, Object value ) { values.put( path, value ); }
	/**
	 * A missing path throws here, where Bukkit returns 0.
	 */
	public int getInt( String path ) { return (Integer) values.get( path ); }
	public boolean getBoolean( String path ) { return (Boolean) values.get( path ); }
	public void copyDefaults( boolean copy ) { if ( copy ) new Yaml().<Map<String, Object>>load( getClass().getResourceAsStream( "/config.yml" ) ).forEach( values::putIfAbsent ); }
}
