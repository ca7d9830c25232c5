package net.altevo.troll.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/**
 * Each job of the plugin, loaded by the stand-in server from its plugin.yml and driven by console lines.
 * Steve is an op, Alex is not.
 */
public class UnlimitedTrollTest {
	
	/**
	 * Read from the plugin's Messages, so expectations follow whatever prefix the plugin prints.
	 */
	private static final String P = Messages.getPrefix();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	
	@Before
	public void start() throws Exception {
		// The stream flushes on every line, so all that was printed is in out when run reads it;
		// the path is relative to the working directory.
		server = new Server(new File("target/classes"), new PrintStream(out, true, "UTF-8"));
		// Joining with op makes the stub grant Steve every permission; Alex has none. Both join
		// lines land in the buffer, which is why several tests begin with an empty run().
		server.run("join Steve op");
		server.run("join Alex");
	}
	
	/** Feeds the console lines and answers all that the server printed since the last call. */
	private String run(String... lines) throws Exception {
		for(String line : lines) {
			server.run(line);
		}
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}
	
	/** The hack message's steps reach Alex at their ticks and not a tick sooner. */
	private void assertHackSteps(int lastStep) throws Exception {
		// Ticks count from the start of the hack, tick 0 in both callers since neither runs a tick
		// line first; only the last step differs, 440 by command and 340 by item click.
		int[] due = {60, 80, 100, 140, 160, 180, 200, 240, lastStep};
		String[] text = {"§4Hack Status §e1%", "§4Hack Status §e12%", "§4Hack Status §e28%", "§4Hack Status §e41%", "§4Hack Status §e50%",
				"§4Hack Status §e68%", "§4Hack Status §e78%", "§a§lCOMPLETE 100%", "§a§lThe Server installed suicefully the virus!"};
		int now = 0;
		for(int i = 0; i < due.length; i++) {
			// For the first step, tick 59 must print nothing, then tick 1 reaches 60 and must
			// print the 1% line; for the second, now is 60, so tick 19 and then tick 1 reaching
			// 80.
			assertEquals("", run("tick " + (due[i] - now - 1)));
			// The trailing newline makes the match cover the whole chat line, so a longer message
			// with the same start fails.
			assertTrue(run("tick 1").contains("Alex chat: " + text[i] + "\n"));
			now = due[i];
		}
		// A long quiet stretch afterwards shows no step is left over or scheduled twice.
		assertEquals("", run("tick 1000"));
	}
	
	@Test
	public void loadsAndUnloads() throws Exception {
		String printed = run("stop");
		// The buffer still holds the enable output and the join lines, so the loaded line coming
		// first shows onEnable printed before anyone joined.
		assertTrue(printed.startsWith("console: " + P + "§aloaded!\n"));
		assertTrue(printed.endsWith("console: " + P + "§cunloaded!\n"));
	}
	
	@Test
	public void trollModeToggles() throws Exception {
		run();
		assertEquals("Steve chat: §7The Troll-Mode is §aon§7!\nSteve game mode CREATIVE\nAlex stops seeing Steve\n", run("Steve /troll"));
		assertEquals("Steve chat: §7The Troll-Mode is §coff§7!\nSteve game mode SURVIVAL\nAlex starts seeing Steve\n", run("Steve /troll"));
	}
	
	@Test
	public void vanishAndShow() throws Exception {
		// Entering Troll-Mode hides Steve, so show runs first to leave him visible before vanish
		// is tested.
		run("Steve /troll", "Steve /troll show");
		assertEquals("Alex stops seeing Steve\nSteve chat: " + P + "§aYou're now in vanish!\n", run("Steve /troll vanish"));
		assertEquals("Alex starts seeing Steve\nSteve chat: " + P + "§aYou're now visible!\n", run("Steve /troll show"));
	}
	
	@Test
	public void hackMessage() throws Exception {
		run("Steve /troll");
		String printed = run("Steve /troll hm");
		assertTrue(printed.contains("Alex hears WITHER_SHOOT\nAlex chat: §f[Server] Transfer Datas to 123.382.938.21\n"));
		// Counts matches by splitting: 2 matches give 3 pieces; every printed line ends with a
		// newline, so split never drops a trailing empty piece.
		assertEquals(2, printed.split("Steve hears LEVEL_UP").length - 1);
		assertHackSteps(440);
	}
	
	@Test
	public void helpPages() throws Exception {
		run("Steve /troll");
		assertTrue(run("Steve /troll help").contains("Steve chat: §a/troll help2 - Second list.\n"));
		assertTrue(run("Steve /troll help2").contains("Steve chat: §c/troll change [Player1] [Player2] - Change the positions of two players.\n"));
	}
	
