/*
 * Drives the plugin end to end through the stub server. Each test feeds console lines on standard
 * input, rewrites config.yml partway through, and compares everything printed. Both tests replace
 * the global System.in and System.out and reuse one config file.
 */
package com.github.quariria.witheralert.core;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest{
	/**
	 * Server.main puts the data folder beside target/classes and names it from plugin.yml, so this
	 * is the file the plugin reads.
	 */
	private File config = new File("target/WitherAlert/config.yml");
	private String build = "spawn WITHER w 0 0 0 BUILD_WITHER\n";
	// Runs the stand-in on target/classes; config.yml becomes edit before the more lines.
	private String run(String lines, String edit, String more) throws Exception{
		// Deleting it keeps one run's edit out of the next run.
		this.config.delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new SequenceInputStream(new ByteArrayInputStream(lines.getBytes()), new SequenceInputStream(new InputStream(){
			public int read() throws IOException{
				// Called once the Scanner reads past lines. Writing here and then returning end of
				// stream makes SequenceInputStream go on to more.
				Files.write(MainTest.this.config.toPath(), edit.getBytes());
				return -1;
			}
		}, new ByteArrayInputStream(more.getBytes()))));
		Server.main(new String[]{"target/classes"});
		// The section sign becomes # so the expected strings stay ASCII.
		return out.toString("UTF-8").replace('\u00a7', '#');
	}
	@Test
	public void allowWitherIsTrueInAnyCase() throws Exception{
		assertEquals("A: o\nA: m\nspawned\n", this.run("", "AllowWither: 'TRUE'\nMessageToMaker: m\nMessageToOthers: o", "join A w 0 0 0\nplace A SKULL\n" + this.build));
	}
	@Test
	public void allJobsThroughTheConsole() throws Exception{
		String out = this.run("join A w 0 0 0 witheralert.notify\njoin B w 1 0 0\njoin C v 0 0 0\nB /wa\nplace B SKULL\nplace A SKULL\nplace C SKULL\nplace B STONE\n" + this.build,
				"AllowWither: no\nWarningMessage: '&e%P'", "/witheralert\n/wa x\n/wa reload\n" + this.build + "spawn WITHER w 0 0 9 BUILD_WITHER\nspawn WITHER w 0 0 0 NATURAL");
		// The regex folds each five-line usage block, which starts with a red Proper, into one
		// help line.
		assertEquals("B: #cYou do not have permission to do that\nA: #cA built a wither!\nB: #cA built a wither!\nC: #cA built a wither!\nA: You built a wither!\nspawned\n"
				+ "CONSOLE: Too few arguments!\nCONSOLE: help\nCONSOLE: help\nCONSOLE: #aWitherAlert reloaded!\nA: #cSorry, wither spawning is currently disabled\nA: #eA\n"
				+ "cancelled\ncancelled\nspawned\n", out.replaceAll("#cProper(.*\n){5}", "help\n"));
	}
}
