/*
 * Game-over screen in a fixed 480 by 800 camera space that shows the last score and the best
 * stored score. Three buttons lead to the menu, a new game or the high-score list. show builds the
 * batch and camera that render uses, and hide disposes the batch.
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

public class GameOverScreen implements Screen {
	
	private Game game;
	private Rectangle menuBounds;
	private Rectangle scoreBounds;
	private Rectangle againBounds;
	SpriteBatch  batcher;
	OrthographicCamera guiCam;
	Vector3 touchPoint;
	
	public GameOverScreen(Game game) {
		this.game = game;
		// Button rectangles in camera units, stacked 90 apart, with the menu button lowest.
		menuBounds = new Rectangle(200,88,160,40);
		againBounds = new Rectangle(200,268,160,40); 
		scoreBounds = new Rectangle(200,178,160,40);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		
		if(Gdx.input.justTouched()) {
			// Unprojecting turns the touch from screen pixels, with y pointing down, into the
			// camera's 480 by 800 coordinates before the hit tests.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(menuBounds.contains(touchPoint.x, touchPoint.y)) {
				game.setScreen(new MainMenuScreen(game));
				// setScreen hides this screen, which disposes the batch, so render must stop here
				// instead of drawing.
				return;
			}
			if(againBounds.contains(touchPoint.x, touchPoint.y)) {
				game.setScreen(new GameScreen(game));
				return;
			}
			if(scoreBounds.contains(touchPoint.x, touchPoint.y)) {
				game.setScreen(new HighscoresScreen(game));
				return;
			}
		}
		batcher.begin();
		batcher.draw(Assets.startBackground, 0, 0,480,800);
		Assets.font.draw(batcher, "YOUR SCORE:", 20, 700);
		// Right-aligns the number at x = 240 by subtracting its measured width.
		Assets.font.draw(batcher, "" + GameScreen.lastScore, 240 - Assets.font.getBounds("" + GameScreen.lastScore).width, 600);
		Assets.font.draw(batcher, "YOUR HIGH SCORE:", 20, 500);
		Assets.font.draw(batcher, "" + Settings.highscores[0], 240 - Assets.font.getBounds("" + Settings.highscores[0]).width, 400);
		batcher.draw(Assets.again, againBounds.x, againBounds.y, againBounds.width,againBounds.height);
		batcher.draw(Assets.menu, menuBounds.x, menuBounds.y, menuBounds.width, menuBounds.height);
		batcher.draw(Assets.highScoresRegion, scoreBounds.x, scoreBounds.y, scoreBounds.width, scoreBounds.height);
		batcher.end();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		batcher = new SpriteBatch();
		guiCam = new OrthographicCamera(480, 800);
		// Centring the camera at (240, 400) puts (0, 0) at the lower-left corner.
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
