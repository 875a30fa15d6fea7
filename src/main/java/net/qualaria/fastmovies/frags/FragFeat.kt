/*
 * Shows a grid of movies scraped page by page from a web listing, with the next page always
 * fetched ahead of display. onViewCreated loads two pages, shuffles them and hands the list to
 * showMovies, then prefetches into pendingMovies. Each later request for more appends
 * pendingMovies and fetches the following page. pageLock serializes these appends and fetches, and
 * page is the shared cursor that loadMovies advances.
 */
package net.qualaria.fastmovies.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import f.a.a.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.qualaria.fastmovies.R
import g.a.a.adapters.SearchResultAdapter
import app.ui.binding.FragMainBinding
import net.qualaria.fastmovies.helpers.GridAutofitLayoutManager
import g.a.a.models.SearchItem
import org.jsoup.Jsoup

class FragFeat : Fragment() {

    private lateinit var binding: FragMainBinding
    private val movies = arrayListOf<SearchItem>()
    /**
     * Holds the page fetched ahead of time; it is empty until the first prefetch ends or when a
     * fetch found nothing.
     */
    private var pendingMovies = emptyList<SearchItem>()
    // Held while a page is appended and the next one fetched, so a request for more waits for it
    private val pageLock = Mutex()

    private val userAgent = e.a.a.a.a(-53751832341180L)
    private val baseUrl = e.a.a.a.a(-54250048547516L)
    /**
     * Appended to baseUrl to build each request URL.
     */
    private var page = 1

    /**
     * Runs the request on the IO dispatcher and suspends until its list is ready; network or parse
     * errors never escape and yield an empty list instead.
     */
    private suspend fun loadMovies() = coroutineScope {
        async(Dispatchers.IO) {
            val currentList = arrayListOf<SearchItem>()
            try {
                val doc = Jsoup.connect("$baseUrl$page")
                        .userAgent(userAgent)
                        .header(e.a.a.a.a(-52652320713404L), e.a.a.a.a(-52725335157436L))
                        .maxBodySize(0)
                        .timeout(60_000)
                        .ignoreHttpErrors(true)
                        .followRedirects(true)
                        .get()
                        .body()
                // A null link or quality throws here, and the catch below turns the whole page
                // into an empty list.
                val items = d.a.a.c_2(doc).b(SearchItem()).filter {
                    // drop unwanted links
                    !it.link!!.contains(e.a.a.a.a(-52841299274428L))
                }.filter {
                    // keep only items that have a quality
                    it.quality!!.isNotEmpty()
                }

                currentList.addAll(items)
            } catch (ignored: Exception) {
            } finally {
                // For example, page 3 with items makes the next call request page 4, while an
                // empty or failed page 3 is requested again.
                if(currentList.isNotEmpty()) {
                    ++page
                }
            }

            currentList
        }
    }.await()


    private fun showMovies(movies: ArrayList<SearchItem>) {
        val searchAdapter = SearchResultAdapter(movies)
        val fastAdapter = b_2.b(searchAdapter)
        // append the pending movies when more are requested, then fetch the next page
        fastAdapter.P {
            lifecycleScope.launch(Dispatchers.Main) { pageLock.withLock {
                // Nothing was prefetched, so no items are appended.
                if (pendingMovies.isEmpty()) {
                    fastAdapter.M()
                } else {
                    movies.addAll(pendingMovies)
                    fastAdapter.L()
                    searchAdapter.notifyDataSetChanged()

                    // Fetched while the lock is held, so a second request waits for this page
                    // instead of appending the same list twice.
                    pendingMovies = loadMovies()
                }
            } }
        }

        binding.moviesList.adapter = fastAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment can outlive its view, so a recreated view would otherwise add onto the old
        // items.
        movies.clear()

        binding.moviesList.layoutManager = GridAutofitLayoutManager(requireContext().applicationContext,
            requireContext().applicationContext.resources.getDimension(R.dimen.movie_item_width).toInt())
        lifecycleScope.launch(Dispatchers.Main) {
            // Two pages are loaded one after another before the first display.
            movies.addAll(loadMovies())
            movies.addAll(loadMovies())
            movies.distinct()
            movies.shuffle()

            showMovies(movies)

            binding.loadingProgress.visibility = View.GONE
            // Taken under the lock so a request for more that arrives during this prefetch waits
            // for it.
            pendingMovies = pageLock.withLock { loadMovies() }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, which reads binding.
        binding = FragMainBinding.inflate(inflater, container, false)
        return binding.root
    }
}
