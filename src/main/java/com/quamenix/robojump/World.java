/*
 * Holds one round: Bob, the platforms and the score. Each update steers and moves Bob, steps every
 * platform, bounces Bob off the ones he lands on, removes used or passed platforms, then generates
 * more above him. The round is over once Bob drops below the view, whose bottom follows the
 * highest point he has reached.
 */
package com.quamenix.robojump;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.badlogic.gdx.math.Vector2;

public class World {
	public static final float WORLD_WIDTH = 10;
	public static final float FRUSTUM_HEIGHT = 16.67f; // 800 pixels at 48 a unit
	public static final int WORLD_STATE_RUNNING = 0;
	public static final int WORLD_STATE_GAME_OVER = 1;
	public static final Vector2 gravity = new Vector2(0, -12);

	public final Bob bob;
	public final List<Platform> platforms = new ArrayList<Platform>();
	Random rand = new Random();
	public float heightSoFar;
	public int score;
	public int state = WORLD_STATE_RUNNING;
	/**
	 * The y of the next platform to create; generate moves it up until it is a view's height above
	 * Bob.
	 */
	float nextY = 2.5f;
	/**
	 * True when the last platform made was a BrokePlatForm, so the next cannot be one.
	 */
	boolean brokenLast;

	public World() {
		bob = new Bob(5, 1);
		// A starting platform just under Bob at 5, 1, so his first fall lands on it.
		platforms.add(platform(0, "normal", Assets.platform, 5, 0.25f, Platform.PLATFORM_WIDTH, Platform.PLATFORM_HEIGHT));
		generate();
	}

	static Platform platform(int type, String name, Animation anmi, float x, float y, float width, float height) {
		Platform p = new Platform(type, x, y, width, height);
		p.name = name;
		p.anmi = anmi;
		return p;
	}

	// Platforms are made up to a view above Bob, 1.5 to 2.5 units apart and never two broken in a
	// row, so one he can bounce on is always within his 5 unit jump.
	private void generate() {
		while (nextY < bob.position.y + FRUSTUM_HEIGHT) {
			// Gives an x from 1 to 9, so a platform of width 2 fits inside the 10-unit world.
			float x = 1 + rand.nextFloat() * (WORLD_WIDTH - 2);
			// Of the draws, 15% give broken, 20% moving, 10% spring, 5% energy, 3% rocket and the
			// rest plain. After a broken platform, a draw under 0.15 becomes a moving one.
			float kind = rand.nextFloat();
			Platform p;
			if (kind < 0.15f && !brokenLast)
				p = new BrokePlatForm(x, nextY, Assets.breakingPlatform);
			else if (kind < 0.35f)
				p = platform(Platform.PLATFORM_TYPE_MOVING, "normal", new Animation[] { Assets.yidongPlatformb,
						Assets.yidongPlatforml, Assets.yidongPlatformlan }[rand.nextInt(3)], x, nextY,
						Platform.PLATFORM_WIDTH, Platform.PLATFORM_HEIGHT);
			else if (kind < 0.45f)
				p = platform(0, "spring", Assets.tanlitaijie, x, nextY, 2, 0.8f);
			else if (kind < 0.5f)
				p = platform(0, "energy", Assets.nengliangPlatform, x, nextY, 1, 1);
			else if (kind < 0.53f)
				p = platform(0, "rocket", Assets.huojian, x, nextY, 1, 1.5f);
			else
				p = platform(0, "normal", Assets.platform, x, nextY, Platform.PLATFORM_WIDTH, Platform.PLATFORM_HEIGHT);
			brokenLast = p instanceof BrokePlatForm;
			platforms.add(p);
			nextY += 1.5f + rand.nextFloat();
		}
	}

	public void update(float deltaTime, float accelX) {
		// Negative tilt moves Bob right; tilt 5 sets the velocity to -0.5 times Bob's move speed.
		bob.velocity.x = -accelX / 10 * Bob.BOB_MOVE_VELOCITY;
		bob.update(deltaTime);
		heightSoFar = Math.max(bob.position.y, heightSoFar);
		// The score is ten per unit of the greatest height; 12.34 gives 123.
		score = (int) (heightSoFar * 10);
		// Walking backwards lets platforms be removed by index without skipping the next one.
		for (int i = platforms.size() - 1; i >= 0; i--) {
			Platform p = platforms.get(i);
			p.update(deltaTime);
			// Only a falling Bob whose centre is above the platform's centre lands, so he passes
			// up through platforms from below.
			if (bob.velocity.y < 0 && bob.position.y > p.position.y && bob.bounds.overlaps(p.bounds))
				hitPlatform(p);
			// A platform is removed when it is a view's height below the best height, when it is a
			// rocket that has been used, or when it is broken and was hit more than 0.3 s ago.
			if (p.position.y < heightSoFar - FRUSTUM_HEIGHT || p.state == 1
					&& (p.getName().equals("rocket") || p.getName().equals("broken") && p.stateTime > 0.3f))
				platforms.remove(i);
		}
		generate();
		// The view follows Bob up; falling out of its bottom ends the game.
		if (bob.position.y < Math.max(heightSoFar, FRUSTUM_HEIGHT / 2) - FRUSTUM_HEIGHT / 2)
			state = WORLD_STATE_GAME_OVER;
	}

	private void hitPlatform(Platform p) {
		String name = p.getName();
		if (name.equals("broken")) {
			// A broken platform bounces Bob once; after that he falls through it.
			if (p.state != 0)
				return;
			bob.hitPlatform(p.tantiaoli);
			p.hited();
			Assets.playSound(Assets.hitSound);
		} else if (name.equals("spring")) {
			bob.hitSpring();
			p.hited();
			Assets.playSound(Assets.highJumpSound);
		} else if (name.equals("energy")) {
			bob.hitNengliangkuai();
			p.hited();
			Assets.playSound(Assets.highJumpSound);
		} else if (name.equals("rocket")) {
			bob.hitHuoJian();
			p.hited(); // used up
			Assets.playSound(Assets.highJumpSound);
		} else {
			// Plain and moving platforms bounce Bob with their own speed and are left unchanged.
			bob.hitPlatform(p.tantiaoli);
			Assets.playSound(Assets.jumpSound);
		}
	}
}
