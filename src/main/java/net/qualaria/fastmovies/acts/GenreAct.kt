/*
 * Shows the titles of one genre named by the intent extra. The toolbar carries that genre as its
 * title, and GenreFragment receives it under the same key as a fragment argument.
 */
package net.qualaria.fastmovies.acts

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.GenreBinding
import net.qualaria.fastmovies.R
import net.qualaria.fastmovies.frags.GenreFragment

/** One genre's titles, in GenreFragment, under a toolbar titled with the genre. */
class GenreAct : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = GenreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Read with the same key MainAct writes the genre under; a missing extra leaves genre
        // null.
        val genre = intent.getStringExtra(e.a.a.a.a(-55319495404220L))
        supportActionBar?.title = genre
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only on first creation; after recreation the fragment manager restores GenreFragment
        // with its arguments, so adding it again would replace it needlessly.
        if (savedInstanceState == null) {
            val fragment = GenreFragment()
            fragment.arguments = Bundle().apply { putString(e.a.a.a.a(-55319495404220L), genre) }
            supportFragmentManager.beginTransaction().replace(R.id.frmContainer, fragment).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
