/*
 * Base RecyclerView adapter that shows a list of T items plus, while loading, one extra footer row
 * with a spinner. Subclasses create and bind the data rows through the two abstract methods. The
 * final onCreateViewHolder and onBindViewHolder send each position either to those methods or to
 * the footer, by view type. setLoading flips a shared flag and schedules a full refresh on the
 * adapter's Handler thread, while setDataSet and clearDataSet replace or empty the list.
 */
package com.calnovo.app.base.presentation.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.audiencemedia.app2338.R;
import com.calnovo.app.base.presentation.view.LoadingViewHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LoadingFooterAdapter<T, H extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    protected static final int DATA_ITEM = 1000;
    protected static final int LOADING_ITEM = 1001;

    /**
     * Read by getItemCount and by the footer binding; setLoading is the only writer, which keeps
     * the row count and the scheduled refresh in step.
     */
    private AtomicBoolean isLoading = new AtomicBoolean();
    private Context context;
    private List<T> data;
    /**
     * Takes the looper of the constructing thread, so the adapter must be built on a thread that
     * has one, normally the main thread.
     */
    private final Handler handler = new Handler();

    public LoadingFooterAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    private void bindLoadingView(LoadingViewHolder holder) {
        if (isLoading.get()) {
            // With an empty list the footer is hidden even while loading, which matches
            // getItemCount returning no rows at all in that case.
            holder.itemView.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    public abstract void onBindDataViewHolder(H holder, int position);

    public abstract H onCreateDataViewHolder(ViewGroup parent, int viewType);

    public void clearDataSet() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    protected Context getContext() {
        return context;
    }

    public int getIndexOf(T item) {
        if (data.contains(item)) {
            return data.indexOf(item);
        }

        // Returns -1 when the item is absent, as List.indexOf does.
        return -1;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        // The footer adds one row only for a non-empty list: 5 items while loading gives 6 rows,
        // with the footer at position 5; 0 items gives 0 rows whatever the flag.
        return (data == null || data.isEmpty()) ? 0 : data.size() + (isLoading.get() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (data == null) {
            return DATA_ITEM;
        }

        // Any position at or past data.size() is the footer; with 5 items, position 5 is
        // LOADING_ITEM.
        return position >= data.size() ? LOADING_ITEM : DATA_ITEM;
    }

    public boolean isLoading() {
        return isLoading.get();
    }

    public boolean isLoadingFooter(int position) {
        return getItemViewType(position) == LOADING_ITEM;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == LOADING_ITEM) {
            bindLoadingView((LoadingViewHolder) holder);
        } else {
            // Unchecked cast: for a non-footer view type the holder came from
            // onCreateDataViewHolder, so it is an H.
            onBindDataViewHolder((H) holder, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType != LOADING_ITEM ? onCreateDataViewHolder(parent, viewType)
                : new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_recycler_item, parent, false));
    }

    public void setDataSet(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setLoading(boolean isLoading) {
        boolean wasLoading = this.isLoading.get();
        // Sets the flag only if it currently holds the opposite value: with the flag false,
        // setLoading(true) succeeds, while a second setLoading(true) leaves it unchanged and
        // triggers no refresh.
        this.isLoading.compareAndSet(!isLoading, isLoading);

        // Refresh the footer only when the loading state actually changed
        if (this.isLoading.get() != wasLoading) {
            // Handler() binds to the looper of the thread that built the adapter, so the notify
            // runs there on a later pass rather than inside the caller. By then the caller may
            // have changed the list too, so the whole list is refreshed, footer row included.
            handler.post(this::notifyDataSetChanged);
        }
    }
}
