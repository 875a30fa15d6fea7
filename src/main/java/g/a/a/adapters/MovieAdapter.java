/*
 * Shows MovieItem entries in a RecyclerView, backed by an AsyncListDiffer that supplies the item
 * count and the item at each bound position. Each ViewHolder fills a MovieItemBinding row with
 * title, year and poster and sets a click listener that starts the Details activity with the
 * item's link, display title and poster URL.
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

import g.a.a.models.MovieItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.qualaria.fastmovies.acts.Details;

public final class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.ViewHolder> {
  public static final class ViewHolder extends RecyclerView.ViewHolder {
	 private final MovieItemBinding binding;
	 public ViewHolder(MovieItemBinding binding) {
		super(binding.getRoot());
      this.binding = binding;
	 }

	 public final void bind(MovieItem movieItem) {
		// The poster value is prefixed with https:, so a protocol-relative value beginning with //
		// becomes a full https URL.
		final String posterUrl = "https:" + movieItem.getPoster();
		String shownTitle = movieItem.getTitle();
		Intrinsics.checkNotNull(shownTitle);
		// Append the year unless the title already carries it in parentheses
		if (!StringsKt.contains(shownTitle, ")", false)) {
		  // Any ) in the title suppresses this, not only a year; Heat with year 1995 becomes Heat
		  // (1995).
		  shownTitle = shownTitle + " (" + movieItem.getYear() + ")";
		}
		String year = movieItem.getYear();
		Intrinsics.checkNotNull(year);
		// A year of 0 overrides the step above and shows the bare title, so Heat with year 0 stays
		// Heat rather than Heat (0).
		if (Intrinsics.areEqual(year, "0")) {
		  String title = movieItem.getTitle();
		  Intrinsics.checkNotNull(title);
		  shownTitle = title;
		}
		final String movieTitle = shownTitle;

		binding.titleText.setText(movieTitle);
		// MovieItem has no quality value, so the field is blanked.
		binding.qualityText.setText("");
		binding.yearText.setText(movieItem.getYear());
      // Load the poster image into the item's image view
      h_2.a(posterUrl)
        .I(binding.posterImage);

		// Click listener
		binding.container.setOnClickListener(view -> {
		  // Set anew on each bind, so a recycled row opens its current item; the extra keys match
		  // SearchResultAdapter's.
		  Intent intent = new Intent(view.getContext(), Details.class);
		  intent.putExtra("movieUrl", movieItem.getLink());
		  intent.putExtra("movieTitle", movieTitle);
		  intent.putExtra("moviePoster", posterUrl);
		  view.getContext().startActivity(intent);
		});
	 }
  }

  private final AsyncListDiffer<MovieItem> differ;

  private static final DiffUtil.ItemCallback<MovieItem> diffCallback = new DiffUtil.ItemCallback<MovieItem>() {
	 @SuppressLint("DiffUtilEquals")
    @Override public boolean areContentsTheSame(@NonNull MovieItem oldItem, @NonNull MovieItem newItem) {
		return Intrinsics.areEqual(oldItem, newItem);
	 }

	 @Override public boolean areItemsTheSame(@NonNull MovieItem oldItem, @NonNull MovieItem newItem) {
		// Rows are identified by link, so two entries with the same link count as the same item.
		return Intrinsics.areEqual(oldItem.getLink(), newItem.getLink());
	 }
  };

  public MovieAdapter(ArrayList<MovieItem> arrayList) {
	 super();
	 Intrinsics.checkNotNullParameter(arrayList, "arrayList");
	 differ = new AsyncListDiffer<>(this, diffCallback);
	 // Submitting to a differ with no list applies at once, so the count is ready when the
	 // constructor returns.
	 differ.submitList(arrayList);
  }

  @Override
  @NonNull public MovieAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
	 Intrinsics.checkNotNullParameter(parent, "parent");
	 @NonNull final MovieItemBinding binding = MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
	 Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
	 return new MovieAdapter.ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull MovieAdapter.ViewHolder holder, final int position) {
	 Intrinsics.checkNotNullParameter(holder, "holder");
	 MovieItem movieItem = differ.getCurrentList().get(position);
	 Intrinsics.checkNotNullExpressionValue(movieItem, "asyncDiffer.currentList[position]");
	 holder.bind(movieItem);
  }

  @Override
  public int getItemCount() {
	 return differ.getCurrentList().size();
  }
}
