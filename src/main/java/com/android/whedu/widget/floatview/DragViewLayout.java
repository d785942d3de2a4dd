/*
 * A FrameLayout that lives in its own system overlay window and follows the finger.
 * dispatchTouchEvent records raw screen and in-view touch positions, moveDragView rewrites the
 * window's layout params on every move, and on release snapToEdge animates x to the nearer screen
 * edge. addToWindow must run before any touch or animation, because it creates the layoutParams
 * those steps write to and restores the last saved position. Each animation frame stores x and y
 * in preferences, so the next addToWindow reopens the view where it settled.
 */
package com.android.whedu.widget.floatview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.gx.city.FloatViewManager;
import cn.gx.city.PreferenceManager;

public class DragViewLayout extends FrameLayout {
    private final String tag = getClass().getSimpleName();

    // 拖动操作需要的临时数据
    private float xInScreen;
    private float yInScreen;

    // 手指在View中的x,y坐标
    private float xInLocal;
    /**
     * Offset of the touch inside the view; subtracting it from the raw position keeps the same
     * point of the view under the finger.
     */
    public float yInLocal;

    private int lastX;
    private int lastY;

    /**
     * Set on ACTION_UP when the finger moved less than 5 px on each axis; subclasses read it from
     * child click listeners, which run after this dispatch.
     */
    public boolean isClick = false;
    private int xDown;
    private int yDown;
    public int touchSlop = 0;

    public int screenWidth;
    public int screenHeight;
    public int viewWidth;
    public int viewHeight;

    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;

    /**
     * Only moveDragView checks this flag; release still calls snapToEdge.
     */
    private boolean canMove = true;


    public DragViewLayout(Context context) {
        this(context, null);

        initDisplay(context);

    }

    private void initDisplay(Context context) {

        // Full display size, used as bounds for vertical clamping and edge snapping.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        // 最小滑动距离
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // 获取WindowsManager
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Ignores frames once FloatViewManager reports the float hidden, so a removed window is not
     * updated; y is saved too but stays unchanged during the animation.
     */
    private void updateLayoutX(ValueAnimator animation) {
        if (!FloatViewManager.getInstance().isShowing()) {
            return;
        }
        layoutParams.x = (int) animation.getAnimatedValue();
        windowManager.updateViewLayout(this, layoutParams);
        PreferenceManager.getInstance().putInt("float_view_x", layoutParams.x);
        PreferenceManager.getInstance().putInt("float_view_y", layoutParams.y);
    }

    // 吸附到屏幕左右边缘
    private void snapToEdge() {
        ValueAnimator valueAnimator;
        // Example: screenWidth 1080, x 400 is under 540, so animate to 0; x 700 with viewWidth 120
        // animates to 960, flush with the right edge.
        if (layoutParams.x < screenWidth / 2) {
            valueAnimator = ValueAnimator.ofInt(layoutParams.x, 0);
        } else {
            valueAnimator = ValueAnimator.ofInt(layoutParams.x, screenWidth - viewWidth);
        }
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> updateLayoutX(animation));
        valueAnimator.start();
    }

    /**
     * 移动拖动的View
     */
    private void moveDragView(boolean isUp) {
        if (!canMove) {
            return;
        }
        // Example: finger at raw (500, 900) with local offset (30, 40) puts the window origin at
        // (470, 860).
        int moveToX = (int) (xInScreen - xInLocal);
        int moveToY = (int) (yInScreen - yInLocal);

        if (isUp) {
            moveToX = isOnRightHalf() ? screenWidth : 0;
        }

        // Only y is clamped, to 0 through screenHeight - viewHeight; x may leave the screen while
        // dragging, and the edge snap on release brings it back.
        if (moveToY < 0) {
            moveToY = 0;
        }
        if (moveToY > screenHeight - viewHeight) {
            moveToY = screenHeight - viewHeight;
        }

        layoutParams.x = moveToX;
        layoutParams.y = moveToY;
        windowManager.updateViewLayout(this, layoutParams);

    }

    public void removeFromWindow() {
        windowManager.removeView(this);
    }

    /**
     * Uses the last recorded raw x; a touch exactly at the midpoint counts as the left half.
     */
    public boolean isOnRightHalf() {
        return xInScreen > screenWidth / 2.0f;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();

        // Cancel and secondary-pointer actions match no case and only reach the children.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isClick = false;
                xDown = (int) event.getRawX();
                yDown = (int) event.getRawY();
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                yInLocal = event.getY();
                xInLocal = event.getX();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                moveDragView(false);

                break;
            case MotionEvent.ACTION_UP:
                // 移动距离很小时视为点击
                int upDeltaX = xDown - lastX;
                int upDeltaY = yDown - lastY;
                if (Math.abs(upDeltaX) < 5 && Math.abs(upDeltaY) < 5) {
                    isClick = true;
                }

                // Snaps on every release, click or drag.
                snapToEdge();

                break;
        }
        // Always passes the event on, so children's click handling sees isClick already set for
        // this gesture.
        return super.dispatchTouchEvent(event);
    }

    public void addToWindow() {
        // Fresh params on each call, replacing any earlier ones.
        layoutParams = new WindowManager.LayoutParams();

        // Overlay windows need TYPE_APPLICATION_OVERLAY from API 26; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//26
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.START | Gravity.TOP;

        // Not focusable, so key input stays with the app below; not touch-modal, so touches
        // outside the view reach windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Restores the saved position, defaulting to the top-left corner.
        layoutParams.x = PreferenceManager.getInstance().getInt("float_view_x", 0);
        layoutParams.y = PreferenceManager.getInstance().getInt("float_view_y", 0);

        windowManager.addView(this, layoutParams);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Size is taken on the first layout that reports a nonzero width; later size changes, such
        // as switching to a larger panel, are not recorded.
        if (viewWidth == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
    }

    public void setMove(boolean canMove) {
        this.canMove = canMove;
    }


    public DragViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initDisplay(context);
    }


    public DragViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDisplay(context);
    }


}
