// Stand-in for AutoLayout's AutoLayoutConifg (ProGuard name com.zhy.autolayout.b.a): holds the
// use-device-size setting MyApplication turns on; the plain layouts do no scaling.
package com.zhy.autolayout.b;

public class a {

	private static final a instance = new a();

	private boolean useDeviceSize;

	public static a c() {
		return instance;
	}

	public a b() {
		useDeviceSize = true;
		return this;
	}
}
