/*
 * Loads one title page in the background, pulls trailer, summary, genre and video-link text from
 * its HTML, and publishes each value as LiveData. parseHiMo runs on the IO dispatcher inside
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. It posts values with
 * postValue because it runs off the main thread.
 */
package app.imdb.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.jsoup.Jsoup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HiMoViewModel : ViewModel() {

    private val userAgent =
        "Mozilla/5.0 (Linux; Android 12; Pixel 6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.45 Mobile Safari/537.36"

    private val baseUrl = "https://www5.himovies.tv/"
    private val episodeSuffix = "/episode-0"
    private val videoSelector = "li[data-video*=vidembed.io/streaming.php?]"
    private val dataVideoAttr = "data-video"

    private val mutableTrailer = MutableLiveData<String>()
    val trailer: LiveData<String> = mutableTrailer

    private val mutableSummary = MutableLiveData<String>()
    val summary: LiveData<String> = mutableSummary

    private val mutableGenres = MutableLiveData<String>()
    val genres: LiveData<String> = mutableGenres

    private val mutablePoster = MutableLiveData<String>()
    val poster: LiveData<String> = mutablePoster

    private val mutableLink = MutableLiveData<String>()
    val link: LiveData<String> = mutableLink

    fun parseHiMo(mdLink: String) {
        viewModelScope.launch {
            launch(Dispatchers.IO) {
                try {
                    // Turns a link such as /movies/some-title into the base address plus
                    // some-title/episode-0. A link without /movies/ is kept as is and only gets
                    // the suffix. maxBodySize(0) removes the body size limit, and pages with an
                    // error status are still parsed.
                    val doc = Jsoup.connect(
                        mdLink.replace("/movies/", baseUrl)
                            .plus(episodeSuffix)
                    )
                        .userAgent(userAgent).header("X-Requested-With", "XMLHttpRequest").maxBodySize(0)
                        .timeout(60000).ignoreHttpErrors(true).followRedirects(true).get()

                    val ytLink = doc.select("div.trailer").attr("youtube")
                    // Keeps the text after the first d/ and cuts it at any & and then at any /, so
                    // a link ending embed/abc&rel=0 gives abc. A missing attribute gives an empty
                    // id, which is not posted.
                    val trailerId = ytLink.substringAfter("d/").substringBefore("&")
                        .substringBefore("/")
                    if (trailerId.isNotEmpty()) {
                        mutableTrailer.postValue(trailerId)
                    }

                    mutableSummary.postValue(
                        doc.select("p:contains(Summary:)").text().replace("Summary:", "")
                    )
                    // For example, Genre: Action, Drama becomes " Action  Drama", keeping the
                    // leading space and the doubled space.
                    mutableGenres.postValue(
                        doc.select("p:contains(Genre:)").text().replace("Genre:", "")
                            .replace(",", " ")
                    )
                    // attr takes the first matching item that has the attribute, or an empty
                    // string when nothing matches.
                    mutableLink.postValue(doc.select(videoSelector).attr(dataVideoAttr))
                } catch (e: Exception) {
                    // Load or parse failures leave the values unchanged
                }
            }
        }
    }
}
