/*
 * Shows a draggable floating ball over the host Activity in an attached application window, and
 * handles its drag, tap, edge tuck and show/close lifecycle. getInstance builds one instance that
 * holds the view, the window manager and the layout params, with the position given as percentages
 * of the screen, and then attaches the touch handler. The view is added only when show() runs,
 * after the Activity's window token becomes available. Dragging changes mLayoutParams and pushes
 * it through WindowManager. Releasing the ball schedules a message that half-hides it at a screen
 * edge, and a tap reads an age value from an asset config and passes it to McSdkManager. The flags
 * isclick, isHalfHide and isAnimRunning are shared between the touch listener, the delayed
 * runnables and the menu animation.
 */
package com.cg.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cg.McSdkManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;

public class SyFloatView1 {

	private static final String TAG = "SyFloatView";

	private Context mContext;

	/**
	 * The single instance; once it exists, later getInstance calls ignore the context and
	 * coordinates they are given.
	 */
	private static SyFloatView1 sFloatingLayer;

	private WindowManager mWindowManager;

	private FrameLayout mPopView;

	/**
	 * hidePop assigns mLayoutParams itself to halfPop_mLayoutParams, so both names then refer to
	 * one params object.
	 */
	private WindowManager.LayoutParams mLayoutParams,halfPop_mLayoutParams;

	private FloatingLayerListener mListener;

	/**
	 * Static flag. show sets it before the view is actually attached; close clears it, and so does
	 * GetTokenRunnable when it gives up. While it is true, show does nothing.
	 */
	public static boolean IS_SHOW_BALL = false;

	/**
	 * Screen size is read once at construction, so drag clamping and edge snapping use the size
	 * from that moment.
	 */
	private int mWidth;

	private GetTokenRunnable mGetTokenRunnable;

	private Timer mAnimationTimer;

	private AnimationTimerTask mAnimationTask;

	private long mLastTouchDownTime;

	private float mPrevX;

	private float mPrevY;

	/**
	 * 判定是否是点击事件的阈值
	 */
	private final int TOUCH_TIME_THRESHOLD = 150;

	private int mHeight;

	/**
	 * Written by AnimationTimerTask to record which edge the ball snapped toward.
	 */
	private static boolean isNearLeft = true;

	private int mAnimationPeriodTime = 16;

	private Handler mHandler = new Handler();

	/**
	 * The first touch clears this, which stops the 7-second auto-tuck scheduled in initView.
	 */
	boolean hasNoOperate = true;

	private long lastClickTime;
	// 按钮数量
	int buttonnum = 0;
	/**
	 * Ball size as a percentage of the screen side used by addButton; showMenu also derives the
	 * menu spacing buttondis from it.
	 */
	int btnw = 10;

	private float xDownInScreen;

	private float yDownInScreen;

	private float xInScreen;

	private float yInScreen;

	/**
	 * The x that the menu slides out from in showMenu and back to in hideMenu.
	 */
	int startPos = 0;

	/**
	 * While true, the touch listener returns at once, so the ball ignores touches during a menu
	 * animation.
	 */
	boolean isAnimRunning = false;

	/**
	 * Initial position as percentages of screen width and height, converted in initLayoutParams.
	 */
	int xx, yy;

	private SyFloatView1(Context context,int xx,int yy) {
		this.xx = xx;
		this.yy = yy;
		mContext = context;
		mWidth = mContext.getResources().getDisplayMetrics().widthPixels;
		mHeight = mContext.getResources().getDisplayMetrics().heightPixels;
		// Order matters: initDrag attaches its listener to the mPopView that initView creates, and
		// initLayoutParams reads the xx and yy set above.
		initView();
		initWindowManager();
		initLayoutParams();
		initDrag();
	}

	public static SyFloatView1 getInstance(Context context,int xx,int yy) {
		if (sFloatingLayer == null) {
			synchronized (SyFloatView1.class) {
				if (sFloatingLayer == null) {
					sFloatingLayer = new SyFloatView1(context,xx,yy);
				}
			}
		}
		return sFloatingLayer;
	}

