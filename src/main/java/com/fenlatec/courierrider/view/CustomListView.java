/*
 * Extends ListView with a pull-down refresh header and a tap-to-load footer. The header is
 * measured once and hidden by a negative top padding equal to its height. onTouchEvent turns the
 * finger's drag into that padding and into a state, and setState keeps the tip text, spinner and
 * padding in line with the state. Callers enable each feature with setCanRefresh and
 * setCanLoadMore and register a listener. When the work ends they must call onRefreshComplete or
 * onLoadMoreComplete, because until then further pulls or footer taps are ignored.
 */
package com.fenlatec.courierrider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenlatec.courierrider.R;

/**
 * 下拉刷新、点击底部加载更多的ListView；头部总是第0行
 */
public class CustomListView extends ListView {

	/**
	 * States of the refresh header; while the state is REFRESHING, touch events skip the refresh
	 * handling.
	 */
	private final static int DONE = 0;
	private final static int PULL_TO_REFRESH = 1;
	private final static int RELEASE_TO_REFRESH = 2;
	private final static int REFRESHING = 3;
	/** 手指移动距离与头部移动距离之比 */
	private final static int RATIO = 3;

	private View headView, footView;
	private TextView tipsTextView, loadMoreView;
	private ProgressBar headProgressBar, footProgressBar;
	private int headContentHeight;
	private int startY;
	private int state = DONE;
	/**
	 * True once a drag began with the list at its top; startY is only meaningful while it is set.
	 */
	private boolean isRecored;
	private boolean canRefresh, canLoadMore, isLoadingMore;
	private OnRefreshListener refreshListener;
	private OnLoadMoreListener loadMoreListener;

	public CustomListView(Context context) {
		this(context, null);
	}

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		headView = inflater.inflate(R.layout.head, this, false);
		tipsTextView = (TextView) headView.findViewById(R.id.head_tipsTextView);
		headProgressBar = (ProgressBar) headView.findViewById(R.id.head_progressBar);
		// measure(0, 0) asks for the header's natural size, because it has not been laid out yet.
		headView.measure(0, 0);
		headContentHeight = headView.getMeasuredHeight();
		headView.setPadding(0, -headContentHeight, 0, 0);
		// Added unselectable, so the header takes adapter position 0 and every data row shifts by
		// one.
		addHeaderView(headView, null, false);

		footView = inflater.inflate(R.layout.weibo_listfooter_more, this, false);
		loadMoreView = (TextView) footView.findViewById(R.id.load_more);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.pull_to_refresh_progress);
		footView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// isLoadingMore blocks repeated taps until onLoadMoreComplete clears it.
				if (canLoadMore && !isLoadingMore && loadMoreListener != null) {
					isLoadingMore = true;
					footProgressBar.setVisibility(View.VISIBLE);
					loadMoreView.setText(R.string.p2refresh_doing_end_refresh);
					loadMoreListener.onLoadMore();
				}
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (canRefresh && state != REFRESHING) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				if (!isRecored && getFirstVisiblePosition() == 0) {
					isRecored = true;
					startY = (int) ev.getY();
				}
				if (isRecored && ev.getAction() == MotionEvent.ACTION_MOVE) {
					// Integer division damps the drag: with a 60 px header, 180 px of finger
					// travel reaches RELEASE_TO_REFRESH.
					int offset = ((int) ev.getY() - startY) / RATIO;
					setState(offset <= 0 ? DONE : offset >= headContentHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH);
					// offset - headContentHeight reveals the header gradually; offset 20 on a 60
					// px header gives padding -40.
					if (offset > 0) {
						headView.setPadding(0, offset - headContentHeight, 0, 0);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Letting go short of the threshold, or with no listener set, collapses the header
				// instead.
				if (state == RELEASE_TO_REFRESH && refreshListener != null) {
					setState(REFRESHING);
					refreshListener.onRefresh();
				} else {
					setState(DONE);
				}
				isRecored = false;
				break;
			}
		}
		// super runs for every event, so ordinary scrolling keeps working.
		return super.onTouchEvent(ev);
	}

	private void setState(int newState) {
		state = newState;
		headProgressBar.setVisibility(state == REFRESHING ? View.VISIBLE : View.GONE);
		switch (state) {
		case RELEASE_TO_REFRESH:
			tipsTextView.setText(R.string.p2refresh_release_refresh);
			break;
		case REFRESHING:
			// Zero padding shows the whole header while the refresh runs.
			headView.setPadding(0, 0, 0, 0);
			tipsTextView.setText(R.string.p2refresh_doing_head_refresh);
			break;
		case DONE:
			headView.setPadding(0, -headContentHeight, 0, 0);
			// 收起后仍显示下拉提示
		default:
			tipsTextView.setText(R.string.p2refresh_pull_to_refresh);
			break;
		}
	}

	public void onRefreshComplete() {
		setState(DONE);
	}

	public void onLoadMoreComplete() {
		isLoadingMore = false;
		footProgressBar.setVisibility(View.GONE);
		loadMoreView.setText(R.string.p2refresh_end_click_load_more);
	}

	public void setCanRefresh(boolean canRefresh) {
		this.canRefresh = canRefresh;
	}

	public void setCanLoadMore(boolean canLoadMore) {
		this.canLoadMore = canLoadMore;
		// Adds the footer only while no footer is present, so repeated calls don't stack it.
		if (canLoadMore && getFooterViewsCount() == 0) {
			addFooterView(footView, null, false);
		} else if (!canLoadMore) {
			removeFooterView(footView);
		}
	}

	public void setOnRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public void setOnLoadListener(OnLoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	public interface OnRefreshListener {
		public void onRefresh();
	}

	public interface OnLoadMoreListener {
		public void onLoadMore();
	}
}
