/*
 * Runs the plugin end to end on the console Server stub. Each test builds a Server, which enables
 * the plugin, and feeds it scripted command lines through Run. It then checks the captured
 * standard output and the config.yml the plugin saved. Reset runs before every test, so the config
 * file, Main.DelayTick and the output buffer start empty each time.
 */
package PelriRen;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.junit.*;

public class MainTest
{
	/**
	 * Relative to the working directory. JavaPlugin builds the same path from the name in
	 * plugin.yml, so the tests read the very file the plugin saves.
	 */
	private static final Path CONFIG = Paths.get("plugins/PelriRen/config.yml");
	private final ByteArrayOutputStream oOut = new ByteArrayOutputStream();

	@Before
	public void Reset() throws Exception
	{
		Files.deleteIfExists(CONFIG);
		// A static field, so without this reset it would carry over between tests run in the same
		// JVM.
		Main.DelayTick = 0;
		System.setOut(new PrintStream(oOut, true, "UTF-8"));
	}

	private String Run(Server oServer, String... lines) throws Exception
	{
		oServer.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		String strOutput = oOut.toString("UTF-8");
		// Draining the buffer here means each assertion sees only its own script's output.
		// TimerGivesItems relies on the buffer being empty after its Run.
		oOut.reset();
		return strOutput;
	}
	private static String Repeat(String line, int times) { return String.join("\n", Collections.nCopies(times, line)); }
	private static String Config() throws Exception { return new String(Files.readAllBytes(CONFIG), "UTF-8"); }

	@Test
	public void EnableWritesDefaults() throws Exception
	{
		Run(new Server(), "stop");
		assertEquals("FallDamageTimeCycle: 'true'\nSecondsBetweenRandomBlocks: '8'\nBlockBreakRandomEffects: 'true'\nLogDebugEntries: 'true'\n", Config());
	}

	@Test
	public void SetConfigStoresWords() throws Exception
	{
		String out = Run(new Server(), "setConfig Motd Hello there", "setConfig Title");
		assertTrue(out.contains("§aConfig value set successfully!\n/setConfig <key> <value>"));
		assertTrue(Config().endsWith("Motd: Hello there\n"));
	}

	@Test
	public void TimerGivesItems() throws Exception
	{
		Server oServer = new Server();
		// The waits total 9 + 3 + 5 seconds, which Server turns into 340 scheduler ticks.
		String out = Run(oServer, "join Alex", "join Steve", "setConfig SecondsBetweenRandomBlocks x", "wait 9", "setConfig SecondsBetweenRandomBlocks 3", "wait 3", "setConfig SecondsBetweenRandomBlocks 0", "wait 5");
		assertEquals(6, out.split("(Alex|Steve) receives").length - 1);
		// Ticked directly, outside Run, so any printed line here would mean a timer or log still
		// runs after the last setting.
		for(int x = 0; x < 100; x++)
			oServer.getScheduler().tick();
		assertEquals(0, oOut.size());
	}

	@Test
	public void BlockBreakEffects() throws Exception
	{
		String out = Run(new Server(), "join Alex", Repeat("break Alex STONE", 100));
		assertTrue(out.contains("STONE drops at Alex\nAlex hears BLOCK_NOTE_PLING"));
		assertTrue(out.matches("(?s).*turns to AIR\nAlex hears ENTITY_WITCH_AMBIENT\nAlex gets \\w+ level 2 for 100 ticks.*"));
		assertTrue(out.contains("turns to AIR\nAlex hears ENTITY_LEASHKNOT_BREAK"));
		out = Run(new Server(), "join Alex", "setConfig BlockBreakRandomEffects false", Repeat("break Alex STONE", 50));
		assertFalse(out.contains("hears") || out.contains("AIR"));
	}

	@Test
	public void FallCyclesTime() throws Exception
	{
		String out = Run(new Server(), "join Alex", "fall Alex", "fall Alex");
		// World.setTime reduces modulo 24000, so a value of 24000 prints as 0.
		assertTrue(out.contains("now 12000\nENTITY_WOLF_HOWL plays at Alex\nThe time of day is now 0\nENTITY_WOLF_HOWL"));
		assertFalse(Run(new Server(), "join Alex", "setConfig FallDamageTimeCycle false", "fall Alex").contains("time of day"));
	}

	@Test
	public void PlaceSpawnsSilverfish() throws Exception
	{
		// Each repeat becomes two console lines, place Steve then x, so places alternate with
		// Unknown command. Five spawns in a row would mean a single place spawned five.
		String out = Run(new Server(), "join Steve", Repeat("place Steve\nx", 100));
		assertTrue(out.contains("Unknown command\nA SILVERFISH spawns at Steve\n"));
		assertFalse(out.matches("(?s).*(A SILVERFISH spawns at Steve\n){5}.*"));
		assertTrue(Config().contains("BlockPlaceSpawnSilverfish: 'true'"));
		assertFalse(Run(new Server(), "join Steve", "setConfig BlockPlaceSpawnSilverfish false", Repeat("place Steve", 50)).contains("SILVERFISH"));
	}

	@Test
	public void EatPlaysMobSound() throws Exception
	{
		assertTrue(Run(new Server(), "join Steve", "eat Steve").contains("Steve hears ENTITY_"));
	}

	@Test
	public void LoggerConfig() throws Exception
	{
		Server oServer = new Server();
		Logger.WriteConfigValue("Motd", "&aHi");
		// Reading turns & codes into §. A missing key stores its default with § written back as &.
		assertEquals("§aHi", Logger.GetConfigValue("Motd", "x"));
		assertEquals("§bNew", Logger.GetConfigValue("Title", "§bNew"));
		assertTrue(Config().contains("Title: '&bNew'"));
		Logger.RemoveConfigValue("Motd");
		assertFalse(Config().contains("Motd"));
		// The value is changed only on disk, so the plugin sees it only after ReloadConfig. With
		// debug logging off, stop must not log the timer removal.
		Files.write(CONFIG, "LogDebugEntries: 'false'\n".getBytes());
		Logger.ReloadConfig();
		assertFalse(Run(oServer, "stop").contains("Removing one second timer"));
	}
}
