/*
 * Lets a row be swiped left to reveal its second child. This works only for rows that are
 * ViewGroups with exactly two children. onInterceptTouchEvent records where the finger went down
 * and picks the row under it. If a move looks horizontal, it takes over the gesture, and
 * onTouchEvent then scrolls that row by the finger's movement. On release, the row snaps open or
 * shut through the shared Scroller, and computeScroll applies each animation frame to openedView.
 * A tap elsewhere closes a row that is open.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {

    /**
     * 当前正在滑动的view
     */
    public ViewGroup slidingView;
    /**
     * 已经打开的view
     */
    public ViewGroup openedView;
    /**
     * 如果是手指按下的位置
     */
    public int downX;
    /**
     * downX and downY are where the gesture started; lastX is the previous x, so each move scrolls
     * only by the change since then.
     */
    public int downY;
    public int lastX;
    /**
     * TouchSlop的值
     */
    public int touchSlop;
    /**
     * 当前view最大滑动距离
     */
    public int maxSlideWidth;
    /**
     * 速度监测器
     */
    public VelocityTracker velocityTracker;
    /**
     * Shared animation state; computeScroll always applies it to openedView.
     */
    public Scroller scroller;
    /**
     * 是否在滑动
     */
    public boolean isSliding;

    public SlideRecyclerView(Context context) {
        super(context);
        init();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        // touchSlop is the device's minimum movement in pixels before a move counts as a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scroller = new Scroller(getContext());
    }


    /**
     * Advances the open or close animation. If openedView has scrolled out of the visible range,
     * it jumps straight to the final x. Otherwise it applies the current x and invalidates to
     * request the next frame.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            ViewGroup childAt = openedView;
            boolean inside = true;
            if (getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                int position = layoutManager.getPosition(childAt);
                if (position < firstVisibleItemPosition || position > lastVisibleItemPosition) {
                    inside = false;
                }
            }
            //要滑动关闭的位置不可见，也不再执行后续操作
            if (!inside) {
                scroller.abortAnimation();
                openedView.scrollTo(scroller.getFinalX(), 0);
            } else {
                openedView.scrollTo(scroller.getCurrX(), 0);
                invalidate();
            }

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        // The tracker is obtained lazily and recycled on up or cancel, so each gesture starts with
        // fresh velocity data.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                //如果scroller还没滑动完毕，就强制终止动画
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = x;
                downY = y;
                lastX = x;
                // The row under the finger, cast to ViewGroup; null when no child is there.
                slidingView = (ViewGroup) findChildViewUnder(x, y);
                if (openedView != null && openedView != slidingView && openedView.getScrollX() != 0) {
                    closeOpenedView();
                }
                // Only a row with exactly two children can slide, up to the width of its second
                // child.
                maxSlideWidth = slidingView != null && slidingView.getChildCount() == 2 ? slidingView.getChildAt(1).getWidth() : -1;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                /**
                 * 速度监听器 单位秒
                 */
                velocityTracker.computeCurrentVelocity(1000);
                int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());
                /**
                 * 移动的距离
                 */
                int xOffset = Math.abs(x - downX);
                int yOffset = Math.abs(y - downY);
                //如果x轴方向移动距离和y的差越大就认为左右滑动不是上下滑动
                boolean result = (Math.abs(xVelocity) >= 500 && xVelocity > yVelocity)
                        || (xOffset > yOffset && xOffset > touchSlop);
                // The list must also be idle, so a vertical scroll already in progress is not
                // taken over.
                result = result && maxSlideWidth > 0 && getScrollState() == SCROLL_STATE_IDLE;
                //只有在滑动过程中，禁止recyclerView滚动
                if (result) {
                    isSliding = true;
                    // Returning true routes the rest of the gesture to onTouchEvent.
                    return true;
                }
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                // Reaching here means no swipe was intercepted, such as a tap, so an open row
                // snaps shut at once.
                if (openedView != null && openedView.getScrollX() != 0) {
                    openedView.scrollTo(0, 0);

                }
            }
            break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                if (isSliding) {
                    //每次滑动的距离
                    int offset = lastX - x;
                    // A move that would leave the range 0 to maxSlideWidth is dropped, not
                    // clamped. For example, with a width of 200 and scrollX at 190, an offset of
                    // 20 is skipped and the row stays at 190.
                    if (slidingView.getScrollX() + offset >= 0 && slidingView.getScrollX() + offset <= maxSlideWidth) {
                        slidingView.scrollBy(offset, 0);

                    }
                    lastX = x;
                    return true;
                } else {
                    //速度监听器 单位秒
                    velocityTracker.computeCurrentVelocity(1000);
                    int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                    int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());
                    /**
                     * 移动的距离
                     */
                    int xOffset = Math.abs(x - downX);
                    int yOffset = Math.abs(y - downY);
                    //如果x轴方向移动距离和y的差越大就认为左右滑动不是上下滑动
                    boolean result = (Math.abs(xVelocity) >= 500 && xVelocity > yVelocity)
                            || (xOffset > yOffset && xOffset > touchSlop);
                    result = result && maxSlideWidth > 0 && getScrollState() == SCROLL_STATE_IDLE;
                    if (result) {
                        //每次滑动的距离
                        int offset = lastX - x;
                        if (slidingView.getScrollX() + offset >= 0 && slidingView.getScrollX() + offset <= maxSlideWidth) {
                            slidingView.scrollBy(offset, 0);
                        }
                        lastX = x;
                        isSliding = true;
                        return true;
                    }
                }
            }
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (isSliding) {
                    //如果scroller还没滑动完毕，就强制终止动画
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                        openedView.scrollTo(scroller.getFinalX(), 0);
                    }
                    isSliding = false;
                    openedView = slidingView;
                    //单位秒
                    velocityTracker.computeCurrentVelocity(1000);
                    int startX = openedView.getScrollX();
                    int dx;
                    int duration;
                    // A rightward fling of at least 500 pixels per second closes the row, and a
                    // leftward one just as fast opens it fully. Each animation lasts one
                    // millisecond per pixel of travel.
                    if (velocityTracker.getXVelocity() >= 500) {
                        duration = Math.abs(startX);
                        dx = -startX;
                    } else if (velocityTracker.getXVelocity() <= -500) {
                        dx = maxSlideWidth - startX;
                        duration = Math.abs(dx);
                    } else {
                        // Without a fling, the halfway point decides. With a width of 200, a
                        // startX of 90 closes over 90 ms, and a startX of 130 opens by 70 pixels
                        // over 70 ms.
                        if (startX <= maxSlideWidth / 2) {
                            duration = Math.abs(startX);
                            dx = -startX;
                        } else {
                            dx = maxSlideWidth - startX;
                            duration = Math.abs(dx);
                        }
                    }
                    scroller.startScroll(startX, 0, dx, 0, duration);
                    // invalidate leads to computeScroll, which plays the animation.
                    invalidate();
                } else if (openedView != null && openedView.getScrollX() != 0) {
                    closeOpenedView();

                }
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
            }
            break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * 关闭打开的view
     */
    public void closeOpenedView() {

        // Animates openedView back to 0 over 500 ms; callers check first that openedView is not
        // null.
        this.scroller.startScroll(this.openedView.getScrollX(), 0, -this.openedView.getScrollX(), 0, 500);
        invalidate();
    }
}
