/*
 * Fixed 1.7 by 1.7 unit game object placed at a given position.
 */
package com.quamenix.robojump;

public class Castle extends GameObject{
	public static float CASTLE_WIDTH = 1.7f;
	public static float CASTLE_HEIGHT = 1.7f;
	public Castle(float x,float y){
		super(x,y,CASTLE_WIDTH,CASTLE_HEIGHT);
	}
}
