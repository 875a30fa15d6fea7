/*
 * Shows one movie from the intent's movieUrl, movieTitle and moviePoster extras, then fills in the
 * rest from three view models whose LiveData feed the views. Story, stream and trailer each have
 * one Observer shared by both page parsers. Each of those observers ignores empty values, so
 * whichever parser actually found the value wins. A stream link enables the seven source buttons
 * and a trailer id enables the YouTube button. The IMDb link from mvss starts an IMDb parse, or a
 * title search when it is empty, and IMDb text only fills views still left empty. All observers
 * and listeners are attached before the two parse calls at the end.
 */
package net.qualaria.fastmovies.acts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.imdb.vm.HiMoViewModel
import app.imdb.vm.ImdbViewModel
import app.imdb.vm.MvssViewModel
import app.ui.binding.DetailsBinding
import com.horizon.doodle.h_2

/**
 * A movie's page: both page parsers are asked for movieUrl (each page answers only one of them,
 * the other posts empty values), and the IMDb lookup fills in what the page left out.
 */
class Details : AppCompatActivity() {
    /**
     * Set at the start of onCreate; every observer and listener below reads views through it.
     */
    private lateinit var binding: DetailsBinding
    /**
     * Activity-scoped view models, so their LiveData outlive a configuration change and re-deliver
     * their last values to new observers.
     */
    private val mvss: MvssViewModel by viewModels()
    private val hiMo: HiMoViewModel by viewModels()
    private val imdb: ImdbViewModel by viewModels()
    /**
     * Stays empty until a stream observer gets a non-empty value, which is also the only place the
     * source buttons get enabled.
     */
    private var streamLink = ""
    /**
     * Becomes the last part of the embed URL built when the YouTube button is clicked.
     */
    private var trailerId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // orEmpty makes a missing extra "", so the parsers and the VidWebView extra never get
        // null.
        val movieUrl = intent.getStringExtra("movieUrl").orEmpty()
        val movieTitle = intent.getStringExtra("movieTitle").orEmpty()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = movieTitle
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The extra's poster goes to binding.poster here; imdb.poster repeats the same call later
        // with its own URL when it has one.
        h_2.a(intent.getStringExtra("moviePoster").orEmpty()).I(binding.poster)

        // All seven buttons are enabled together and start the same VidWebView intent.
        val sourceButtons = listOf(binding.b2mButton, binding.doodButton, binding.fmbdButton,
            binding.mxdrpButton, binding.plusButton, binding.ssbButton, binding.tnstrmButton)
        // Each observer ignores an empty value: it comes from the parser whose page this is not.
        val story = Observer<String> {
            if (it.isNotEmpty()) {
                binding.storyText.text = it
                binding.progressBar.visibility = View.GONE
            }
        }
        mvss.description.observe(this, story)
        hiMo.summary.observe(this, story)
        // isNotBlank rather than isNotEmpty, so whitespace-only genres never blank the subtext;
        // this write is unconditional and may overwrite an IMDb title already shown.
        hiMo.genres.observe(this) { if (it.isNotBlank()) binding.subtextText.text = it }
        val stream = Observer<String> {
            if (it.isNotEmpty()) {
                streamLink = it
                sourceButtons.forEach { button -> button.isEnabled = true }
            }
        }
        // mvss posts its stream URL on poster, for example
        // ".../vidembed.io/streaming.php?id=iron-meadow", so it feeds the stream observer.
        mvss.poster.observe(this, stream)
        hiMo.link.observe(this, stream)
        val trailer = Observer<String> {
            if (it.isNotEmpty()) {
                trailerId = it
                binding.youtubeButton.isEnabled = true
            }
        }
        mvss.trailer.observe(this, trailer)
        hiMo.trailer.observe(this, trailer)
        // An empty link, such as the one posted for a page mvss does not answer, falls back to
        // searching IMDb by the title extra, e.g. "No Such Movie (1900)".
        mvss.imdbLink.observe(this) {
            if (it.isNotEmpty()) imdb.parseImdb(this, it) else imdb.searchImdb(this, movieTitle)
        }
        // Only fills the subtext while it is still empty, so genres from the page take precedence
        // over the IMDb title.
        imdb.title.observe(this) { if (it.isNotEmpty() && binding.subtextText.text.isEmpty()) binding.subtextText.text = it }
        // Likewise only fills an empty story, and then also hides the progress bar the page story
        // would have hidden.
        imdb.plot.observe(this) {
            if (it.isNotEmpty() && binding.storyText.text.isEmpty()) {
                binding.storyText.text = it
                binding.progressBar.visibility = View.GONE
            }
        }
        imdb.poster.observe(this) { if (it.isNotEmpty()) h_2.a(it).I(binding.poster) }

        // streamLink is read at click time, so a click always sends the latest value the observer
        // stored.
        sourceButtons.forEach { button ->
            button.setOnClickListener {
                startActivity(Intent(this, VidWebView::class.java)
                    .putExtra(e.a.a.a.a(-44049501219516L), movieTitle)
                    .putExtra(e.a.a.a.a(-44096745859772L), streamLink)
                    .putExtra(e.a.a.a.a(-44135400565436L), movieUrl))
            }
        }
        // trailerId is read at click time; the button is enabled only after it is non-empty.
        binding.youtubeButton.setOnClickListener {
            startActivity(Intent(this, Web::class.java)
                .putExtra(e.a.a.a.a(-51853456796348L), "https://www.youtube.com/embed/$trailerId")
                .putExtra(e.a.a.a.a(-51870636665532L), movieTitle))
        }

        // Both parsers get the same URL; each page answers only one of them.
        mvss.parseMvss(movieUrl)
        hiMo.parseHiMo(movieUrl)
    }

    /**
     * The toolbar's up arrow closes this screen and returns to whatever started it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