	@Test
	public void fireballCommand() throws Exception {
		run("Steve /troll");
		assertEquals("Steve slot 0: STICK \"§6Fireball §cStick\" lore [§aRightclick] enchantments {FIRE_ASPECT=2}\n", run("Steve /troll fireball"));
	}
	
	@Test
	public void allItemsCommand() throws Exception {
		run("Steve /troll");
		assertEquals("Steve slot 4: NETHER_STAR \"§bItem Collection\"\n", run("Steve /troll allitems"));
	}
	
	@Test
	public void fakeban() throws Exception {
		run("Steve /troll");
		// The lower-case name still finds Alex because the stub's getPlayer ignores case.
		assertEquals("Alex kicked: §cYOU ARE BANNED FOR §4PERMANENT §c! §eREASON: HACKING\n", run("Steve /troll fakeban alex"));
		// The kick removed Alex from the online players, so the second ban finds him offline.
		assertEquals("Steve chat: " + P + "§eAlex§cis offline!\n", run("Steve /troll fakeban Alex"));
	}
	
	@Test
	public void crash() throws Exception {
		run("Steve /troll");
		assertEquals("Alex kicked: §fInternal exception: java.net.SocketException: Connection reset\nSteve chat: " + P + "§bAlex §awas crashed!\n",
				run("Steve /troll crash Alex"));
		assertEquals("Steve chat: " + P + "§eBob§cis offline!\n", run("Steve /troll crash Bob"));
	}
	
	@Test
	public void fakeowner() throws Exception {
		run("Steve /troll");
		// Alex is not op, so he gets the fake op line; Steve already is op and gets the fake de-op
		// instead.
		assertEquals("Alex chat: §7§o[Server:Alex is now opperator.]\nSteve chat: §e§oFake OP send!\n", run("Steve /troll fakeowner Alex"));
		assertEquals("Steve chat: §7§o[Server: De-Opped Steve.]\nSteve chat: §e§oFake DeOP was send, while the player had already OP.\n",
				run("Steve /troll fakeowner Steve"));
		assertEquals("Steve chat: " + P + "§eBob§cis offline!\n", run("Steve /troll fakeowner Bob"));
	}
	
	@Test
	public void freezeHoldsThePlayer() throws Exception {
		run("Steve /troll");
		assertEquals("Steve chat: " + P + "§bThe Player was freeze!\n", run("Steve /troll freeze Alex"));
		// The move is cancelled, so Alex stays at the join spot 0 64 0.
		assertEquals("Alex held at 0.0 64.0 0.0\n", run("move Alex 5 64 5"));
		assertEquals("Steve chat: " + P + "§bThe Player was unfreeze!\n", run("Steve /troll freeze Alex"));
		assertEquals("Alex moves to 5.0 64.0 5.0\n", run("move Alex 5 64 5"));
		assertEquals("Steve chat: " + P + "§eBob§cis offline!\n", run("Steve /troll freeze Bob"));
	}
	
	@Test
	public void changeSwapsPlaces() throws Exception {
		run("Steve /troll", "move Alex 5 64 5");
		// Alex was moved first so the spots differ; Alex landing on Steve's old 0 64 0 shows both
		// locations are read before either teleport, else Alex would get 5 64 5.
		assertEquals("Steve teleported to 5.0 64.0 5.0\nAlex teleported to 0.0 64.0 0.0\nAlex hears ENDERMAN_TELEPORT\nAlex chat: §dWUUUP\n"
				+ "Steve hears ENDERMAN_TELEPORT\nSteve chat: §dWUUUP\n", run("Steve /troll change Alex Steve"));
		assertEquals("Steve chat: " + P + "§cOne of these players is offline!\n", run("Steve /troll change Alex Bob"));
	}
	
	@Test
	public void commandChecks() throws Exception {
		run();
		// The line starts with a slash, so the console sends it, not a player.
		assertEquals("console: " + P + "Only a player can execute this command!\n", run("/troll"));
		assertEquals("Alex chat: §8[§6System§8] §cNo Permissions!\n", run("Alex /troll"));
		for(String args : new String[] {"vanish", "freeze Alex", "change Alex Steve"}) {
			String printed = run("Steve /troll " + args);
			// Steve never entered Troll-Mode here, so each subcommand is refused with one line;
			// printed is the failure message.
			assertTrue(printed, printed.startsWith("Steve chat: " + P + "§8You aren't in §cTroll-Mode") && printed.split("\n").length == 1);
		}
		// Four arguments get the help hint even though Steve is not in Troll-Mode.
		assertEquals("Steve chat: " + P + "Use /troll help!\n", run("Steve /troll a b c d"));
	}
	
