/*
 * Tests the score table and the save and load round trip against a real external-storage file in a
 * temporary home folder.
 */
package com.quamenix.robojump;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;

public class SettingsTest {

	@BeforeClass
	public static void externalStorageInATemporaryFolder() throws Exception {
		// LwjglFiles reads user.home once, when it loads.
		System.setProperty("user.home", Files.createTempDirectory("robojump").toString());
		// Must run after the property is set, so the files are written to the temporary folder.
		Gdx.files = new LwjglFiles();
	}

	@Before
	public void setUp() {
		// Each test starts with no saved file and the same known table and sound flag.
		Gdx.files.external(Settings.file).delete();
		Settings.highscores = new int[] { 50, 40, 30, 20, 10 };
		Settings.soundEnabled = true;
	}

	@Test
	public void addScorePutsAScoreInItsPlaceAndDropsTheLowest() {
		Settings.addScore(35);
		assertArrayEquals(new int[] { 50, 40, 35, 30, 20 }, Settings.highscores);
		// 5 is below every entry, so the table stays the same.
		Settings.addScore(5);
		assertArrayEquals(new int[] { 50, 40, 35, 30, 20 }, Settings.highscores);
	}

	@Test
	public void saveThenLoadGivesBackTheScoresAndTheSoundSetting() {
		Settings.soundEnabled = false;
		Settings.save();
		// The fields are cleared so that only load can restore the saved values.
		Settings.highscores = new int[5];
		Settings.soundEnabled = true;
		Settings.load();
		assertArrayEquals(new int[] { 50, 40, 30, 20, 10 }, Settings.highscores);
		assertFalse(Settings.soundEnabled);
	}

	@Test
	public void aMissingFileKeepsTheValues() {
		// No file was written since setUp deleted it, so load has nothing to read.
		Settings.load();
		assertArrayEquals(new int[] { 50, 40, 30, 20, 10 }, Settings.highscores);
		assertTrue(Settings.soundEnabled);
	}
}
