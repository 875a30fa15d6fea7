package net.qualaria.fastmovies.acts

import android.app.SearchManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import app.ui.binding.SearchBinding
import net.qualaria.fastmovies.frags.SearchFragment
import net.qualaria.fastmovies.R

class SearchAct : AppCompatActivity() {
    private lateinit var _binding: SearchBinding
    private val searchTag: String = e.a.a.a.a(-14732054457020L)

    private lateinit var searchView: SearchView

    private var extraKey: String = e.a.a.a.a(-14826543737532L)

    private var defaultKey: String = e.a.a.a.a(-14942507854524L)

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
    }

    /**
     * Back finishes the activity directly without calling super, so no other back handling runs.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this._binding = SearchBinding.inflate(getLayoutInflater())
        var root: LinearLayout = _binding.getRoot()
        setContentView(root)
        setSupportActionBar(_binding.toolbar)
        var supportActionBar = getSupportActionBar()
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        var supportActionBar2 = getSupportActionBar()
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true)
        }
        val onIntent = getIntent().getExtras()

        // Throws if the activity was started without extras. A missing key gives the text "null"
        // through Any?.toString() rather than failing.
        var str: String =
            onIntent!!.get(e.a.a.a.a(-15298990140092L)).toString()
        var bundle1: Bundle = Bundle()
        bundle1.putString(e.a.a.a.a(-15350529747644L), str)
        // Each search builds a new fragment that gets its query text only through the argument
        // bundle.
        var newInstance: Fragment = SearchFragment()
        newInstance.arguments = bundle1
        // The query-submit callback below repeats this sequence, so the first search and later
        // searches set up the fragment the same way.
        supportFragmentManager.beginTransaction().replace(R.id.frmContainer, newInstance).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        getMenuInflater().inflate(R.menu.menu_sr, menu)
        val searchManager: Any? = getSystemService(e.a.a.a.a(-15462198897340L))
        // Without the system service or the menu item's action view the search box cannot be set
        // up, so both cases throw instead of returning false.
        if (searchManager == null) {
            throw NullPointerException(e.a.a.a.a(-15492263668412L))
        } else {
            val manager = searchManager as SearchManager
            var findItem = menu.findItem(R.id.search_view_sa)
            var actionView: View? = null
            if (findItem == null) {
                actionView = null
            } else {
                actionView = findItem.actionView
            }

            if (actionView == null) {
                throw NullPointerException(e.a.a.a.a(-15762846608060L))
            } else {
                this.searchView = actionView as SearchView

                // Int.MAX_VALUE lets the search view grow to whatever width the toolbar allows.
                this.searchView.setMaxWidth(Int.MAX_VALUE)
                this.searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()))
                this.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Returning false does nothing here; only onQueryTextSubmit starts a new search.
                    override fun onQueryTextChange(str: String?): Boolean {
                        return false
                    }

                    override fun onQueryTextSubmit(str: String?): Boolean {
                        searchView.clearFocus()
                        val bundle1 = Bundle()
                        // str!! throws if the callback delivers a null query.
                        bundle1.putString(e.a.a.a.a(-14680514849468L), str!!)
                        var newInstance: Fragment = SearchFragment()
                        newInstance.arguments = bundle1
                        supportFragmentManager.beginTransaction().replace(R.id.frmContainer, newInstance).commit()
                        return true
                    }
                })
                return true
            }
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        var onOptionsItemSelected: Boolean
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
        // This animation pair is applied every time the activity stops, not only when it finishes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
