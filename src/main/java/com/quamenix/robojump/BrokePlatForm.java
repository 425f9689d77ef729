/*
 * Platform of 2 by 0.4 units with a bounce value of 1; being hit sets state 1, resets its timer
 * and stops horizontal motion.
 */
package com.quamenix.robojump;

public class BrokePlatForm extends Platform {

	public static final float BROKENPLATFORM_WIDTH = 2;
	public static final float BROKENPLATFORM_HEIGHT = 0.4f;

	public BrokePlatForm(float x, float y, Animation anmi) {
		super(0, x, y, BROKENPLATFORM_WIDTH, BROKENPLATFORM_HEIGHT);

		this.anmi = anmi;
		tantiaoli = 1;
	}

	@Override
	public String getName()

	{
		return "broken";

	}

	@Override
	public void hited() {
		state = 1;
		stateTime = 0;
		velocity.x = 0;

	}

}
