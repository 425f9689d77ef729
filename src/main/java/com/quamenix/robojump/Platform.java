package com.quamenix.robojump;

public class Platform extends DynamicGameObject {

	/**
	 * Any type other than 1 leaves the velocity at zero, so update never moves the platform.
	 */
	public static final int PLATFORM_TYPE_MOVING = 1; // 0 is static
	public static final float PLATFORM_WIDTH = 2;
	public static final float PLATFORM_HEIGHT = 0.5f;
	public static final float PLATFORM_VELOCITY = 2;

	public Animation anmi;
	/**
	 * The bounce speed World hands to Bob on a plain or broken landing; it defaults to Bob's
	 * normal jump speed.
	 */
	public float tantiaoli;
	public int state; // 0 at rest, 1 once hit
	float stateTime;
	String name = "normal";

	public Platform(int type, float x, float y, float width, float height) {
		super(x, y, width, height);
		tantiaoli = Bob.BOB_JUMP_VELOCITY;
		if (type == PLATFORM_TYPE_MOVING)
			velocity.x = PLATFORM_VELOCITY;
	}

	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, 0);
		// The bounds are re-centred on the new position each step, so World's overlap tests see
		// where the platform is now.
		bounds.x = position.x - bounds.width / 2;
		// A moving platform turns at the world's edges.
		if (position.x < bounds.width / 2)
			velocity.x = Math.abs(velocity.x);
		if (position.x > World.WORLD_WIDTH - bounds.width / 2)
			velocity.x = -Math.abs(velocity.x);
		stateTime += deltaTime;
	}

	public String getName() {
		return name;
	}

	public void hited() {
		// Restarting stateTime at the hit times the break animation and World's 0.3 s removal of
		// broken platforms from this moment.
		state = 1;
		stateTime = 0;
	}
}
