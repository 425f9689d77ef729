/*
 * Maps elapsed time to one of a fixed array of texture regions, either wrapping around or holding
 * the last frame. One constructor stores the frames and sets linear filtering on the first frame's
 * texture; the other flips every non-null frame in place.
 */
package com.quamenix.robojump;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animation {
	public static final int ANIMATION_LOOPING = 0;
	public static final int ANIMATION_NONLOOPING = 1;

	final float frameDuration;
	final TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
		if (keyFrames[0] != null) // 判断关键帧 是否为空

			keyFrames[0].getTexture().setFilter(Texture.TextureFilter.Linear,
					Texture.TextureFilter.Linear);
	}

	public Animation(float frameTime, boolean xflip, boolean yflip,
			TextureRegion... keyframes) {
		this.frameDuration = frameTime;
		this.keyFrames = keyframes;

		for (int i = 0; i < keyFrames.length; i++)

			if (keyFrames[i] != null)
				keyFrames[i].flip(xflip, yflip);
	}

	/***
	 * 获取关键帧
	 * 
	 * @param stateTime
	 *            当前动画状态的时间 单位秒
	 * @param mode
	 *            动画模式 重复 不重复
	 * @return 返回关键帧的TextureRegion
	 */
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		// Counts whole frames elapsed: 0.45 s at 0.2 s per frame gives frame 2.
		int frameNumber = (int) (stateTime / frameDuration); // 当前渲染状态和动画时长计算

		if (mode == ANIMATION_NONLOOPING) {

			frameNumber = Math.min(keyFrames.length - 1, frameNumber);
		} else

		{

			// Wraps around, so with 3 frames frame 5 becomes frame 2.
			frameNumber = frameNumber % keyFrames.length; // 重复
		}
		return keyFrames[frameNumber]; // 返回关键帧 到frame
	}

	public TextureRegion getFirstFrame(int i) {

		return keyFrames[i];
	}

}
