/*
 * Tests World and Platform behaviour by stepping a real World with small time steps: bouncing, the
 * effect of each platform kind, generation gaps, edge turning and wrapping, and the end of the
 * round. It also checks looping and held animation frames.
 */
package com.quamenix.robojump;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WorldTest {
	World world;
	Bob bob;

	@Before
	public void setUp() {
		Settings.soundEnabled = false; // no sounds are loaded
		world = new World();
		bob = world.bob;
	}

	// A new world with only the given platform under Bob, who falls onto it.
	private Platform land(Platform p) {
		// Builds a fresh world so each kind is tested on its own, not on the state left by the
		// previous one.
		setUp();
		world.platforms.clear();
		world.platforms.add(p);
		// The platform sits at 5, 0.25, just under Bob at 5, 1, so a single small step brings them
		// into contact.
		world.update(0.01f, 0);
		return p;
	}

	@Test
	public void bobBouncesUpThenFallsOutOfTheViewAndTheGameIsOver() {
		// Tilt -5 should send Bob right while he bounces off the starting platform.
		world.update(0.01f, -5);
		assertEquals(Bob.BOB_JUMP_VELOCITY, bob.velocity.y, 0);
		assertEquals(Bob.BOB_STATE_JUMP, bob.state);
		assertTrue(bob.velocity.x > 0);
		// With no platforms left he can only rise, fall and leave the view.
		world.platforms.clear();
		// The limit keeps the test from hanging if the round never ends.
		for (int i = 0; i < 500 && world.state == World.WORLD_STATE_RUNNING; i++)
			world.update(0.016f, 0);
		assertEquals(World.WORLD_STATE_GAME_OVER, world.state);
		assertTrue(bob.position.y < 0);
		assertEquals((int) (world.heightSoFar * 10), world.score);
		assertTrue(world.score > 50);
	}

	@Test
	public void eachKindActsOnBobAndOnItself() {
		Platform p = land(World.platform(0, "spring", null, 5, 0.25f, 2, 0.8f));
		// The spring is expected to give one and a half times the normal jump speed.
		assertEquals(Bob.BOB_JUMP_VELOCITY * 1.5f, bob.velocity.y, 0);
		assertEquals(1, p.state);

		p = land(World.platform(0, "energy", null, 5, 0.25f, 1, 1));
		assertEquals(Bob.BOB_JUMP_VELOCITY * 2, bob.velocity.y, 0);
		assertEquals(Bob.BOB_LOOK_PENGHUO, bob.stateLook);
		assertEquals(1, p.state);

		p = land(World.platform(0, "rocket", null, 5, 0.25f, 1, 1.5f));
		assertEquals(Bob.BOB_JUMP_VELOCITY * 3, bob.velocity.y, 0);
		assertEquals(Bob.BOB_LOOK_HUOJIAN, bob.stateLook);
		assertEquals(Bob.BOB_HUOJIAN_HEIGHT, bob.bounds.height, 0);
		// A hit rocket is removed in the same update in which Bob lands on it.
		assertFalse(world.platforms.contains(p));

		p = land(new BrokePlatForm(5, 0.25f, null));
		// The broken platform is expected to give only a bounce speed of 1.
		assertEquals(1, bob.velocity.y, 0);
		assertEquals(1, p.state);
		// 25 steps of 0.01 s bring the platform's time since the hit to 0.25 s, under the 0.3 s
		// limit; 10 more steps take it to 0.35 s, so it is removed.
		for (int i = 0; i < 25; i++)
			world.update(0.01f, 0);
		assertTrue("Bob falls through it while it breaks", bob.velocity.y < 0);
		assertTrue(world.platforms.contains(p));
		for (int i = 0; i < 10; i++)
			world.update(0.01f, 0);
		assertFalse(world.platforms.contains(p));
	}

	@Test
	public void aPlatformBobCanBounceOnIsAlwaysWithinHisJump() {
		// Moving Bob to 3000 makes one update generate platforms all the way from the low nextY up
		// past 3016.67.
		bob.position.y = 3000;
		bob.velocity.y = 100;
		world.update(0.001f, 0);
		float lastY = world.platforms.get(0).position.y;
		for (Platform p : world.platforms) {
			// Broken platforms are skipped when tracking the last one Bob can bounce on, since he
			// falls through them.
			assertTrue(p.position.y - lastY < 5);
			if (!(p instanceof BrokePlatForm))
				lastY = p.position.y;
		}
		// The highest bounceable platform must be within one jump of the top of the view.
		assertTrue(lastY > 3000 + World.FRUSTUM_HEIGHT - 5);
	}

	@Test
	public void aMovingPlatformTurnsAtTheEdges() {
		// Moving right at 2 for 0.1 s takes it from 8.9 to 9.1, past the 9 limit for width 2.
		Platform p = new Platform(Platform.PLATFORM_TYPE_MOVING, 8.9f, 10, 2, 0.5f);
		p.update(0.1f);
		assertEquals(-Platform.PLATFORM_VELOCITY, p.velocity.x, 0);
		// Now moving left, 1.1 goes to 0.9, below 1, so it turns right again.
		p.position.x = 1.1f;
		p.update(0.1f);
		assertEquals(Platform.PLATFORM_VELOCITY, p.velocity.x, 0);
	}

	@Test
	public void bobWrapsAtTheEdgesAndTurnsNormalWhenHeFalls() {
		world.platforms.clear();
		// Just past either edge, Bob is expected to reappear at the opposite edge.
		bob.position.x = -0.1f;
		world.update(0.01f, 0);
		assertEquals(10, bob.position.x, 0);
		bob.position.x = 10.1f;
		world.update(0.01f, 0);
		assertEquals(0, bob.position.x, 0);

		// The rocket look is expected to end and the normal height to return once Bob starts
		// falling.
		bob.hitHuoJian();
		while (bob.velocity.y > 0)
			world.update(0.01f, 0);
		assertEquals(Bob.BOB_STATE_FALL, bob.state);
		assertEquals(Bob.BOB_LOOK_NORMAL, bob.stateLook);
		assertEquals(Bob.BOB_HEIGHT, bob.bounds.height, 0);
	}

	@Test
	public void animationLoopsOrHoldsItsLastFrame() {
		TextureRegion a = new TextureRegion(), b = new TextureRegion(), c = new TextureRegion();
		Animation anmi = new Animation(0.2f, false, false, a, b, c);
		// 0.25 s at 0.2 s a frame is frame 1. At 0.85 s, frame 4 wraps to frame 1 when looping,
		// but is held at the last frame when not looping.
		assertSame(b, anmi.getKeyFrame(0.25f, Animation.ANIMATION_LOOPING));
		assertSame(b, anmi.getKeyFrame(0.85f, Animation.ANIMATION_LOOPING));
		assertSame(c, anmi.getKeyFrame(0.85f, Animation.ANIMATION_NONLOOPING));
	}
}
