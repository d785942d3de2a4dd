/*
 * Holds the settings for a menu popup anchored to a view and builds the popup object lazily on
 * first use through getPopup. createPopup picks h3 or u3 by comparing the screen's smaller real
 * dimension against a dimension resource, then copies the current menu, anchor, callback, icon
 * flag and gravity into it. The internal dismiss listener clears the popup, so the next show
 * builds a fresh one. Callback and icon flag are also pushed to a live popup; anchor and gravity
 * only reach the next one built.
 */
package cn.gx.city;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class PopupMenuHelper implements l3 {
	private static final int TOUCH_SIZE_DP = 48;
	private final Context context;
	private final MenuBuilder menu;
	private final boolean overflowOnly;
	private final int defStyleAttr;
	private final int defStyleRes;
	private View anchorView;
	private int gravity = 8388611;
	private q3.a callback;
	private o3 popup;
	private PopupWindow.OnDismissListener dismissListener;
	private boolean forceShowIcon;
	/**
	 * Passed to each built popup through x; it calls onPopupDismissed.
	 */
	private final PopupWindow.OnDismissListener internalDismissListener = new PopupWindow.OnDismissListener() {
		@Override
		public void onDismiss() {
			PopupMenuHelper.this.onPopupDismissed();
		}
	};

	public PopupMenuHelper(@NonNull final Context context, @NonNull final MenuBuilder menu) {
		// Leaves the anchor null, so show throws until setAnchorView is called.
		this(context, menu, null /* anchor */, false, b2.b.popupMenuStyle, 0);
	}

	public PopupMenuHelper(@NonNull final Context context, @NonNull final MenuBuilder menu, @NonNull final View anchorView) {
		this(context, menu, anchorView, false, b2.b.popupMenuStyle, 0);
	}

	public PopupMenuHelper(@NonNull final Context context, @NonNull final MenuBuilder menu, @NonNull final View anchorView, final boolean overflowOnly, @y final int defStyleAttr) {
		this(context, menu, anchorView, overflowOnly, defStyleAttr, 0);
	}

	public PopupMenuHelper(@NonNull final Context context, @NonNull final MenuBuilder menu, @NonNull final View anchorView, final boolean overflowOnly, @y final int defStyleAttr, @r1 final int defStyleRes) {
		this.context = context;
		this.menu = menu;
		this.anchorView = anchorView;
		this.overflowOnly = overflowOnly;
		this.defStyleAttr = defStyleAttr;
		this.defStyleRes = defStyleRes;
	}

	@NonNull
	private o3 createPopup() {
		final Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		final Point point = new Point();
		display.getRealSize(point);
		// Uses the real display size, e.g. 1080x2340 gives 1080 to compare with
		// abc_cascading_menus_min_smallest_width; at or above it h3 is built, otherwise u3.
		final o3 popup = (Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(b2.e.abc_cascading_menus_min_smallest_width)) ? new h3(this.context, this.anchorView, this.defStyleAttr, this.defStyleRes, this.overflowOnly) : new u3(this.context, this.menu, this.anchorView, this.defStyleAttr, this.defStyleRes, this.overflowOnly);
		popup.n(this.menu);
		popup.x(this.internalDismissListener);
		popup.s(this.anchorView);
		popup.e(this.callback);
		popup.u(this.forceShowIcon);
		popup.v(this.gravity);
		return popup;
	}

	private void showPopup(int xOffset, final int yOffset, final boolean useOffsets, final boolean showTitle) {
		final o3 popup = this.getPopup();
		popup.y(showTitle);
		if (useOffsets) {
			// When the low three bits of s10.d(gravity, w20.Y(anchorView)) equal 5, the anchor's
			// width is subtracted from xOffset, e.g. 100 with a 40-pixel anchor becomes 60.
			if ((s10.d(this.gravity, w20.Y(this.anchorView)) & 0x7) == 0x5) {
				xOffset -= this.anchorView.getWidth();
			}
			popup.w(xOffset);
			popup.z(yOffset);
			// Half of 48 dp in pixels: at density 2 this is 48, so the Rect is a 96-pixel square
			// centred on the offset point.
			final int halfSize = (int) (48.0f * this.context.getResources().getDisplayMetrics().density / 2.0f);
			popup.t(new Rect(xOffset - halfSize, yOffset - halfSize, xOffset + halfSize, yOffset + halfSize));
		}
		// popup.a runs only after the title flag and any offsets are set.
		popup.a();
	}

	@Override
	public void a(@Nullable final q3.a callback) {
		this.callback = callback;
		if (this.popup != null) {
			this.popup.e(callback);
		}
	}

	public void setOnDismissListener(@Nullable final PopupWindow.OnDismissListener listener) {
		this.dismissListener = listener;
	}

	public void setAnchorView(@NonNull final View anchor) {
		this.anchorView = anchor;
	}

	public void setForceShowIcon(final boolean forceShowIcon) {
		this.forceShowIcon = forceShowIcon;
		if (this.popup != null) {
			this.popup.u(forceShowIcon);
		}
	}

	public void setGravity(final int gravity) {
		this.gravity = gravity;
	}

	public int getGravity() {
		return this.gravity;
	}

	public ListView getListView() {
		return this.getPopup().q();
	}

	public void show() {
		if (!this.tryShow()) {
			throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
		}
	}

	public void showAt(final int x, final int y) {
		if (!this.tryShowAt(x, y)) {
			throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
		}
	}

	public boolean tryShow() {
		// Already showing counts as success and leaves the popup untouched.
		if (this.isShowing()) {
			return true;
		}
		if (this.anchorView == null) {
			return false;
		}
		this.showPopup(0, 0, false, false);
		return true;
	}

	public boolean tryShowAt(final int x, final int y) {
		if (this.isShowing()) {
			return true;
		}
		if (this.anchorView == null) {
			return false;
		}
		this.showPopup(x, y, true, true);
		return true;
	}

	@Override
	public void dismiss() {
		if (this.isShowing()) {
			this.popup.dismiss();
		}
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	@NonNull
	public o3 getPopup() {
		// A dismissal sets popup back to null, so this may rebuild it with a newer anchor and
		// gravity.
		if (this.popup == null) {
			this.popup = this.createPopup();
		}
		return this.popup;
	}

	public boolean isShowing() {
		return this.popup != null && this.popup.b();
	}

	public void onPopupDismissed() {
		// Cleared before the user listener runs, so isShowing reports false from inside it and a
		// later show builds a new popup.
		this.popup = null;
		if (this.dismissListener != null) {
			this.dismissListener.onDismiss();
		}
	}
}
