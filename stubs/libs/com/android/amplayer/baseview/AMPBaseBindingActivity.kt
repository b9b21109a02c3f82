// Stand-in for com.android.amplayer (the AMPlayer media player library; no registry serves it): the
// base activity of its player screens. onCreate tints the status bar with statusBarColor() (a colour
// resource; 0 leaves it alone), shows setLayout() and then calls setupUI().
package com.android.amplayer.baseview

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

abstract class AMPBaseBindingActivity : AppCompatActivity() {

    abstract fun setLayout(): View

    abstract fun setupUI(savedInstanceState: Bundle?)

    abstract fun statusBarColor(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarColor = statusBarColor()
        if (statusBarColor != 0) window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
        setContentView(setLayout())
        setupUI(savedInstanceState)
    }

    /**
     * Makes the Toolbar with id toolbarId the action bar, titled title in the colour resource
     * titleColor, with an up button when showBack, raised by elevation dp.
     */
    fun setupToolbar(toolbarId: Int, showBack: Boolean, title: String, titleColor: Int, elevation: Float) {
        val toolbar = findViewById<Toolbar>(toolbarId)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(showBack)
            this.title = title
            this.elevation = elevation * resources.displayMetrics.density
        }
        toolbar.setTitleTextColor(ContextCompat.getColor(this, titleColor))
    }
}
