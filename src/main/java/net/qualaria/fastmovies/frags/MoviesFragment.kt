/*
 * Fetches numbered pages of results over HTTP with Jsoup, parses each page body into SearchItem
 * objects and shows them in a grid. When the view is created, two pages are loaded and shuffled
 * before the adapter is built, and then one more page is prefetched into nextMovies under
 * pageLock. The adapter callback appends that prefetched page and fetches the next one under the
 * same lock.
 */
package net.qualaria.fastmovies.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import g.a.a.adapters.SearchResultAdapter
import g.a.a.models.SearchItem
import app.ui.binding.FragMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.qualaria.fastmovies.R
import net.qualaria.fastmovies.helpers.GridAutofitLayoutManager
import org.jsoup.Jsoup

class MoviesFragment : Fragment() {
  private lateinit var binding: FragMainBinding

  private val movies = arrayListOf<SearchItem>()
  private var nextMovies: List<SearchItem> = emptyList()
  // Held while a page is appended and the next one fetched, so a request for more waits for it
  private val pageLock = Mutex()
  private val userAgent = e.a.a.a.a(-61572967787196L)
  /**
   * Advances only after a fetch yields items, so an empty or failed page is requested again on the
   * next call.
   */
  private var page = 1
  private val pathPrefix = e.a.a.a.a(-62071183993532L)

  /**
   * Suspends while the request runs on the IO dispatcher, so the main thread stays free during the
   * network call.
   */
  private suspend fun loadMovies(): ArrayList<SearchItem> {
    return coroutineScope {
      async(Dispatchers.IO) {
        val res = arrayListOf<SearchItem>()
        try {
          // maxBodySize(0) lets Jsoup read the whole response, and ignoreHttpErrors parses error
          // statuses as pages instead of throwing; timeouts and network failures still reach the
          // catch.
          val doc = Jsoup.connect(pathPrefix + page)
            .userAgent(userAgent)
            .header(e.a.a.a.a(-60512110865084L), e.a.a.a.a(-60585125309116L))
            .maxBodySize(0)
            .timeout(60000)
            .ignoreHttpErrors(true)
            .followRedirects(true)
            .get()
            .body()
          res.addAll(d.a.a.c_2(doc).b(SearchItem()))
        } catch (e: Throwable) {
          // keep whatever was parsed before the failure
          if (res.isNotEmpty()) {
            page++
          }
          return@async res
        }
        if (res.isEmpty()) {
          // if the page is good but there are no results return an empty set
          return@async res
        }
        page++
        res
      }
    }.await()
  }

  private fun populateAdapter(movies: ArrayList<SearchItem>) {
    // fill in the recyclerview
    val searchAdapter = SearchResultAdapter(movies)
    val fastAdapter = f.a.a.b_2.b(searchAdapter)

    // enable endless scroll
    fastAdapter.P {
      // Waits for any prefetch still holding the lock, so nextMovies is not read as empty while a
      // page is still loading.
      lifecycleScope.launch(Dispatchers.Main) { pageLock.withLock {
        if (nextMovies.isEmpty()) {
          // no further pages
          fastAdapter.M()
        } else {
          // For example, 40 items on screen plus 20 prefetched gives 60, and page already points
          // past the prefetched page.
          movies.addAll(nextMovies)
          fastAdapter.L()
          searchAdapter.notifyDataSetChanged()

          // prefetch the next page in the background
          nextMovies = loadMovies()
        }
      } }
    }
    binding.moviesList.adapter = fastAdapter
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Drops items left from an earlier view; page is not reset, so loading resumes after the last
    // fetched page.
    movies.clear()

    binding.moviesList.layoutManager =
      GridAutofitLayoutManager(requireContext().applicationContext,
        requireContext().applicationContext.resources.getDimension(R.dimen.movie_item_width).toInt()
      )

    lifecycleScope.launch(Dispatchers.Main) {
      movies.addAll(loadMovies())
      movies.addAll(loadMovies())

      movies.shuffled()
      movies.shuffle()

      populateAdapter(movies)
      binding.loadingProgress.visibility = View.GONE
      nextMovies = pageLock.withLock { loadMovies() }
    }

  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragMainBinding.inflate(inflater, container, false)
    return binding.root
  }
}
