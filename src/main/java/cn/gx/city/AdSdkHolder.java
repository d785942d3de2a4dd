/*
 * Keeps one static bx instance and a loaded flag, which reset clears together.
 */
package cn.gx.city;

public class AdSdkHolder {
	public static com.baidu.mobads.sdk.internal.bx adInstance = null;
	public static Boolean loaded = false;

	public static void reset() {
		adInstance = null;
		loaded = false;
	}

}
