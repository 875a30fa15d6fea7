/*
 * Hosts a search screen. On creation it reads a query from the launching intent's extras and shows
 * a SearchFragment in frmContainer with that query as its argument. The options menu wires a
 * SearchView to the system SearchManager, and each submitted query swaps in a new SearchFragment
 * carrying the new text. The back press and the toolbar home button both finish the activity.
 */
package net.qualaria.fastmovies.acts

import android.app.SearchManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import app.ui.binding.SearchBinding
import net.qualaria.fastmovies.frags.SearchFragment
import net.qualaria.fastmovies.R

class SearchAct : AppCompatActivity() {
    /**
     * Assigned in onCreate before setContentView, so any access before onCreate throws.
     */
    private lateinit var binding: SearchBinding
    private val searchTag: String = e.a.a.a.a(-14732054457020L)

    private lateinit var searchView: SearchView

    private var extraKey: String = e.a.a.a.a(-14826543737532L)

    private var defaultKey: String = e.a.a.a.a(-14942507854524L)

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.binding = SearchBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        val extras = intent.extras

        // extras!! throws when the activity is started without extras; a missing key gives a null
        // value, and Kotlin's toString on null yields the text "null", which is then passed on as
        // the query.
        val query: String =
            extras!!.get(e.a.a.a.a(-15298990140092L)).toString()
        val args = Bundle()
        args.putString(e.a.a.a.a(-15350529747644L), query)
        val fragment: Fragment = SearchFragment()
        fragment.arguments = args
        // replace drops whatever fragment already sits in frmContainer, and no back stack entry is
        // added.
        supportFragmentManager.beginTransaction().replace(R.id.frmContainer, fragment).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        getMenuInflater().inflate(R.menu.menu_sr, menu)
        val searchManager: Any? = getSystemService(e.a.a.a.a(-15462198897340L))
        // Throws instead of continuing when the search service is unavailable.
        if (searchManager == null) {
            throw NullPointerException(e.a.a.a.a(-15492263668412L))
        } else {
            val manager = searchManager as SearchManager
            val actionView: View? = menu.findItem(R.id.search_view_sa)?.actionView

            // Throws when menu_sr has no search_view_sa item or that item has no action view.
            if (actionView == null) {
                throw NullPointerException(e.a.a.a.a(-15762846608060L))
            } else {
                // searchView is lateinit and set only here, so the listener below relies on the
                // menu being created first.
                this.searchView = actionView as SearchView

                // Removes the default width cap so the field can span the toolbar.
                this.searchView.setMaxWidth(Int.MAX_VALUE)
                this.searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()))
                this.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Returning false does nothing here; only onQueryTextSubmit starts a new search.
                    override fun onQueryTextChange(newText: String?): Boolean {
                        return false
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Drops focus from the field before the fragment is swapped.
                        searchView.clearFocus()
                        val args = Bundle()
                        // query!! throws if the callback delivers a null query.
                        args.putString(e.a.a.a.a(-14680514849468L), query!!)
                        val fragment: Fragment = SearchFragment()
                        fragment.arguments = args
                        supportFragmentManager.beginTransaction().replace(R.id.frmContainer, fragment).commit()
                        // Returning true marks the submit as handled, so SearchView skips its
                        // default searchable action.
                        return true
                    }
                })
                // Returning true lets the inflated menu be shown.
                return true
            }
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        var onOptionsItemSelected: Boolean
        // The home item is the up arrow enabled in onCreate.
        if (menuItem.getItemId() == android.R.id.home) {
            finish()
            onOptionsItemSelected = true
        } else {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem)
        }

        return onOptionsItemSelected
    }

    override fun onStop() {
        super.onStop()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
