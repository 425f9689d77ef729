/*
 * Pairs a centre position with a bounding rectangle of the given size for drawing and overlap
 * tests.
 */
package com.quamenix.robojump;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;

	public GameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		// The rectangle's corner is the centre minus half the size; centre x 5 with width 2 gives
		// a left edge of 4.
		this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
