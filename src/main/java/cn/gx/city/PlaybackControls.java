/*
 * Callbacks receiving a position index, progress value, stop event and message text.
 */
package cn.gx.city;

public interface PlaybackControls {
	void setPosition(int i);

	void onProgress(float currentProgress);

	void onStop();

	void showMessage(String message);
}