	private void initView() {
		mPopView = new FrameLayout(mContext);
		// The ball gets no click listener; taps are detected by the touch listener from initDrag.
		addButton(mPopView, mContext, "shiling/xfq.png", 0, 0, btnw, null);

		// 7秒内无操作则自动半隐藏
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Fires 7 s after construction. sendMsgToHidePop then adds another 2.5 s before
				// the tuck.
				if (hasNoOperate) {
					sendMsgToHidePop();
				}
			}
		}, 7000);
	}

	/**
	 * Discards any previous menu container, builds a new fl and slides it horizontally from
	 * startPos to its resting position. dir 0 opens to the right of the ball; any other value
	 * opens to the left.
	 */
	public void showMenu(final int dir) {
		if (fl != null) {
			fl.removeAllViews();
			if (fl.getParent() != null) {
				((ViewGroup) fl.getParent()).removeView(fl);
			}
		}
		buttonnum = 0;
		fl = new FrameLayout(mContext);

		final FrameLayout.LayoutParams flv = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

		fl.setClickable(true);

		flv.topMargin = mLayoutParams.y;
		int flm = mLayoutParams.x;
		if (dir == 0) {
			// Integer math, for example btnw 10 and width 1080: 10*2/3 = 6, 6*1080/100 = 64, +10
			// gives 74 px.
			buttondis = btnw * 2 / 3 * mWidth / 100 + 10;
			flm = mLayoutParams.x + buttondis;
			startPos = mLayoutParams.x;

		} else {
			// Same base spacing minus 10, so 54 px for width 1080. buttonnum counts only the
			// addButtonLeft calls made since it was reset above.
			buttondis = btnw * 2 / 3 * mWidth / 100 - 10;
			flm = mLayoutParams.x - buttondis * buttonnum;
			startPos = mLayoutParams.x - buttondis * (buttonnum - 1);
		}
		// Blocks touches until the 600 ms runnable below, which ends after the 500 ms slide.
		isAnimRunning = true;

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				isAnimRunning = false;
				if (dir == 0) {
					// Records the resting margin; hideMenu animates back from flv.leftMargin.
					flv.leftMargin = mLayoutParams.x + buttondis;
				} else {
					flv.leftMargin = mLayoutParams.x - buttondis * buttonnum;
				}
			}
		}, 600);
		ObjectAnimator animator = ObjectAnimator.ofFloat(fl, "x", startPos, flm);
		animator.setDuration(500);
		animator.start();

		((Activity) mContext).addContentView(fl, flv);
	}

	/**
	 * Works only while fl is attached. It slides the menu back to startPos, then after 600 ms
	 * hides, empties and detaches it and clears isclick and isAnimRunning.
	 */
	public void hideMenu() {
		if (fl != null && fl.getParent() != null) {
			FrameLayout.LayoutParams flv = (FrameLayout.LayoutParams) fl.getLayoutParams();
			ObjectAnimator animator = ObjectAnimator.ofFloat(fl, "x", flv.leftMargin, startPos);
			animator.setDuration(500);
			animator.start();
			isAnimRunning = true;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					fl.setVisibility(View.GONE);
					fl.removeAllViews();
					((ViewGroup) fl.getParent()).removeView(fl);
					isclick = false;
					isAnimRunning = false;
				}
			}, 600);
		}
	}

	public void openMenu(int dir) {
		System.out.println(dir);
		showMenu(dir);
	}

	int buttondis;

	/**
	 * 菜单容器
	 */
	FrameLayout fl;

	/**
	 * Wraps an asset bitmap in an ImageView inside a square LinearLayout and appends it to parent.
	 * The side is size percent of the current width, or of the stored height when the width is
	 * larger; for example, width 1080 and size 10 give 108 px.
	 */
	public View addButton(View parent, final Context c, String imgname, int x, int y, int size, View.OnClickListener listener) {
		Bitmap logo = getImageFromAssetsFile(c, imgname);
		// This local shadows the field and is re-read from the current display metrics.
		int mWidth = c.getResources().getDisplayMetrics().widthPixels;
		ImageView iv = new ImageView(c);
		iv.setBackground(new BitmapDrawable(logo));
		LinearLayout layout = new LinearLayout(c);
		int realSize = mWidth * size / 100;
		if (mWidth > mHeight)
			realSize = mHeight * size / 100;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(realSize, realSize);
		params.leftMargin = x;
		layout.setLayoutParams(params);
		layout.addView(iv);

		if (listener != null) {
			layout.setOnClickListener(listener);
		}
		((ViewGroup) parent).addView(layout);
		return layout;
	}

	/**
	 * Same as addButton, but also increments buttonnum, which showMenu uses for left-opening
	 * offsets.
	 */
	public View addButtonLeft(View parent, final Context c, String imgname, int x, int y, int size, View.OnClickListener listener) {
		Bitmap logo = getImageFromAssetsFile(c, imgname);
		int mWidth = c.getResources().getDisplayMetrics().widthPixels;
		ImageView iv = new ImageView(c);
		iv.setBackground(new BitmapDrawable(logo));
		LinearLayout layout = new LinearLayout(c);
		int realSize = mWidth * size / 100;
		if (mWidth > mHeight)
			realSize = mHeight * size / 100;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(realSize, realSize);
		params.leftMargin = x;
		layout.setLayoutParams(params);
		layout.addView(iv);

		if (listener != null) {
			layout.setOnClickListener(listener);
		}
		((ViewGroup) parent).addView(layout);
		buttonnum++;
		return layout;
	}

	/**
	 * Returns null when the asset cannot be opened, because the IOException is caught, or when
	 * BitmapFactory cannot decode the stream.
	 */
	public Bitmap getImageFromAssetsFile(Context c, String fileName) {
		Bitmap image = null;
		AssetManager am = c.getResources().getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		return image;
	}

	private void initWindowManager() {
		mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
	}

	private void initLayoutParams() {
		// An attached-dialog window needs the parent window's token, which GetTokenRunnable
		// supplies. NOT_FOCUSABLE leaves key input with the Activity, and LAYOUT_NO_LIMITS lets
		// hidePop place the window partly off screen.
		mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

		mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;

		// For example, yy 30 on a screen 2340 px tall gives y = 702.
		mLayoutParams.x = mContext.getResources().getDisplayMetrics().widthPixels * xx / 100;
		mLayoutParams.y = mContext.getResources().getDisplayMetrics().heightPixels * yy / 100;
	}

	/**
	 * Reads a UTF-8 asset line by line and joins the lines with no separators. On an exception it
	 * returns whatever was read before it, which may be an empty string.
	 */
	public String getAssetFile(Context ctx, String filename) {
		StringBuffer sb = new StringBuffer();
		try {
			InputStream is = ctx.getResources().getAssets().open(filename);
			InputStreamReader isReader;
			isReader = new InputStreamReader(is, "UTF-8");
			BufferedReader bReader = new BufferedReader(isReader);
			String line;
			while ((line = bReader.readLine()) != null) {
				sb.append(line);
			}
			bReader.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return sb.toString();
	}

	/**
	 * Finds the first bjStr, then the first bfStr after it, and returns the text up to the next
	 * afStr. For example, "age<string>12</string>" with "age", "<string>" and "</string>" yields
	 * "12". It returns null when a marker is missing or an exception occurs.
	 */
	public String getStr(String totalStr, String bjStr, String bfStr, String afStr) {
		try {
			int n1, bfn, afbfn;
			String rpc = "", afbfstr;
			n1 = totalStr.indexOf(bjStr);
			if (n1 == -1) {
				return null;
			}
			afbfstr = totalStr.substring(n1, totalStr.length());
			bfn = afbfstr.indexOf(bfStr);
			if (bfn == -1) {
				return null;
			}
			afbfstr = afbfstr.substring(bfn + bfStr.length(), afbfstr.length());
			afbfn = afbfstr.indexOf(afStr);
			if (afbfn == -1) {
				return null;
			}
			rpc = afbfstr.substring(0, afbfn);
			return rpc;
		}
		catch (Exception e) {
			System.out.println("没找到，返回空");
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 悬浮球拖动与点击处理：点击时显示适龄提示
	 */
	private void initDrag() {

		// Every path returns false, so the touch event is never consumed here.
		mPopView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hasNoOperate = false;
				if (isAnimRunning)
					return false;


				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
						mLastTouchDownTime = System.currentTimeMillis();
						// Cancels any pending tuck so the ball does not move while it is held.
						handler.removeMessages(1);
						mPrevX = event.getRawX();
						mPrevY = event.getRawY();
						xInScreen = event.getRawX();
						yInScreen = event.getRawY();
						isclick = true;
						break;

					case MotionEvent.ACTION_MOVE:
						// 计算手指移动了多少
						float dx = event.getRawX() - mPrevX;
						float dy = event.getRawY() - mPrevY;
						// 移动一定距离判定为拖动，否则判定为点击
						if (dx * dx + dy * dy < 5) {
							// A squared distance under 5, about 2.2 px, counts as jitter, so
							// isclick stays true and a tap is still possible.
							return false;
						}
						isclick = false;
						isHalfHide = false;
						// The float delta is added through compound assignment, which truncates
						// the sum back to int.
						mLayoutParams.x += dx;
						mLayoutParams.y += dy;
						// The reference point moves to this event, so the next delta is measured
						// from here.
						xDownInScreen = mPrevX = event.getRawX();

						yDownInScreen = mPrevY = event.getRawY();

						// 更新悬浮球控制参数
						if (mLayoutParams.x < 0) {

							mLayoutParams.x = 0;
						}
						// Clamps the window to the screen; the bottom limit leaves twice the view
						// height free.
						if (mLayoutParams.x > mWidth - mPopView.getWidth()) {

							mLayoutParams.x = mWidth - mPopView.getWidth();
						}
						if (mLayoutParams.y < 0) {

							mLayoutParams.y = 0;
						}
						if (mLayoutParams.y > mHeight - mPopView.getHeight() * 2) {

							mLayoutParams.y = mHeight - mPopView.getHeight() * 2;
						}

						try {
							// Failures, such as the view not being attached yet, are only logged.
							mWindowManager.updateViewLayout(mPopView, mLayoutParams);
						}
						catch (Exception e) {
							Log.d(TAG, e.toString());
						}
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						// The listener is notified only when the release comes within 150 ms of
						// the press and the last accepted click is at least 500 ms old.
						if (isOnClickEvent() && !isFastDoubleClick()) {
							if (mListener != null) {
								mListener.onClick();
							}
						}
						// A tucked ball that is released without a drag comes fully back on screen
						// at its edge. For example, a left tuck at x -54 goes to 0, and a right
						// tuck at 1026 goes to mWidth - width. A new tuck is then scheduled.
						if (isHalfHide) {
							System.out.println("==mLayoutParams.x:" + mLayoutParams.x);
							if (mLayoutParams.x <= 0) {
								isclick = false;
								isHalfHide = false;
								mLayoutParams.x = 0;
							} else if (mLayoutParams.x >= (mWidth - mPopView.getWidth())) {
								mLayoutParams.x = mWidth - mPopView.getWidth();
								isclick = false;
								isHalfHide = false;
							}
							try {
								mWindowManager.updateViewLayout(mPopView, mLayoutParams);
							}
							catch (Exception e) {
								Log.d(TAG, e.toString());
							}

							sendMsgToHidePop();
						} else
						{
							// A tap on a ball that is not tucked reads the "age" entry from
							// config.txt, calls shilingtishi with it and reschedules the tuck.
							if (isclick) {
								isclick = false;
								String config = getAssetFile(mContext, "config.txt");
								String ageText = getStr(config, "age", "<string>", "</string>");
								int age = Integer.valueOf(ageText);
								McSdkManager.getInstance().shilingtishi(mContext,age,"");
								sendMsgToHidePop();
							}
							else {
								sendMsgToHidePop();
							}
						}
						break;
				}
				return false;
			}

		});

	}

	/**
	 * Only accepted clicks update lastClickTime, so during a rapid burst each tap is measured from
	 * the last accepted one.
	 */
	private boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < 500) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	/**
	 * Checks press duration only; drag detection is done separately through isclick.
	 */
	protected boolean isOnClickEvent() {
		if (System.currentTimeMillis() - mLastTouchDownTime < TOUCH_TIME_THRESHOLD)
			return true;
		else
			return false;
	}

	/**
	 * mContext must be an Activity because of the cast. The flag is set at once, so repeated calls
	 * before the view is attached are ignored.
	 */
	public void show() {
		if (!IS_SHOW_BALL) {
			mGetTokenRunnable = new GetTokenRunnable((Activity) mContext);
			mHandler.postDelayed(mGetTokenRunnable, 500);
			IS_SHOW_BALL = true;

		}

	}

	/**
	 * If removeViewImmediate throws, the exception is logged, onClose is not called and
	 * IS_SHOW_BALL stays true.
	 */
	public void close() {
		try {
			if (IS_SHOW_BALL) {
				mWindowManager.removeViewImmediate(mPopView);
				if (mListener != null) {
					mListener.onClose();
				}
				IS_SHOW_BALL = false;
			}
		}
		catch (Exception e) {
			Log.d(TAG, e.toString());
		}

	}

	/**
	 * Changes visibility only; the window stays attached.
	 */
	public void hide() {
		if (mPopView != null)
			mPopView.setVisibility(View.INVISIBLE);
	}

	public void display() {
		if (mPopView != null)
			mPopView.setVisibility(View.VISIBLE);
	}

	/**
	 * Returns the singleton so calls can be chained.
	 */
	public SyFloatView1 setListener(FloatingLayerListener listener) {
		if (sFloatingLayer != null)
			mListener = listener;
		return sFloatingLayer;
	}

	/**
	 * Polls the Activity's decor view for a window token every 500 ms. When a token is found it
	 * adds the ball window with it.
	 */
	class GetTokenRunnable implements Runnable {

		int count = 0;
		private Activity mActivity;

		public GetTokenRunnable(Activity a) {
			mActivity = a;
		}

		@Override
		public void run() {
			if (mActivity == null)
				return;

			IBinder token = null;
			try {
				token = mActivity.getWindow().getDecorView().getWindowToken();
			}
			catch (Exception e) {
			}

			if (token != null) {
				try {
					mLayoutParams.token = token;
					if (mWindowManager != null && mPopView != null && mLayoutParams != null)
						mWindowManager.addView(mPopView, mLayoutParams);
					// Dropping the Activity makes any later run return early.
					mActivity = null;
					return;
				}
				catch (Exception e) {
					Log.d(TAG, e.toString());
				}
			}
			count++;
			mLayoutParams.token = null;
			// The runs come 0.5 s to 5 s after show; after the tenth failure it stops and clears
			// IS_SHOW_BALL so that show can try again.
			if (count < 10) {
				if (mLayoutParams != null)
					mHandler.postDelayed(mGetTokenRunnable, 500);
			} else {
				IS_SHOW_BALL = false;
			}
		}

	}

	/**
	 * 悬浮球飞入角落动画
	 */
	class AnimationTimerTask extends TimerTask {

		int mDestX;

		int mStepX;

		/**
		 * Picks the nearer half of the screen. The step is a tenth of the distance to that screen
		 * edge; for example, width 1080 and x 700 give +38, and x 300 gives -30.
		 */
		public AnimationTimerTask() {
			// 根据屏幕位置决定吸附方向
			if (mLayoutParams.x > mWidth / 2) {
				isNearLeft = false;
				mDestX = mWidth - mPopView.getWidth();
				mStepX = (mWidth - mLayoutParams.x) / 10;
			} else {
				isNearLeft = true;
				mDestX = 0;
				mStepX = -(mLayoutParams.x / 10);
			}
		}

		@Override
		public void run() {
			// The last step lands exactly on mDestX, so the equality check below can end the
			// animation.
			if (Math.abs(mDestX - mLayoutParams.x) <= Math.abs(mStepX))
				mLayoutParams.x = mDestX;
			else
				mLayoutParams.x += mStepX;
			try {
				// run executes on the Timer's thread, so the layout update is posted to mHandler.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						mWindowManager.updateViewLayout(mPopView, mLayoutParams);
					}
				});
			}
			catch (Exception e) {
				Log.d(TAG, e.toString());
			}
			System.out.println(mLayoutParams.x + "==mDestX==" + mDestX);
			if (mLayoutParams.x == mDestX) {
				mAnimationTask.cancel();
				mAnimationTimer.cancel();
			}
		}
	}

	/**
	 * 悬浮球事件回调
	 *
	 */
	public interface FloatingLayerListener {

		/**
		 * Called from the touch listener for a short press that passes the double-click filter.
		 */
		void onClick();

		/**
		 * Called by close after the window is removed.
		 */
		void onClose();

	}

	/**
	 * ACTION_DOWN removes this what == 1 message, so touching the ball cancels a pending tuck.
	 */
	public void sendMsgToHidePop() {
		Message msg = new Message();
		msg.what = 1;
		handler.sendMessageDelayed(msg, 2500);
	}


	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				hidePop();
			}
		}
	};
	boolean isHalfHide = false;

	/**
	 * Does nothing while a tap is in progress. At the left edge it moves x to minus half the
	 * width; at the right edge it adds half the width, so 972 becomes 1026 for width 1080 and a
	 * 108 px view. In between, x and isHalfHide are left unchanged.
	 */
	private void hidePop() {
		if (isclick) {
			return;
		}
		halfPop_mLayoutParams = mLayoutParams;
		System.out.println("== mLayoutParams==" + mLayoutParams.x);

		if (mLayoutParams.x <= 0) {

			isHalfHide = true;

			halfPop_mLayoutParams.x = -(mPopView.getWidth()/2);


		} else if (mLayoutParams.x >= (mWidth - mPopView.getWidth())) {
			halfPop_mLayoutParams.x = mLayoutParams.x + mPopView.getWidth() / 2;

			stickRightWidth = halfPop_mLayoutParams.x;

			isHalfHide = true;
		}
		try {
			mWindowManager.updateViewLayout(mPopView, halfPop_mLayoutParams);

		}
		catch (Exception e) {
			Log.d(TAG, "hidePop E :" + e.toString());
		}
	}

	private float stickRightWidth;


	/**
	 * Set on ACTION_DOWN and cleared by a drag, by release handling or by hideMenu; hidePop skips
	 * its work while it is true.
	 */
	boolean isclick = false;


}
