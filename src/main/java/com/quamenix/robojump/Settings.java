/*
 * Keeps the sound flag and the five best scores in static fields and stores them in an
 * external-storage file: the flag on the first line, then one score per line. Settings.load runs
 * once at start-up, addScore inserts a finished round's score, and save writes after each change.
 */
package com.quamenix.robojump;

import com.badlogic.gdx.Gdx;

public class Settings {
	public static boolean soundEnabled = true;
	public static int[] highscores = new int[] { 0, 0, 0, 0, 0 };
	public final static String file = ".robojump";

	public static void load() {
		try {
			// A file with fewer than six lines, or a line that is not a number, throws and is
			// caught. The fields are only assigned after everything has parsed, so a bad file
			// changes nothing.
			String[] strings = Gdx.files.external(file).readString().split("\n");
			int[] scores = new int[5];
			for (int i = 0; i < 5; i++)
				scores[i] = Integer.parseInt(strings[i + 1]);
			soundEnabled = Boolean.parseBoolean(strings[0]);
			highscores = scores;
		} catch (Throwable e) {
			// A missing or unreadable file leaves the values as they are.
		}
	}

	public static void save() {
		try {
			String s = soundEnabled + "\n";
			for (int i = 0; i < 5; i++)
				s += highscores[i] + "\n";
			// Overwrites the whole file instead of appending.
			Gdx.files.external(file).writeString(s, false);
		} catch (Throwable e) {
		}
	}

	public static void addScore(int score) {
		for (int i = 0; i < 5; i++) {
			// A score equal to one already in the table goes below it, and a score no higher than
			// all five is dropped. For example, 35 into 50, 40, 30, 20, 10 gives 50, 40, 35, 30,
			// 20.
			if (highscores[i] < score) {
				// Shifting from the bottom up overwrites the last entry, which drops the lowest
				// score.
				for (int j = 4; j > i; j--)
					highscores[j] = highscores[j - 1];
				highscores[i] = score;
				break;
			}
		}
	}
}
