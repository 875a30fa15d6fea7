/*
 * Fetches a genre listing page by page over HTTP with Jsoup, parses it into SearchItem results and
 * shows them in an auto-fitting grid. onCreateView must run first, because it inflates the binding
 * that onViewCreated and populate use. When the view is created, two pages are fetched,
 * deduplicated, shuffled and shown, and one more page is fetched ahead into loadedMovies under
 * pageLock. The lambda given to the adapter appends that page and fetches the next one while
 * holding the same lock.
 */
package net.qualaria.fastmovies.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FragMainBinding
import g.a.a.adapters.SearchResultAdapter
import g.a.a.models.SearchItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.qualaria.fastmovies.R
import net.qualaria.fastmovies.helpers.GridAutofitLayoutManager
import java.util.Collections
import org.jsoup.Jsoup

class GenreFragment: Fragment() {
    private lateinit var binding: FragMainBinding
    /**
     * The list given to SearchResultAdapter, which populate appends to in place.
     */
    private val movies = arrayListOf<SearchItem>()
    /**
     * A page fetched before it is shown; it is empty when the last fetch failed or found nothing.
     */
    private var loadedMovies = emptyList<SearchItem>()
    // Held while a page is appended and the next one fetched, so a request for more waits for it
    private val pageLock = Mutex()
    /**
     * This page number is appended to the URL and is raised only inside loadMovies.
     */
    private var page = 1
    private val baseUrl = e.a.a.a.a(-56487726508732L)
    private val urlQuery = e.a.a.a.a(-56620870494908L)
    private val userAgent = e.a.a.a.a(-56659525200572L)
    /**
     * Falls back to a fixed string when arguments are missing or hold no value for the key.
     */
    val genre by lazy {
        val args = arguments
        if (args == null) e.a.a.a.a(-55289430633148L)
        else args.getString(e.a.a.a.a(-55319495404220L)) ?: e.a.a.a.a(-55358150109884L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field outlives the view, so rows from an earlier view are removed here.
        movies.clear()
        binding.moviesList.apply {
            val appContext = requireContext().applicationContext
            val columnWidth = requireContext().applicationContext.resources.getDimension(R.dimen.movie_item_width).toInt()
            layoutManager = GridAutofitLayoutManager(appContext, columnWidth)
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // The first call raises page on success, so the second asks for the following page; if
            // the first call returns nothing, the same page is requested again.
            movies.addAll(loadMovies())
            movies.addAll(loadMovies())
            // Items repeated across the two pages are dropped by SearchItem equality.
            val distinctMovies = movies.distinct()
            movies.clear()
            movies.addAll(distinctMovies)
            Collections.shuffle(movies)
            populate(movies)
            binding.loadingProgress.visibility = View.GONE
            loadedMovies = pageLock.withLock { loadMovies() }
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

    /**
     * Runs the request on IO and suspends until it finishes; any exception gives an empty list.
     * Page rises by one only when items came back, so page 3 with 20 results becomes 4.
     */
    private suspend fun loadMovies(): ArrayList<SearchItem> = coroutineScope {
        async(Dispatchers.IO){
            val movies = arrayListOf<SearchItem>()
            try {
                val doc = Jsoup.connect("$baseUrl$genre$urlQuery$page")
                    .userAgent(userAgent)
                    .header(e.a.a.a.a(-55388214880956L), e.a.a.a.a(-55461229324988L))
                    .maxBodySize(0)
                    .timeout(60*1000)
                    .ignoreHttpErrors(true)
                    .followRedirects(true)
                    .get()
                    .body()
                // Items whose link contains the given text are left out.
                movies.addAll(d.a.a.c_2(doc).b(SearchItem()).filterNot {it.link!!.contains(e.a.a.a.a(-55577193441980L))})
            }catch (e: Exception){
                return@async movies
            }
            finally {
                // the next page is requested only after this one returned results
                if (movies.isNotEmpty()){
                    page+=1
                }
                return@async movies
            }
            movies
        }
    }.await()

    private fun populate(movies: ArrayList<SearchItem>) {
        val homeAdapter = SearchResultAdapter(movies)
        val fastAdapter = f.a.a.b_2.b(homeAdapter)
        fastAdapter.P {
            lifecycleScope.launch(Dispatchers.Main) { pageLock.withLock {
                // With nothing fetched ahead, M is called and no new fetch starts.
                if (loadedMovies.isEmpty()) {
                    fastAdapter.M()
                    return@launch
                }
                movies.addAll(loadedMovies)
                fastAdapter.L()
                homeAdapter.notifyDataSetChanged()
                // Fetching while still holding the lock stops a second run from appending the same
                // loadedMovies again.
                loadedMovies = loadMovies()
            } }
        }
        binding.moviesList.adapter = fastAdapter
    }
}
