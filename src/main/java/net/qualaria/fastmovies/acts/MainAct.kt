/*
 * The launch target after Splash. The toolbar spinner swaps the fragment in frmContainer between
 * three catalogues. The options menu holds a search box, which opens SearchAct with the submitted
 * query. It also lists every genre from resources as a plain item, and picking one opens GenreAct
 * for that genre.
 */
package net.qualaria.fastmovies.acts

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import app.ui.binding.AccorBinding
import net.qualaria.fastmovies.R
import net.qualaria.fastmovies.frags.FragFeat
import net.qualaria.fastmovies.frags.HimoFragment
import net.qualaria.fastmovies.frags.MoviesFragment

/**
 * The main screen: the toolbar's spinner picks a catalogue (Featured, Movies, HiMo), the menu
 * holds the search box and the genres.
 */
class MainAct : AppCompatActivity() {
    private lateinit var binding: AccorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The centred spinner stands in for the title.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The spinner's positions follow the order of R.array.catalogues, which the when below
        // maps to fragments.
        binding.simpleSpinner.adapter = ArrayAdapter.createFromResource(
            this, R.array.catalogues, android.R.layout.simple_spinner_dropdown_item
        )
        binding.simpleSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is Featured and 1 is Movies; any other position, in practice 2, gives
                // HiMo.
                val catalogue = when (position) {
                    0 -> FragFeat()
                    1 -> MoviesFragment()
                    else -> HimoFragment()
                }
                // A spinner reports its initial selection too, so position 0's FragFeat fills the
                // container on first layout; replace keeps exactly one catalogue shown.
                supportFragmentManager.beginTransaction().replace(R.id.frmContainer, catalogue).commit()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sr, menu)
        // The search item's action view must be a SearchView, or this cast throws.
        val searchView = menu.findItem(R.id.search_view_sa).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Drops focus from the box before leaving, so it does not keep the keyboard up
                // behind SearchAct.
                searchView.clearFocus()
                startActivity(Intent(this@MainAct, SearchAct::class.java)
                    .putExtra(e.a.a.a.a(-15298990140092L), query))
                return true
            }

            // Returning false leaves typing to the SearchView; nothing is searched until submit.
            override fun onQueryTextChange(newText: String?): Boolean = false
        })
        // Genre items are added with no id of their own, so the selection handler tells them apart
        // from search only by id and reads the genre from the title.
        resources.getStringArray(R.array.genres).forEach { menu.add(it) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item that is not the search box is a genre, and its title becomes the GenreAct
        // extra.
        if (item.itemId == R.id.search_view_sa) return super.onOptionsItemSelected(item)
        startActivity(Intent(this, GenreAct::class.java)
            .putExtra(e.a.a.a.a(-55319495404220L), item.title.toString()))
        return true
    }
}
