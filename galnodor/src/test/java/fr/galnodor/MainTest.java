/*
 * Runs the plug-in on the stub server and checks what it prints. run feeds command lines to
 * Bukkit.main through standard input, with the plug-in loaded from target/classes and players
 * Steve (ping 10) and Alex (ping 42), and returns the captured output. The config test deletes and
 * then rewrites the plug-in's config file between runs.
 */
package fr.galnodor;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	private final Path config = Paths.get("plugins/UltraCommands/config.yml");

	private String run(String input) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] { "target/classes", "Steve:10", "Alex:42" });
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	@Test
	public void messagesComeFromTheConfigWrittenOnce() throws Exception {
		Files.deleteIfExists(config);
		assertEquals("[UltraCommands] Enable !\n[InfoServer] Enable !\n[Steve] §aSteve, IP : §bplay.example.org\n"
				+ "[UltraCommands] Disable !\n[InfoServer] Disable !\n", run("Steve ip"));
		// Overwriting the file between runs shows the message is read from disk.
		Files.write(config, "tsmessage: '&cEdited %PLAYER%'".getBytes());
		assertTrue(run("Alex ts").contains("[Alex] §cEdited Alex"));
	}

	@Test
	public void infoReportsAnOnlinePlayerOrSaysItIsNot() throws Exception {
		String out = run("Steve info Alex\nSteve info Notch\nSteve info\nCONSOLE info Alex");
		assertTrue(out.contains("[Steve] §cPing: §942"));
		assertTrue(out.contains("Le joueur Notch n'est pas en ligne"));
		assertTrue(out.contains("[Steve] /info <joueur>\n§cServer"));
	}

	@Test
	public void tpsFollowsTheTicks() throws Exception {
		for (int i = 0; i < 20; i++) {
			new Lag().run();
			Thread.sleep(60);
		}
		// Each sleep is at least 60 ms, so the 19 intervals give at most 1000/60, about 16.7 ticks
		// per second.
		assertTrue(Lag.getTPS() > 0 && Lag.getTPS() <= 1000 / 60.0);
	}
}
