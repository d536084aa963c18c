/*
 * Base for home tab lists. The constructor inflates the subclass layout, lets initViews build the
 * views, attaches the scroll listener and pull-to-refresh callback, subscribes to the event bus
 * and requests page 0. Subclasses feed each reply into appendPage, which records currentPage,
 * pageCount and a per-page update time. checkUpdate, run when scrolling stops, reloads any visible
 * page older than 60 seconds. Page numbers come from list positions divided by 10, so a page is
 * taken to hold 10 items.
 */
package com.eldanex.live.ui.home;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.ui.OnRefreshListener;
import com.eldanex.live.lib.widget.ui.PullToRefreshView;
import com.eldanex.live.model.UserInfo;
import com.eldanex.live.request.HomeRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 首页TAB的基础布局
 */
public abstract class HomeTabBaseLayout extends FrameLayout implements Handler.Callback, OnRefreshListener {

    /**
     * Maps each page number to the time in milliseconds it was last requested or appended.
     * checkUpdate reads it to find stale pages.
     */
    protected SparseArray<Long> lastUpdateTimes;

    protected RecyclerView recyclerView;

    /**
     * Set by the subclass in initViews. While it is null, checkUpdate does nothing.
     */
    protected LinearLayoutManager layoutManager;

    protected PullToRefreshView refreshView;

    protected ArrayList<UserInfo> datas;

    protected Handler handler;

    protected Context context;

    protected HomeRequest requestHelper;

    /**
     * Set by the latest appendPage and read by HomeTabScrollListener to decide whether a next page
     * exists.
     */
    int currentPage;

    int pageCount;

    /**
     * A field initializer runs before the constructor body, so the listener exists when the
     * constructor adds it.
     */
    protected RecyclerView.OnScrollListener scrollListener = new HomeTabScrollListener(this);

    public HomeTabBaseLayout(Context context) {
        super(context);
        this.context = context;
        handler = new Handler(this);
        requestHelper = new HomeRequest();
        datas = new ArrayList<>();
        lastUpdateTimes = new SparseArray<>();
        // Inflated before initViews so its findViewById calls succeed. getContentViewId runs
        // during construction and must not read subclass fields.
        LayoutInflater.from(context).inflate(getContentViewId(), this, true);
        initViews();

        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        if (refreshView != null) {
            refreshView.setOnRefreshListener(this);
        }
        EventBusHelper.getInstance().register(this);
        // This request and the time stamp below run before the subclass's own constructor body.
        loadPage(0, false);
        lastUpdateTimes.append(0, System.currentTimeMillis());
    }

    /**
     * 每页均适用的方法，在该方法中实现View的初始化
     */
    protected abstract void initViews();

    /**
     * 加载指定页的数据
     *
     * @param page        指定页
     * @param ignoreCache 是否忽略缓存
     */
    protected abstract void loadPage(int page, boolean ignoreCache);

    /**
     * 返回界面布局资源id
     */
    protected abstract int getContentViewId();

    /**
     * Page p overwrites slots from p*10 onward when the list already reaches that far, and is
     * appended otherwise. With p = 1 and 10 items, a 20-item list has slots 10 to 19 replaced,
     * while a 10-item list grows to 20.
     */
    protected void appendPage(List<UserInfo> data, int p, int pageC) {
        this.currentPage = p;
        this.pageCount = pageC;
        this.lastUpdateTimes.append(p, System.currentTimeMillis());
        // Page 0 replaces the whole list, so a refresh drops the pages loaded before it.
        if (p == 0) {
            datas.clear();
        }
        int start = p * 10;
        if (datas.size() >= start + data.size()) {
            int count = data.size();
            for (int i = 0; i < count; i++) {
                datas.set(start + i, data.get(i));
            }
        } else {
            datas.addAll(data);
        }
        removeDuplicates();
    }

    public List<UserInfo> getDatas() {
        return datas;
    }

    private void removeDuplicates() {
        HashSet ids = new HashSet();
        // Walks backward so removals don't shift indexes still to visit, and the copy at the
        // highest index survives. For example, uids [5, 7, 5] become [7, 5].
        for (int i = datas.size() - 1; i >= 0; i--) {
            UserInfo info = datas.get(i);

            if (ids.contains(info.uid)) {
                datas.remove(i);
            } else {
                ids.add(info.uid);
            }
        }
    }

    public final void checkUpdate() {
        if (layoutManager == null) {
            return;
        }

        Logger.debug("HomeTabBaseFrameLayout", "checkUpdate");

        // 可能需要刷新的主播
        int start = layoutManager.findFirstVisibleItemPosition();
        // Visible positions 23 to 31 give pages 2 and 3, and both are checked. A single visible
        // page is checked once.
        int pS = start / 10;
        refreshIfStale(pS);

        int end = layoutManager.findLastVisibleItemPosition();

        int pE = end / 10;
        if (pE != pS) {
            refreshIfStale(pE);
        }
    }

    private void refreshIfStale(int p) {

        // Nothing is refreshed while no page has a recorded time.
        if ((lastUpdateTimes == null || lastUpdateTimes.size() == 0)) {
            return;
        }
        Long lastUpdate = lastUpdateTimes.get(p);
        // A page with no recorded time counts as never loaded and is reloaded.
        if (lastUpdate == null) {
            lastUpdate = new Long(0);
        }

        long now = System.currentTimeMillis();
        if (now - lastUpdate > 60000L) {
            // The time is stamped before loading, so checks within the next 60 seconds don't
            // request the page again.
            lastUpdateTimes.append(p, now);
            loadPage(p, true);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onRefresh() {
        // A pull refresh reloads page 0 with ignoreCache false.
        loadPage(0, false);
        lastUpdateTimes.append(0, System.currentTimeMillis());

        // The spinner stops after 2 seconds whether or not a reply has come.
        refreshView.postDelayed(new StopRefreshTask(this), 2000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes again on each attach and drops the subscription on detach.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }

}
