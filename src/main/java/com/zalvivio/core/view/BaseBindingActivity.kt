package com.zalvivio.core.view

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

/**
 * Base of the app's screens: the subclass gives its view ([setLayout]) and fills it
 * ([setupUI]); `by viewModels()` gets its view models from ViewModelFactory.
 */
abstract class BaseBindingActivity : AppCompatActivity() {

    abstract fun setLayout(): View

    abstract fun setupUI(savedInstanceState: Bundle?)

    /** A color resource for the status bar, or 0 to keep the theme's. */
    abstract fun statusBarColor(): Int

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayout())
        if (statusBarColor() != 0) window.statusBarColor = ContextCompat.getColor(this, statusBarColor())
        setupUI(savedInstanceState)
    }

    /**
     * Makes the toolbar [toolbar] the action bar with [title] in the color resource [textColor],
     * [elevation] dp high, and an up arrow when [useNavigation].
     */
    open fun setupToolbar(toolbar: Int, useNavigation: Boolean, title: String?, textColor: Int, elevation: Float) {
        val bar = findViewById<Toolbar>(toolbar)
        setSupportActionBar(bar)
        bar.setTitleTextColor(ContextCompat.getColor(this, textColor))
        supportActionBar?.apply {
            this.title = title
            this.elevation = elevation * resources.displayMetrics.density
            setDisplayHomeAsUpEnabled(useNavigation)
            setDisplayShowHomeEnabled(useNavigation)
        }
    }
}
