/*
 * Robot player. update applies gravity to velocity and velocity to position, recentres the
 * bounding box, picks the jump or fall state from the sign of vertical speed unless Bob is hit,
 * and wraps him horizontally. The hit methods set an upward speed and reset stateTime so the
 * matching animation restarts.
 */
package com.quamenix.robojump;

public class Bob extends DynamicGameObject{
	
	
	public static final int BOB_STATE_JUMP = 0;
	public static final int BOB_STATE_FALL = 1;
	public static final int BOB_STATE_HIT = 2;
	
	public static final int BOB_LOOK_NORMAL = 0;
	public static final int BOB_LOOK_HUOJIAN = 1;
	public static final int BOB_LOOK_PENGHUO = 2;
	
	public static final float BOB_MOVE_VELOCITY = 20;
	public static final float BOB_JUMP_VELOCITY = 11;
	public static final float BOB_WIDTH = 1.5f;
	public static final float BOB_HEIGHT = 2f;
	public static final float BOB_HUOJIAN_WIDTH = 1.5f;
	public static final float BOB_HUOJIAN_HEIGHT = 4.5f;
	
	
	int state;
	public int stateLook;
	float stateTime;
	
	public Bob(float x,float y){
		super(x, y, BOB_WIDTH, BOB_HEIGHT);	
		state  = BOB_STATE_FALL;
		stateLook=BOB_LOOK_NORMAL;
		stateTime = 0;
	}
	public void update(float deltaTime){
		velocity.add(World.gravity.x * deltaTime, World.gravity.y * deltaTime);
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		
		// Bounds stay centred on position, so x and y here are the box's lower-left corner.
		bounds.x = position.x - bounds.width / 2;
		bounds.y = position.y - bounds.height / 2;
		
		if(velocity.y > 0 && state != BOB_STATE_HIT)
		{
			if(state != BOB_STATE_JUMP)
			{
				state = BOB_STATE_JUMP;
				stateTime = 0;
			}
		}
		
		// Falling restores the normal look and size, and position is recomputed from the unchanged
		// corner: a box 4.5 high shrinking to 2 moves the centre down by 1.25.
		if(velocity.y < 0 && state !=BOB_STATE_HIT )
		{
			if(state != BOB_STATE_FALL)
			{
				state = BOB_STATE_FALL;
				stateLook=BOB_LOOK_NORMAL;
				bounds.width =  BOB_WIDTH;
				bounds.height= BOB_HEIGHT;
				position.x  =bounds.x + bounds.width / 2;
				position.y= bounds.y +bounds.height / 2;
				stateTime = 0;
			}
		}
		
		// 左右越界时从另一侧出现
		if(position.x < 0)
		{
			// Wraps horizontally across the world width.
			position.x = World.WORLD_WIDTH;
		}
		if(position.x > World.WORLD_WIDTH) 
		{
			position.x = 0;
		}
		
		stateTime += deltaTime;
	}
	

	/**
	 * The hit state stops update from switching between jump and fall.
	 */
	public void hitSquirrel(){
		velocity.set(0, 0);
		state = BOB_STATE_HIT;
		stateTime = 0;
	}

	/**
	 * The platform supplies the upward speed directly instead of BOB_JUMP_VELOCITY.
	 */
	public void hitPlatform(float tantiaoli){
		velocity.y = tantiaoli;
		state = BOB_STATE_JUMP;
		stateTime = 0;
	}
	
	public void hitSpring(){
		
		velocity.y = BOB_JUMP_VELOCITY * 1.5f;
		state = BOB_STATE_JUMP;
		stateTime = 0;
	}

	
	public void hitHuoJian() {
		// Sets 33 upward; the box grows to 4.5 tall from its lower-left corner, which raises the
		// centre by 1.25.
		velocity.y = BOB_JUMP_VELOCITY * 3f;
		state = BOB_STATE_JUMP;
		stateLook = BOB_LOOK_HUOJIAN;
		bounds.width =  BOB_HUOJIAN_WIDTH;
		bounds.height= BOB_HUOJIAN_HEIGHT;
		position.x  =bounds.x + bounds.width / 2;
		position.y= bounds.y +bounds.height / 2;
	
		stateTime = 0;
	}
	
	public void hitNengliangkuai()
	{
		velocity.y = BOB_JUMP_VELOCITY * 2f;
		state = BOB_STATE_JUMP;
		stateLook = BOB_LOOK_PENGHUO;
		bounds.width =  BOB_WIDTH;
		bounds.height= BOB_HEIGHT;
		position.x  =bounds.x + bounds.width / 2;
		position.y= bounds.y +bounds.height / 2;
	
		stateTime = 0;
	}
	
	
}
