/*
 * Shows SearchItem results in a RecyclerView through the same row layout as MovieAdapter. An
 * AsyncListDiffer holds the list given to the constructor and answers count and position lookups.
 * Each bind cuts the poster URL and a year out of the item's poster value, fills title, quality
 * and year, and sets a click listener that starts Details with link, title plus year and poster
 * URL.
 */
package g.a.a.adapters;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MovieItemBinding;

import com.horizon.doodle.h_2;

import g.a.a.models.SearchItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.qualaria.fastmovies.acts.Details;

public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
  
  public static final class ViewHolder extends RecyclerView.ViewHolder {
	 private final MovieItemBinding binding;
	 
	 public ViewHolder(MovieItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	 }

	 public final void bind(SearchItem searchItem) {
      String poster = searchItem.getPoster();
      Intrinsics.checkNotNull(poster);
      // Keeps the text after the first =, or the whole value when there is none; x=abc-2019.jpg
      // gives abc-2019.jpg.
      final String posterUrl = StringsKt.substringAfter(poster, "=", poster);
		// The year is taken from the poster file name
		String afterDash = StringsKt.substringAfter(posterUrl, "-", posterUrl);
		// Takes the text between the first - and the first . after it, so abc-2019.jpg gives 2019;
		// a missing delimiter leaves the string unsplit at that step.
		final String year = StringsKt.substringBefore(afterDash, ".", afterDash);
		
		binding.titleText.setText(searchItem.getTitle());
		binding.qualityText.setText(searchItem.getQuality());
		binding.yearText.setText(year);
      // Load the poster image into the item's image view
      h_2.a(posterUrl)
        .I(binding.posterImage);

		// Rebound on each bind so a recycled row opens its current item; the title extra always
		// gets the derived year appended, such as Heat (2019).
		binding.container.setOnClickListener(view -> {
		  Intent intent = new Intent(view.getContext(), Details.class);
		  intent.putExtra("movieUrl", searchItem.getLink());
		  intent.putExtra("movieTitle", (searchItem.getTitle() + " (" + year + ")"));
		  intent.putExtra("moviePoster", posterUrl);
		  view.getContext()
			 .startActivity(intent);
		});
	 }
  }

  private final AsyncListDiffer<SearchItem> differ;
  private static final DiffUtil.ItemCallback<SearchItem> diffCallback = new DiffUtil.ItemCallback<SearchItem>() {
	 @SuppressLint("DiffUtilEquals")
    @Override public boolean areContentsTheSame(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
		// Contents are compared with the model's equals, with the related lint warning suppressed.
		return Intrinsics.areEqual(oldItem, newItem);
	 }
	 @Override public boolean areItemsTheSame(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
		// Two results with the same link are treated as one item when lists are diffed.
		return Intrinsics.areEqual(oldItem.getLink(), newItem.getLink());
	 }
  };

  public SearchResultAdapter(ArrayList<SearchItem> arrayList) {
	 super();
	 Intrinsics.checkNotNullParameter(arrayList, "arrayList");
	 differ = new AsyncListDiffer<>(this, diffCallback);
	 // The first list reaches an empty differ and is applied synchronously, so getItemCount
	 // reflects it at once.
	 differ.submitList(arrayList);
  }

  @Override
  @NonNull public SearchResultAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
	 Intrinsics.checkNotNullParameter(parent, "parent");
	 @NonNull final MovieItemBinding binding = MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
	 Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
	 return new SearchResultAdapter.ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull SearchResultAdapter.ViewHolder holder, final int position) {
	 Intrinsics.checkNotNullParameter(holder, "holder");
	 SearchItem searchItem = differ.getCurrentList().get(position);
	 Intrinsics.checkNotNullExpressionValue(searchItem, "asyncDiffer.currentList[position]");
	 holder.bind(searchItem);
  }

  @Override
  public int getItemCount() {
	 return differ.getCurrentList().size();
  }
}
