/*
 * Stand-in for the endless-list wrapper adapter. b(adapter) wraps an adapter; P(callback) sets the
 * "load more" callback, called once when the end of the list is shown; L() says more items
 * arrived (call again at the next end); M() says there are no more.
 */
package f.a.a;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class b_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable onLoadMore;
    private boolean loading;
    private boolean exhausted;

    private b_2(RecyclerView.Adapter<RecyclerView.ViewHolder> inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public static b_2 b(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        return new b_2((RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter);
    }

    public void P(Runnable onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    public void L() {
        loading = false;
    }

    public void M() {
        loading = false;
        exhausted = true;
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
        if (position == getItemCount() - 1 && !loading && !exhausted && onLoadMore != null) {
            loading = true;
            // Posted, so the callback never changes the list in the middle of a layout pass.
            mainHandler.post(onLoadMore);
        }
    }
}
