/*
 * Fetches the page at the given link unchanged on the IO dispatcher and publishes values scraped
 * from its HTML as LiveData. These values are a trailer id, the description text, the genres, the
 * first embedded video address and an IMDb href. Every value is posted with postValue from the
 * background thread, and the job ends with viewModelScope.
 */
package app.imdb.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.jsoup.Jsoup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MvssViewModel : ViewModel() {

    /**
     * The *= form matches any element whose attribute contains the given text anywhere.
     */
    val videoSelector = "li[data-video*=vidembed.io/streaming.php?]"
    val dataVideoAttr = "data-video"
    val imdbSelector = "a[href*=imdb.com/]"
    val youtubeSelector = "input[value*=youtube.com/]"

    private val userAgent =
        "Mozilla/5.0 (Linux; Android 12; Pixel 6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.45 Mobile Safari/537.36"

    private val mutableTrailer = MutableLiveData<String>()
    val trailer: LiveData<String> = mutableTrailer

    private val mutableDescription = MutableLiveData<String>()
    val description: LiveData<String> = mutableDescription

    private val mutableGenres = MutableLiveData<String>()
    private val genres: LiveData<String> = mutableGenres

    private val mutablePoster = MutableLiveData<String>()
    val poster: LiveData<String> = mutablePoster

    private val mutableImdbLink = MutableLiveData<String>()
    val imdbLink: LiveData<String> = mutableImdbLink

    fun parseMvss(mdLink: String) {
        viewModelScope.launch {
            launch(Dispatchers.IO) {
                try {
                    // Error-status pages are still parsed, so missing elements yield empty strings
                    // instead of an exception. Only connection failures or the 60-second timeout
                    // reach the catch.
                    val doc = Jsoup.connect(
                        mdLink
                    )
                        .userAgent(userAgent).header("X-Requested-With", "XMLHttpRequest").maxBodySize(0)
                        .timeout(60000).ignoreHttpErrors(true).followRedirects(true).get()

                    // Inside apply, the select calls act on doc.
                    doc.apply {
                        val ytLink = select(youtubeSelector)
                            .attr("value")
                        // Keeps the text after the first d/ and cuts it at & and then at /. An
                        // input with no youtube value gives an empty id, and nothing is posted.
                        val trailerId = ytLink.substringAfter("d/").substringBefore("&")
                            .substringBefore("/")
                        if (trailerId.isNotEmpty()) {
                            mutableTrailer.postValue(trailerId)
                        }

                        mutableDescription.postValue(select("div.desc").text())
                        // text joins every matching paragraph with spaces before the label is
                        // removed.
                        mutableGenres.postValue(
                            select("p:contains(Genres:)").text().replace("Genres:", "")
                        )
                        // poster receives the first data-video value found, or an empty string.
                        mutablePoster.postValue(select(videoSelector).attr(dataVideoAttr))
                        // This is empty when the page has no IMDb anchor.
                        mutableImdbLink.postValue(select(imdbSelector).attr("href"))
                    }
                } catch (e: Exception) {
                    // Load or parse failures leave the values unchanged
                }
            }
        }
    }

}
