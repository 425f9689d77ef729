/*
 * Opens the game in a desktop window through the LWJGL backend.
 */
package com.quamenix.robojump;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class DesktopLauncher {
	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "RoboJump";
		// The same size as the screens' GUI cameras, so one window pixel is one GUI unit.
		config.width = 480;
		config.height = 800;
		new LwjglApplication(new RoboJump(), config);
	}
}
