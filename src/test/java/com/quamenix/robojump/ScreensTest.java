/*
 * Checks that every screen frees in hide what show allocated, by counting native buffer bytes with
 * graphics replaced by a proxy.
 */
package com.quamenix.robojump;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.GdxNativesLoader;

public class ScreensTest {

	// setScreen only calls hide on the old screen, so hide must free the batch that show made.
	@Test
	public void hideFreesTheBatch() {
		// Loads the native library that BufferUtils counts its allocations through.
		GdxNativesLoader.load();
		// No GL here: a batch without GL 2.0 keeps its vertices in native buffers only.
		Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[] { Graphics.class },
				(proxy, method, args) -> method.getReturnType() == boolean.class ? false : 0);
		int before = BufferUtils.getAllocatedBytesUnsafe();
		// A null game is enough because show and hide never use it.
		for (Screen screen : new Screen[] { new GameOverScreen(null), new MainMenuScreen(null), new HighscoresScreen(null), new GameScreen(null) }) {
			screen.show();
			// A rise shows that show allocated a batch, so the equality below is a real test.
			assertTrue(BufferUtils.getAllocatedBytesUnsafe() > before);
			screen.hide();
			assertEquals(before, BufferUtils.getAllocatedBytesUnsafe());
		}
	}
}
