/*
 * Pages items from an ILoading source into an AutoLoadingRecyclerViewAdapter. A scroll listener
 * starts a load once the last visible row is within half a page of the end. Each load asks for
 * LIMIT items from an offset, runs on the io scheduler and delivers on the main thread. isLoading
 * stops loads from overlapping, isAllLoaded stops paging after an empty page, and isFromStart
 * makes the next load begin at offset 0. setAdapter and setLoadingObservable must come before any
 * load.
 */
package com.telnonia.irismingle.ui.view.recycler.auto_loading;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * List that loads its next page, from the number of items already loaded, when the user scrolls
 * near its end; an empty page ends the paging.
 */
public class AutoLoadingRecyclerView<T> extends RecyclerView {

    /**
     * Page size; half of it is also the look-ahead distance used when scrolling.
     */
    private static final int LIMIT = 10;

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private AutoLoadingRecyclerViewAdapter<?, T> adapter;
    private ILoading<T> loading;
    @Nullable private Action1<Throwable> onError;
    private boolean isLoading;
    private boolean isAllLoaded;
    private boolean isFromStart;

    public AutoLoadingRecyclerView(Context context) {
        super(context);
        init();
    }

    public AutoLoadingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoLoadingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                // Example: 20 items plus the progress row give a count of 21, so a load starts
                // once position 21 - 1 - 5 = 15 is visible.
                if (!isLoading && !isAllLoaded && adapter != null && layoutManager
                        .findLastVisibleItemPosition() >= adapter.getItemCount() - 1 - LIMIT / 2) {
                    startLoading();
                }
            }
        });
    }

    public void setAdapter(AutoLoadingRecyclerViewAdapter<?, T> adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public void setLoadingObservable(ILoading<T> loading) {
        this.loading = loading;
    }

    public void doOnError(Action1<Throwable> onError) {
        this.onError = onError;
    }

    /**
     * Loads the page after the loaded items, or the first page after a reset.
     */
    public void startLoading() {
        // After reset the offset is 0 even though the old items remain. addNewItemList skips equal
        // items, so the reloaded first page adds none of those already present.
        int offset = isFromStart ? 0 : adapter.itemList.size();
        isFromStart = false;
        isLoading = true;
        subscriptions.add(loading.getLoadingObservable(new OffsetAndLimit(offset, LIMIT))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    isLoading = false;
                    // Only an empty page ends paging; a page with fewer than LIMIT items still
                    // lets another load run.
                    isAllLoaded = items.isEmpty();
                    // Set before the items are added, so the trailing row changes in the same
                    // refresh.
                    adapter.setHasMore(!isAllLoaded);
                    adapter.addNewItemList(items);
                }, throwable -> {
                    // isAllLoaded stays as it was, so a later scroll retries from the same offset.
                    isLoading = false;
                    if (onError != null) {
                        onError.call(throwable);
                    }
                }));
    }

    /**
     * Makes the next load start from the first page again; it neither loads nor clears.
     */
    public void reset() {
        isFromStart = true;
        isAllLoaded = false;
        adapter.setHasMore(true);
    }

    public void unsubscribe() {
        // clear() cancels pending loads but keeps the composite usable for later ones. Resetting
        // isLoading lets a cancelled load's place be taken.
        subscriptions.clear();
        isLoading = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels pending loads before the view leaves the window, so no result arrives after
        // detachment.
        unsubscribe();
        super.onDetachedFromWindow();
    }
}