	@Test
	public void tabCompletes() throws Exception {
		run();
		// The trailing space leaves an empty last argument, since the server keeps trailing
		// empties for tab lines, so the first-argument list comes back with nothing typed.
		assertEquals("Steve completions: [help, help2, show, vanish, freeze, fireball, crash, fakeban, hackmessage, fakeowner, allitems, change, "
				+ "fakefriend, fakeparty]\n", run("tab Steve /troll "));
		// Only Alex's name starts with a, ignoring case, so Steve is left out.
		assertEquals("Steve completions: [Alex]\n", run("tab Steve /troll freeze a"));
	}
	
	@Test
	public void sticksLaunchProjectiles() throws Exception {
		// Puts the fireball stick in slot 0 and the star in slot 4, opens the item collection and
		// clicks slot 5, which puts the wither stick in slot 1.
		run("Steve /troll", "Steve /troll fireball", "Steve /troll allitems", "use Steve 4", "click Steve 5");
		assertEquals("Steve launches Fireball\n", run("use Steve 0"));
		assertEquals("Steve launches WitherSkull\n", run("use Steve 1"));
		assertEquals("", run("use Steve 0 left"));
		// Leaving Troll-Mode makes the sticks do nothing.
		run("Steve /troll");
		assertEquals("", run("use Steve 0"));
	}
	
	@Test
	public void netherStarOpensItemCollection() throws Exception {
		run("Steve /troll", "Steve /troll allitems");
		assertEquals("Steve opens \"§bItem Collection\": 1 STICK \"§eFireball\", 3 NAME_TAG \"§4Hack Message\", 4 ENCHANTMENT_TABLE \"§6Change Gamemode\", "
				+ "5 BLAZE_ROD \"§9Wither §bShooter\", 7 COAL \"§8[§cComming Soon§8]\"\n", run("use Steve 4"));
	}
	
	@Test
	public void itemCollectionClicks() throws Exception {
		run("Steve /troll", "Steve /troll allitems", "use Steve 4");
		// Slot -999 makes the stub pass a null current item; the click must still be cancelled
		// without an error.
		assertEquals("Steve click cancelled\n", run("click Steve -999"));
		assertEquals("Steve slot 0: STICK \"§6Fireball §cStick\" lore [§aRightclick] enchantments {FIRE_ASPECT=2}\nSteve click cancelled\n", run("click Steve 1"));
		assertEquals("Steve slot 1: BLAZE_ROD \"§9Wither §bStick\" lore [§aRightclick] enchantments {FIRE_ASPECT=2}\nSteve click cancelled\n", run("click Steve 5"));
		assertTrue(run("click Steve 3").contains("Alex chat: §f[Server] Transfer Datas to 123.382.938.21\n"));
		// No tick ran earlier in this test, so the hack's ticks again count from 0.
		assertHackSteps(340);
		assertEquals("Steve opens \"§6Select Gamemode!\": 1 DIAMOND_SWORD \"§2Select Gamemode §lSurvival\", 4 EMERALD_BLOCK \"§dSelect Gamemode §lCreative\", "
				+ "7 ENDER_PORTAL_FRAME \"§fSelect Gamemode §lSpectator\", 8 BARRIER \"§cBack\"\nSteve click cancelled\n", run("click Steve 4"));
	}
	
	@Test
	public void selectGamemodeClicks() throws Exception {
		run("Steve /troll", "Steve /troll allitems", "use Steve 4", "click Steve 4");
		assertEquals("Steve game mode SURVIVAL\nSteve click cancelled\n", run("click Steve 1"));
		assertEquals("Steve game mode CREATIVE\nSteve click cancelled\n", run("click Steve 4"));
		assertEquals("Steve game mode SPECTATOR\nSteve click cancelled\n", run("click Steve 7"));
		// The barrier slot plays the door sound, then reopens the item collection.
		assertTrue(run("click Steve 8").startsWith("Steve hears DOOR_CLOSE\nSteve opens \"§bItem Collection\": 1 STICK"));
	}
	
	@Test
	public void titleManagerSendsTitle() throws Exception {
		run();
		// Bukkit.getPlayer reaches the server made in start.
		Main.getInstance().getTitleManager().sendTitle(Bukkit.getPlayer("Alex"), "§6Hi", "§7there", 10, 20, 70);
		// The times packet comes before the title and subtitle; the expected text pins 20 as fade
		// out and 70 as stay.
		assertEquals("Alex shown title times: fade in 10, stay 70, fade out 20\nAlex shown title: §6Hi\nAlex shown subtitle: §7there\n", run());
	}
}
