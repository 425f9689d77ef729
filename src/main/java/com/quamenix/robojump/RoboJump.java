/*
 * Sets up settings, asset loading and a GUI-sized batch, then shows a logo each frame until the
 * asset manager has finished. At that point it builds the assets and switches to the main menu.
 * From then on only the current screen renders.
 */
package com.quamenix.robojump;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class RoboJump extends Game {
	SpriteBatch batcher;

	@Override
	public void create() {
		// Settings are loaded first so the stored sound flag is in place before any sound or music
		// is used.
		Settings.load();
		Assets.initSource();
		batcher = new SpriteBatch();
		OrthographicCamera guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
	}

	@Override
	public void render() {
		// The logo shows until the manager has finished the queued atlases.
		if (getScreen() == null) {
			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
			batcher.begin();
			batcher.draw(Assets.logo, 120, 280, 240, 240);
			batcher.end();
			// Each call advances the loading a step and returns true once everything queued has
			// finished, so the switch happens exactly once.
			if (Assets.manager.update()) {
				Assets.load();
				setScreen(new MainMenuScreen(this));
			}
		}
		// While no screen is set this draws nothing more; afterwards it renders the current
		// screen.
		super.render();
	}
}
