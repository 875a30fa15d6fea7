/*
 * Shows a shuffled grid of movie items scraped page by page from a remote HTML listing.
 * onCreateView inflates the binding. onViewCreated then fetches two pages on the main-thread
 * lifecycle scope, shuffles them, hands the list to populate, hides the progress indicator and
 * prefetches one more page into pendingMovies under pageLock. loadMovies does the request and
 * parsing on the IO dispatcher and advances pageNumber only when a page yields items, so an empty
 * or failed page is requested at the same number next time. The callback set up in populate
 * appends the pending page to that same shared list and fetches again.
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
import g.a.a.adapters.MovieAdapter
import app.ui.binding.FragMainBinding
import net.qualaria.fastmovies.helpers.GridAutofitLayoutManager
import g.a.a.models.MovieItem
import java.util.Collections
import org.jsoup.Jsoup

class HimoFragment : Fragment() {
    private lateinit var binding: FragMainBinding
    private val movies = ArrayList<MovieItem>()
    /**
     * Holds the page fetched ahead of time; it is empty before the first prefetch ends or after a
     * fetch that produced nothing.
     */
    private var pendingMovies = listOf<MovieItem>()
    // Held while a page is appended and the next one fetched, so a request for more waits for it
    private val pageLock = Mutex()
    private val userAgent: String = e.a.a.a.a(-59034642115260L)
    /**
     * Appended directly to baseUrl; after two non-empty initial loads (pages 1 and 2) it is 3 for
     * the prefetch.
     */
    private var pageNumber = 1
    private val baseUrl: String = e.a.a.a.a(-59532858321596L)

    /**
     * Suspends the caller until the IO work finishes and returns its list; it never throws,
     * returning whatever was gathered before a failure.
     */
    private suspend fun loadMovies() = coroutineScope {
        async(Dispatchers.IO) {
            val loadResult = ArrayList<MovieItem>()
            try {
                // The body size is unlimited, the timeout is sixty seconds, and error status pages
                // are still parsed instead of throwing.
                val doc = Jsoup
                        .connect(baseUrl + pageNumber)
                        .userAgent(userAgent)
                        .header(e.a.a.a.a(-57973785193148L), e.a.a.a.a(-58046799637180L))
                        .maxBodySize(0)
                        .timeout(60000)
                        .ignoreHttpErrors(true)
                        .followRedirects(true)

                doc
                        .get()
                        .body()
                        .let {
                            // Each fetch adds the items parsed from one document.
                            loadResult.addAll(d.a.a.c_2(it).b(MovieItem()))
                        }
                if (loadResult.isNotEmpty())
                    pageNumber++
                return@async loadResult
            }
            catch (e: Exception) {
                if (loadResult.isNotEmpty())
                    pageNumber++
                return@async loadResult
            }
            catch (e: Throwable) {
                if (loadResult.isNotEmpty())
                    pageNumber++
                return@async loadResult
            }
        }
    }.await()

    private fun populate(items: ArrayList<MovieItem>) {
        val movieAdapter = MovieAdapter(items)
        val fastAdapter = b_2.b(movieAdapter)
        fastAdapter.P {
            // Append the prefetched page, then prefetch the next one
            lifecycleScope.launch(Dispatchers.Main) { pageLock.withLock {
                // With nothing prefetched, fastAdapter.M() is called and the list is left
                // unchanged.
                if(pendingMovies.isEmpty()) {
                    fastAdapter.M()
                }
                else {
                    items.addAll(pendingMovies)
                    fastAdapter.L()
                    movieAdapter.notifyDataSetChanged()
                    // Runs while the lock is still held, so a second callback waits for this fetch
                    // instead of appending the same page again.
                    pendingMovies = loadMovies()
                }
            } }
        }
        binding.moviesList.adapter = fastAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragment fields survive view recreation, so items from an earlier view are dropped
        // first.
        movies.clear()

        binding.moviesList.layoutManager = GridAutofitLayoutManager(requireActivity().applicationContext,
                requireActivity().applicationContext.resources.getDimension(R.dimen.movie_item_width).toInt())
        lifecycleScope.launch(Dispatchers.Main) {
            movies.addAll(loadMovies())
            movies.addAll(loadMovies())
            movies.distinct()
            Collections.shuffle(movies)
            populate(movies)
            binding.loadingProgress.visibility = View.GONE

            // Taking the lock makes any callback that fires during this prefetch wait for its
            // result.
            pendingMovies = pageLock.withLock { loadMovies() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Assigned here because onViewCreated reads binding right after.
        binding = FragMainBinding.inflate(inflater, container, false)
        return binding.root
    }

}
