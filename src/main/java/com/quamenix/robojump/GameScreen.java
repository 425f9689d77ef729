/*
 * Runs one round. Each frame a touch on the pause, resume or menu button is handled first. Then,
 * unless paused, the World is stepped with tilt or arrow-key input, and the game switches to the
 * game over screen when the round ends. Drawing uses a world-unit camera that only rises, then a
 * fixed 480 by 800 GUI camera for the score and buttons. show must run before render because it
 * makes the batch, cameras and touch vector, and hide frees the batch.
 */
package com.quamenix.robojump;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class GameScreen implements Screen {

	/**
	 * Set from the World's score just before the switch to the game over screen.
	 */
	public static int lastScore;

	private Game game;
	private Rectangle pauseBounds;
	private Rectangle resumeBounds;
	private Rectangle menuBounds;
	SpriteBatch batcher;
	OrthographicCamera guiCam;
	OrthographicCamera cam;
	Vector3 touchPoint;
	World world;
	boolean paused;

	public GameScreen(Game game) {
		this.game = game;
		world = new World();
		// In 480 by 800 GUI units with y up, so this button sits at the top right, from 408 to 472
		// across and 728 to 792 up.
		pauseBounds = new Rectangle(408, 728, 64, 64);
		resumeBounds = new Rectangle(160, 420, 160, 40);
		menuBounds = new Rectangle(160, 330, 160, 40);
	}

	@Override
	public void render(float delta) {
		guiCam.update();
		if (Gdx.input.justTouched()) {
			// Converts window pixels, whose y runs down, into GUI units with y up, so the points
			// match the button rectangles.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// Resume and menu respond only while paused and pause only while running, and the
			// else-if chain lets one touch do one thing.
			if (paused && resumeBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				paused = false;
			} else if (paused && menuBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainMenuScreen(game));
				// setScreen hides this screen, which disposes the batch, so the frame must not go
				// on to draw.
				return;
			} else if (!paused && pauseBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				paused = true;
			}
		}
		if (!paused) {
			// Tilting right gives a negative x; on the desktop the arrow keys stand in for it.
			float accel = Gdx.input.getAccelerometerX();
			if (Gdx.input.isKeyPressed(Keys.LEFT))
				accel = 5;
			if (Gdx.input.isKeyPressed(Keys.RIGHT))
				accel = -5;
			world.update(delta, accel);
			// The score is recorded and the table saved before the switch, because the switch
			// disposes this screen.
			if (world.state == World.WORLD_STATE_GAME_OVER) {
				lastScore = world.score;
				Settings.addScore(lastScore);
				Settings.save();
				game.setScreen(new GameOverScreen(game));
				return;
			}
		}
		Gdx.gl.glClearColor(0, 0, 0.2f, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// The camera follows Bob upward only.
		cam.position.y = Math.max(cam.position.y, world.bob.position.y);
		cam.update();
		// The world camera is 10 by 16.67 world units, so platforms and Bob are drawn by their
		// bounds in world units.
		batcher.setProjectionMatrix(cam.combined);
		batcher.begin();
		for (Platform p : world.platforms)
			batcher.draw(p.state == 0 ? p.anmi.getFirstFrame(0) : p.anmi.getKeyFrame(p.stateTime, Animation.ANIMATION_NONLOOPING),
					p.bounds.x, p.bounds.y, p.bounds.width, p.bounds.height);
		Bob bob = world.bob;
		Animation anmi = Assets.bobJump;
		// Falling and being hit take priority over the rocket and energy looks.
		if (bob.state == Bob.BOB_STATE_FALL)
			anmi = Assets.bobFall;
		else if (bob.state == Bob.BOB_STATE_HIT)
			anmi = Assets.bobHit;
		else if (bob.stateLook == Bob.BOB_LOOK_HUOJIAN)
			anmi = Assets.RobotHuojianAnmi;
		else if (bob.stateLook == Bob.BOB_LOOK_PENGHUO)
			anmi = Assets.RobotPenhuoAnmi;
		batcher.draw(anmi.getKeyFrame(bob.stateTime, Animation.ANIMATION_LOOPING), bob.bounds.x, bob.bounds.y, bob.bounds.width, bob.bounds.height);
		batcher.end();

		// The GUI is drawn in a second batch pass so the score and buttons stay fixed while the
		// world camera rises.
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();
		Assets.font.draw(batcher, "SCORE: " + world.score, 16, 784);
		if (paused) {
			batcher.draw(Assets.resume, resumeBounds.x, resumeBounds.y, resumeBounds.width, resumeBounds.height);
			batcher.draw(Assets.menu, menuBounds.x, menuBounds.y, menuBounds.width, menuBounds.height);
		} else
			batcher.draw(Assets.pause, pauseBounds.x, pauseBounds.y, pauseBounds.width, pauseBounds.height);
		batcher.end();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		batcher = new SpriteBatch();
		guiCam = new OrthographicCamera(480, 800);
		// Centring the camera on 240, 400 puts GUI 0, 0 at the bottom-left corner of the window.
		guiCam.position.set(480 / 2, 800 / 2, 0);
		cam = new OrthographicCamera(World.WORLD_WIDTH, World.FRUSTUM_HEIGHT);
		// The world view starts with its bottom edge at world y 0.
		cam.position.set(World.WORLD_WIDTH / 2, World.FRUSTUM_HEIGHT / 2, 0);
		touchPoint = new Vector3();
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void pause() {
		// A pause from the platform leaves the round paused with the resume and menu buttons
		// shown.
		paused = true;
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		batcher.dispose();
	}

}
