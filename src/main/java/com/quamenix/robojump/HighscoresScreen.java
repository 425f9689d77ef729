/*
 * Shows the five stored high scores over a background and returns to the main menu when the close
 * button is touched. The touch is checked before anything is drawn so that the switch can happen
 * first. show creates the batch, camera and touch vector that render needs, and hide frees the
 * batch.
 */
package com.quamenix.robojump;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HighscoresScreen implements Screen {

	private Game game;
	private Rectangle closeBounds;
	SpriteBatch batcher;
	OrthographicCamera guiCam;
	Vector3 touchPoint;

	public HighscoresScreen(Game game) {
		this.game = game;
		// In 480 by 800 GUI units with y up, so the close button sits near the bottom, 88 to 128
		// up.
		closeBounds = new Rectangle(160, 88, 160, 40);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (closeBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainMenuScreen(game));
				// setScreen hides this screen and so disposes the batch; stopping here keeps the
				// frame from drawing with it.
				return;
			}
		}
		batcher.begin();
		batcher.draw(Assets.highScoresbackground, 0, 0, 480, 800);
		batcher.draw(Assets.top, 40, 620, 400, 120);
		for (int i = 0; i < 5; i++)
			Assets.font.draw(batcher, (i + 1) + ". " + Settings.highscores[i], 120, 540 - i * 70);
		batcher.draw(Assets.highScorespushRegion, closeBounds.x, closeBounds.y, closeBounds.width, closeBounds.height);
		batcher.end();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		batcher = new SpriteBatch();
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		touchPoint = new Vector3();
	}

	@Override
	public void hide() {
		// A fresh screen is made for each visit, so freeing the batch here leaves nothing of this
		// one in use.
		dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		batcher.dispose();
	}

}
