/*
 * Draws the title menu with an animated robot and handles three buttons: play starts a new
 * GameScreen, high scores opens the HighscoresScreen, and the sound button toggles sound. Touches
 * are tested in 480 by 800 GUI units before drawing. A switch returns at once, while the sound
 * toggle lets the frame go on so the new icon shows straight away. show makes the batch, camera
 * and touch vector, and hide frees the batch.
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

public class MainMenuScreen implements Screen {

	private Game game;
	private Rectangle playBounds;
	private Rectangle highscoresBounds;
	private Rectangle soundBounds;
	SpriteBatch batcher;
	OrthographicCamera guiCam;
	Vector3 touchPoint;
	float stateTime;

	public MainMenuScreen(Game game) {
		this.game = game;
		// The play button spans 160 to 320 across and 268 to 308 up, above the high-scores button
		// at 178 to 218.
		playBounds = new Rectangle(160, 268, 160, 40);
		highscoresBounds = new Rectangle(160, 178, 160, 40);
		// The bottom-left corner, 10 to 74 in both directions.
		soundBounds = new Rectangle(10, 10, 64, 64);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (playBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new GameScreen(game));
				// setScreen hides this screen and disposes the batch, so nothing more may be drawn
				// this frame.
				return;
			}
			if (highscoresBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new HighscoresScreen(game));
				return;
			}
			if (soundBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				// The click sound plays before the flag flips, so turning sound off is still
				// acknowledged, and the music is started or paused to match the new value.
				Settings.soundEnabled = !Settings.soundEnabled;
				if (Settings.soundEnabled)
					Assets.music.play();
				else
					Assets.music.pause();
				// Written at once, so the choice survives even if no round is finished afterwards.
				Settings.save();
			}
		}
		// Only advanced while the menu is shown, and the looping animation wraps it, so its growth
		// is harmless.
		stateTime += delta;
		batcher.begin();
		batcher.draw(Assets.startBackground1, 0, 0, 480, 800);
		batcher.draw(Assets.title, 40, 600, 400, 150);
		batcher.draw(Assets.RobotfengmianAnmi.getKeyFrame(stateTime, Animation.ANIMATION_LOOPING), 165, 340, 150, 200);
		batcher.draw(Assets.play, playBounds.x, playBounds.y, playBounds.width, playBounds.height);
		batcher.draw(Assets.highScoresRegion, highscoresBounds.x, highscoresBounds.y, highscoresBounds.width, highscoresBounds.height);
		batcher.draw(Settings.soundEnabled ? Assets.soundOn : Assets.soundOff, soundBounds.x, soundBounds.y, soundBounds.width, soundBounds.height);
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
