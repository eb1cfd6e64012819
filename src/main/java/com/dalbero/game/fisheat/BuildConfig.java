package com.dalbero.game.fisheat;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
