/*
 * Base fragment that records its lifecycle stage as a bitmask, can reuse one content view across
 * view recreations, and runs queued Runnables on the main thread. Each lifecycle callback sets the
 * bit for the stage it enters and clears the bit for the opposite stage. onCreateView posts a
 * message, and the handler for that message drains the queue stored under key FLAG_VIEW_CREATED.
 * Those tasks therefore run on a later main-loop turn, after the view has been returned.
 * Subclasses supply the view through createContentView. onDestroy empties the queues, and onDetach
 * drops any message still pending.
 */
package com.eldanex.live.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.ui.FragmentListener;
import com.eldanex.live.ui.LiveBaseFragment;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LifeControlFragment extends LiveBaseFragment implements FragmentListener {
	public String logTag = "LifeControlFragment";
	/**
	 * Bitmask of FLAG_* values. Every flag is a distinct bit, so setting one stage and clearing
	 * its opposite never disturbs the other bits.
	 */
	private int stateFlags = 0;
	protected boolean loaded = false;
	/**
	 * Runnable queues keyed by an int. ensureKeyQueue creates a queue on demand, and onTabSelected
	 * drains the queue for one key.
	 */
	private SparseArray<Queue<Runnable>> pendingByKey;
	/**
	 * Runnables held in FIFO order and drained by drainMainQueue.
	 */
	private Queue<Runnable> mainRunnables;
	/**
	 * Static, so one map is shared by every instance in the process. ConcurrentHashMap allows
	 * access from several threads.
	 */
	public static Map<String, LifeControlFragment> fragmentRegistry = new ConcurrentHashMap<String, LifeControlFragment>();

	public LifeControlFragment() {
		clearFlags();
		pendingByKey = new SparseArray<Queue<Runnable>>();
		mainRunnables = new LinkedList<Runnable>();
		// The handler is bound to the main looper, so its messages run on the UI thread whichever
		// thread constructs the fragment.
		handler = new LifeControlHandler(this, Looper.getMainLooper());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateFlags(FLAG_CREATED, FLAG_DESTROYED);
		logLifecycle("onCreate");
	}

	@Override
	public void onPause() {
		logLifecycle("onPause");
		updateFlags(FLAG_PAUSED, FLAG_RESUMED);
		super.onPause();
	}

	@Override
	public void onResume() {
		logLifecycle("onResume");
		updateFlags(FLAG_RESUMED, FLAG_PAUSED);
		super.onResume();
	}

	/**
	 * When true, the first view built by createContentView is kept in cachedView and handed back
	 * on every later onCreateView, so it outlives onDestroyView.
	 */
	protected boolean cacheViews = true;
	private View cachedView;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		logLifecycle("onCreateView");
		updateFlags(FLAG_VIEW_CREATED, FLAG_VIEW_DESTROYED);
		View v = null;
		if (cacheViews) {
			if (cachedView == null) {
				cachedView = createContentView(inflater, container, savedInstanceState);
			}
			// A view can have only one parent. The cached view may still sit in the container it
			// joined earlier, and the framework throws if a view that still has a parent is added
			// again.
			ViewParent parent = cachedView.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeView(cachedView);
			}
			v = cachedView;
		} else {
			v = createContentView(inflater, container, savedInstanceState);
		}
		// Posted rather than called directly, so queued tasks run after onCreateView returns. obj
		// is FLAG_VIEW_CREATED (4), boxed to an Integer that the handler unboxes as the queue key.
		handler.obtainMessage(MSG_ON_FRAGMENT_READY, FLAG_VIEW_CREATED).sendToTarget();
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		logLifecycle("onViewCreated");
	}

	@Override
	public void onStart() {
		logLifecycle("onStart");
		updateFlags(FLAG_STARTED, FLAG_STOPPED);
		super.onStart();
	}

	@Override
	public void onStop() {
		logLifecycle("onStop");
		updateFlags(FLAG_STOPPED, FLAG_STARTED);
		super.onStop();
	}

	/**
	 * Clearing before setting ATTACHED drops bits left from an earlier cycle on a reused instance,
	 * such as DESTROYED or DETACHED.
	 */
	@Override
	public void onAttach(Activity activity) {
		logLifecycle("onAttach");
		// 此时,所有状态都无效
		clearFlags();
		updateFlags(FLAG_ATTACHED, FLAG_DETACHED);
		super.onAttach(activity);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		logLifecycle("onActivityCreated");
	}

	@Override
	public void onDestroy() {
		logLifecycle("onDestroy");
		updateFlags(FLAG_DESTROYED, FLAG_CREATED);
		// Drops every Runnable still waiting, so none of them runs on a destroyed fragment.
		clearQueues();
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		logLifecycle("onDestroyView");
		updateFlags(FLAG_VIEW_DESTROYED, FLAG_VIEW_CREATED);
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		Logger.info(logTag, "onDetach");
		updateFlags(FLAG_DETACHED, FLAG_ATTACHED);
		// Passing null removes every pending message and callback, including a ready message from
		// onCreateView that has not run yet.
		handler.removeCallbacksAndMessages(null);
		super.onDetach();
	}

	/**
	 * 创建 fragment 的内容视图
	 */
	public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/**
	 * Empty default for the FragmentListener callback; subclasses override it when they need it.
	 */
	@Override
	public void onFragmentReady(Fragment nextFragment) {
	};

	private static final int FLAG_ATTACHED = 0x0001;// onAttach()~

	private static final int FLAG_CREATED = 0x0002;// onCreate()~

	private static final int FLAG_VIEW_CREATED = 0x0004;// onCreateView()~

	private static final int FLAG_STARTED = 0x0010;// onStart()~

	private static final int FLAG_STOPPED = 0x0080;// ~onStop()

	private static final int FLAG_RESUMED = 0x0020;// onResume()~

	private static final int FLAG_PAUSED = 0x0040;// ~onPause()

	private static final int FLAG_VIEW_DESTROYED = 0x0100;// ~onDestroyView()

	private static final int FLAG_DESTROYED = 0x0200;// ~onDestroy()

	private static final int FLAG_DETACHED = 0x0400;// ~onDetach()

	/**
	 * Sets first, then clears, so a bit named in both arguments ends up cleared. Example:
	 * stateFlags 0x0040 (PAUSED) with updateFlags(RESUMED, PAUSED) becomes 0x0060, then 0x0020.
	 */
	private void updateFlags(final int shouldAdd, final int shouldRemove) {
		stateFlags |= shouldAdd;
		stateFlags &= ~shouldRemove;
	}

	private void clearFlags() {
		// ANDing with 0 sets every bit to zero.
		stateFlags &= 0;
	}

	private static final int MSG_ON_FRAGMENT_READY = 0;

	/**
	 * Static nested class that holds only a weak reference, so a message still in the queue does
	 * not keep the fragment from being garbage-collected.
	 */
	private static class LifeControlHandler extends Handler {

		private WeakReference<LifeControlFragment> tabWeakReference;

		/**
		 * 创建一个 handler
		 */
		public LifeControlHandler(LifeControlFragment tab, Looper looper) {
			super(looper);
			tabWeakReference = new WeakReference<LifeControlFragment>(tab);
		}

		@Override
		public void handleMessage(Message msg) {
			// Null once the fragment has been collected; the message is then dropped.
			LifeControlFragment tab = tabWeakReference.get();

			if (tab == null) {
				return;
			}

			switch (msg.what) {
			case MSG_ON_FRAGMENT_READY:
				// obj holds the key of the queue to run
				tab.onTabSelected((Integer) msg.obj);
				break;
			}
		}
	}

	/**
	 * Runs tasks until poll returns null. A task that enqueues another one onto mainRunnables has
	 * it run within the same call.
	 */
	final void drainMainQueue() {
		ensureMainQueue();
		Runnable r;
		while ((r = mainRunnables.poll()) != null) {
			r.run();
		}
	}

	/**
	 * ensureKeyQueue guarantees that a queue exists for key, so queue is never null here. After
	 * draining, the empty queue stays in the map.
	 */
	private void onTabSelected(final int key) {
		ensureKeyQueue(key);
		Queue<Runnable> queue = pendingByKey.get(key);

		Runnable r;
		while ((r = queue.poll()) != null)
			r.run();
	}

	private LifeControlHandler handler;

	/**
	 * Empties both stores in place instead of replacing them; the ensure calls guard against null
	 * fields.
	 */
	final void clearQueues() {
		ensureMainQueue();
		ensurePendingMap();
		pendingByKey.clear();
		mainRunnables.clear();
	}

	private void ensurePendingMap() {
		if (pendingByKey == null)
			pendingByKey = new SparseArray<Queue<Runnable>>();
	}

	private void ensureMainQueue() {
		if (mainRunnables == null)
			mainRunnables = new LinkedList<Runnable>();
	}

	/**
	 * Creates the map if needed, then adds an empty queue only when none exists, so an existing
	 * queue and its tasks are kept.
	 */
	private void ensureKeyQueue(final int key) {
		ensurePendingMap();
		if (pendingByKey.get(key) == null) {
			Queue<Runnable> queue = new LinkedList<Runnable>();
			pendingByKey.put(key, queue);
		}
	}

	/**
	 * Prefixes the class's simple name, so a subclass named MyFragment logs "MyFragment onResume".
	 */
	protected void logLifecycle(String msg) {
		Logger.info(logTag, String.format("%s %s", getFragmentName(), msg));
	}

	String getFragmentName() {
		return getClass().getSimpleName();
	}

}
