/*
 * JUnit tests that script console lines through the stubbed server and match the plugin's printed
 * output against regular expressions.
 */
package org.bitbucket.pelrerix.sleepPercentage;

import static org.junit.Assert.*;
import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class SleepPercentageTest
{
	/**
	 * Swaps System.out for a buffer while Server.main runs, so the returned text is everything the
	 * plugin printed.
	 */
	private String run( String... lines )
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut( new PrintStream( out ) );
		Server.main( lines );
		System.setOut( console );
		return out.toString();
	}

	@Test
	public void bedsCountOnlyPlayersInBedAndSkipTheNight()
	{
		// After a's sleep and wake only b is in bed, so 1 of 3 gives 33%; c makes 2 of 3, 66%,
		// which passes 50% and sets the time.
		String out = run( "join a", "join b", "join c", "a sleep", "a wake", "b sleep", "c sleep" );
		assertTrue( out.matches( "(?s).*a.6 is.*33%.*b.6 is.*33%.*c.6 is.*66%.*out of 50% needed\nTime set to 1000\n" ) );
	}

	@Test
	public void commandsNeedPermissionAndANumberFrom0To100()
	{
		// d was joined with no permissions; the regex ends at the toggle message, so e's later
		// sleep must print nothing.
		String out = run( "join d", "d /sptoggle", "d /spset 5", "join e sp.toggle sp.set", "e /spset 101", "e /spset", "e /spset 0", "e /sptoggle", "e sleep" );
		assertTrue( out.matches( "(?s)d> You need sp.toggle\nd> You need sp.set\ne> .6Number Invalid.*\ne> /spset <0-100>\ne> Set Percentage to 0\ne> Toggled Sleep Percentage\n" ) );
	}
}
