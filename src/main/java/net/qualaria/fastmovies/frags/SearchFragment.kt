/*
 * Shows search results for a title in a grid by scraping result pages with Jsoup. When the view is
 * created, it fetches two pages, shuffles them into one list and hands that list to the adapter.
 * It then prefetches a third page into results while holding pageLock. Each time the lambda passed
 * to P runs, the prefetched page is appended and the next one is fetched under the same lock, so
 * pages are taken one fetch at a time. The page counter is shared by every fetch and moves only
 * past pages that returned items.
 */
package net.qualaria.fastmovies.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import f.a.a.b_2
import java.util.Collections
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

class SearchFragment : Fragment() {

    private lateinit var binding: FragMainBinding
    /**
     * Backing list given to the adapter in populate; later pages are appended to it in place.
     */
    private val movies = ArrayList<SearchItem>()
    /**
     * Page fetched ahead of need; empty when the last fetch found nothing or failed.
     */
    private var results = listOf<SearchItem>()
    // Held while a page is appended and the next one fetched, so a request for more waits for it
    private val pageLock = Mutex()
    /**
     * Next page number to request; starts at 1, and only loadMovies changes it.
     */
    private var page: Int = 1

    private val urlPrefix = e.a.a.a.a(-64265912281788L)
    private val urlSuffix = e.a.a.a.a(-64399056267964L)
    private val userAgent = e.a.a.a.a(-64437710973628L)
    /**
     * Computed once on first use, falling back to a fixed string when there are no arguments or
     * the key is missing.
     */
    val title by lazy {
        arguments?.let { it.getString(e.a.a.a.a(-64192897837756L)) ?: e.a.a.a.a(-64244437445308L) }
            ?: e.a.a.a.a(-64171423001276L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs one page request on the IO dispatcher and suspends until it finishes, returning an
     * empty list on any error, so callers never see a network exception.
     */
    private suspend fun loadMovies() = coroutineScope {
        async(Dispatchers.IO) {
            val movies = ArrayList<SearchItem>()
            try {
                val doc = Jsoup
                    .connect("$urlPrefix$title$urlSuffix$page")
                    .userAgent(userAgent)
                    .header(e.a.a.a.a(-63071911373500L), e.a.a.a.a(-63144925817532L))
                    .maxBodySize(0)
                    .timeout(60000)
                    .ignoreHttpErrors(true)
                    .followRedirects(true)
                    .get()
                    .body()
                movies.addAll(
                    d.a.a.c_2(doc).b(SearchItem())
                        .filter { !it.link!!.contains(e.a.a.a.a(-63260889934524L), false) }
                )
            } catch (ex: Exception) {
                // a failed page yields whatever was collected
            } catch (ex: Throwable) {
                // a failed page yields whatever was collected
            } finally {
                // An empty or failed page leaves page unchanged, so the same page is requested
                // again next time.
                if (movies.isNotEmpty()) {
                    page++
                }
            }
            movies
        }
    }.await()

    private fun populate(items: ArrayList<SearchItem>) {
        val itemAdapter = SearchResultAdapter(items)
        val fastAdapter = b_2.b(itemAdapter)
        fastAdapter.P {
            lifecycleScope.launch(Dispatchers.Main) { pageLock.withLock {
                // With nothing prefetched, M is called instead of appending.
                if (results.isEmpty()) {
                    fastAdapter.M()
                } else {
                    // For example, with 20 items shown and 15 prefetched, the list grows to 35
                    // before the next page is fetched.
                    items.addAll(results)
                    fastAdapter.L()
                    itemAdapter.notifyDataSetChanged()
                    results = loadMovies()
                }
            } }
        }
        binding.moviesList.adapter = fastAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        movies.clear()

        (activity as? AppCompatActivity)?.supportActionBar?.title = title
        binding.moviesList.layoutManager = GridAutofitLayoutManager(
            requireContext().applicationContext,
            requireContext().applicationContext.resources
                .getDimension(R.dimen.movie_item_width)
                .toInt()
        )
        lifecycleScope.launch(Dispatchers.Main) {
            movies.addAll(loadMovies())
            movies.addAll(loadMovies())
            movies.distinct()
            Collections.shuffle(movies)
            populate(movies)
            binding.loadingProgress.visibility = View.GONE
            // Taking the lock makes an early request for more wait until this first prefetch is
            // stored in results.
            results = pageLock.withLock { loadMovies() }
        }
    }

}
