/*
 * Turns raw MotionEvents into drag, fling and pinch-scale callbacks on a GestureListener. Every
 * event goes to a ScaleGestureDetector first, then a switch on the action code tracks one active
 * pointer, measures movement against the system touch slop and feeds a VelocityTracker. That
 * tracker exists only between a down and the matching up or cancel. A drag is recognized once
 * movement passes the slop, and an up after a drag starts a fling when the faster axis reaches the
 * minimum fling velocity. After each event the pointer index is refreshed from the stored pointer
 * id.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureHandler {
    public final ScaleGestureDetector scaleDetector;
    public GestureListener listener;
    /**
     * -1 means no finger is tracked; the refresh at the end of onTouchEvent then looks up pointer
     * id 0 instead.
     */
    public int activePointerId = -1;
    /**
     * Recomputed after every event; getActiveX and getActiveY read coordinates through it.
     */
    public int activePointerIndex = 0;
    public final float minFlingVelocity;//最小的滑动速率
    public final float touchSlop;
    public float lastX;//最后记录的 X 轴位置
    public float lastY;//最后记录的 Y 轴位置
    public boolean isDragging;
    public VelocityTracker velocityTracker;//移动速率跟踪器

    public TouchGestureHandler(Context context, GestureListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);//获取ViewConfiguration(这里面是一些配置默认属性值，可以直接拿来优化使用)
        this.minFlingVelocity = (float) configuration.getScaledMinimumFlingVelocity();//获得最小滑动速率
        this.touchSlop = (float) configuration.getScaledTouchSlop();//获得最小touch滑动事件判定距离
        this.listener = listener;
        //创建一个缩放监听器
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            // Returning false for NaN or infinite factors tells the detector not to treat this
            // frame as consumed, so the next factor is measured from the older span.
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
                    // Negative factors are skipped yet still return true, so the detector moves on
                    // from that frame.
                    if (scaleFactor >= 0.0F) {
                        TouchGestureHandler.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                    }

                    return true;
                } else {
                    return false;//缩放因子不合法，不处理
                }
            }


            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    //获取活动手指（索引 activePointerIndex）的 Y 值
    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(this.activePointerIndex);
        } catch (Exception e) {
            // A stale or -1 index makes getY throw; falling back to the first pointer keeps
            // tracking alive.
            return ev.getY();
        }
    }

    //获取活动手指（索引 activePointerIndex）的 X 值
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(this.activePointerIndex);
        } catch (Exception e) {
            return ev.getX();// 索引无效时取第一个手指
        }
    }

    //touch事件发生的时候走这里面来啊
    public final boolean onTouchEvent(MotionEvent ev) {
        // The scale detector sees every event, including actions the switch below ignores.
        this.scaleDetector.onTouchEvent(ev);
        // Masking with 0xff removes the pointer index bits; pointer-down (5) and other action
        // codes fall through untouched.
        switch (ev.getAction() & 0xff) {
            //MotionEvent.ACTION_DOWN：按下屏幕事件
            case 0:
                this.activePointerId = ev.getPointerId(0);
                //获取速率跟踪器
                this.velocityTracker = VelocityTracker.obtain();
                if (null != this.velocityTracker) {
                    //开始追踪时，提供一个MotionEvent给VelocityTracker
                    this.velocityTracker.addMovement(ev);
                }
                ///获取事件起始的时候手指的 X 值，该手指游标编号activePointerIndex的X值
                this.lastX = this.getActiveX(ev);
                //同上，获得activePointerIndex游标Y值赋予lastY
                this.lastY = this.getActiveY(ev);
                //初始化为没有拖动
                this.isDragging = false;
                break;
            //MotionEvent.ACTION_CANCEL：事件取消
            case 3:
                //取消事件，拥有游标为-1
                this.activePointerId = -1;
                //如果速率跟踪器不为空
                if (null != this.velocityTracker) {
                    //速率跟踪变量回收（这一步很有必要实现项复用，防止资源耗尽）。
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            //当手松开。ACTION_UP代表手指离开屏幕
            case 1:
                this.activePointerId = -1;

                // A fling is considered only when the gesture had become a drag; a tap releases
                // the tracker without calling start.
                if (this.isDragging && null != this.velocityTracker) {
                    lastX = getActiveX(ev);
                    lastY = getActiveY(ev);
//                  将该事件的MotionEvent添加到VelocityTracker。
                    velocityTracker.addMovement(ev);
                    //以像素/秒计算速度
                    velocityTracker.computeCurrentVelocity(1000);
                    //该方法返回上次调用computeCurrentVelocity之后，
                    //移动指针的X和Y轴的速率。
                    float xVel = velocityTracker.getXVelocity();
                    float yVel = velocityTracker.getYVelocity();
                    //返回 X 或 Y 速率绝对值中更大的那个值。
                    float absoluteMaxFloat = Math.max(Math.abs(xVel), Math.abs(yVel));
                    // Velocities are in pixels per second; for example xVel -1200 and yVel 300
                    // give 1200, and if that reaches minFlingVelocity, start gets (1200, -300)
                    // because both signs are flipped.
                    if (absoluteMaxFloat >= minFlingVelocity) {
                        //发起惯性滑动
                        listener.start((int) (-xVel), (int) (-yVel));
                    }
                }

                //松手后本次滑动结束，确保将数据变成空啊。
                if (null != this.velocityTracker) {
                    //速率跟踪变量回收（这一步很有必要实现项复用，防止资源耗尽）。
                    this.velocityTracker.recycle();
                    //松手后本次滑动结束，确保将数据变成空啊。
                    this.velocityTracker = null;
                }
                break;
            // Move. lastX and lastY stay at the down position until the slop is passed, so dx and
            // dy build up; with a slop of 8, (3,4) gives 5 and is ignored, while (6,8) gives 10
            // and starts the drag.
            case 2:
                //获取手指在屏幕上的横向坐标
                float x = this.getActiveX(ev);
                //    获取手指在屏幕上的纵向坐标
                float y = this.getActiveY(ev);
                //手指移动 X 轴上的变化值
                float dx = x - this.lastX;
                //手指移动 Y 轴上的变化值
                float dy = y - this.lastY;
                //如果当前没有拖动
                if (!this.isDragging) {
                    //移动距离达到 touchSlop 才算作拖动
                    this.isDragging = Math.sqrt((double) (dx * dx + dy * dy)) >= this.touchSlop;
                }
                // The first drag call carries the whole distance built up since the down, not just
                // the last step.
                if (this.isDragging) {
                    //通知拖动
                    listener.drag(dx, dy);
                    //记录当前位置
                    this.lastX = x;
                    this.lastY = y;
                    if (null != this.velocityTracker) {
                        //根据新一帧事件更新速度追踪器的内容。
                        this.velocityTracker.addMovement(ev);
                    }
                }
                break;
            //MotionEvent.ACTION_POINTER_UP：非主手指抬起
            case 6:
                // The pointer index sits in bits 8 to 15 of the action, so an action of 0x0106
                // gives index 1.
                int pointerIndex = (ev.getAction() & 0xff00) >> 8;
                //抬起的是活动手指时，换用另一个手指
                if (ev.getPointerId(pointerIndex) == this.activePointerId) {
                    // Pointer-up always has at least two fingers down, so index 0 or 1 exists;
                    // with three fingers, lifting index 2 picks index 0.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = ev.getPointerId(newPointerIndex);
                    // Resetting the last position to the new finger keeps the next move from
                    // producing a jump of the distance between the two fingers.
                    this.lastX = ev.getX(newPointerIndex);
                    this.lastY = ev.getY(newPointerIndex);
                }
                break;
        }
        //更新活动手指的索引
        this.activePointerIndex = ev.findPointerIndex(this.activePointerId != -1 ? this.activePointerId : 0);
        // Every event is reported as consumed, so this handler keeps receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * Independent of isDragging, so a pinch and a drag can be reported together.
     */
    public boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }
}
