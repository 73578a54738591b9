package com.util.onboarding.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.util.Locale

//activity use view bindings
abstract class BaseActivity<B : ViewBinding>(val bindingFactory: (LayoutInflater) -> B) :
    AppCompatActivity() {
    /**
     * Created once per activity instance, on first use in onCreate.
     */
    protected val binding by lazy { bindingFactory(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language is set before the layout inflates, so it resolves strings in it.
        setCurrentLanguage()
        setContentView(binding.root)
        // initView runs before addEvent, so listeners attach to views that are already set up.
        initView()
        addEvent()
    }

    protected abstract fun initView()
    protected abstract fun addEvent()

    /**
     * Applies the default locale to this activity's resources; apps override it with their own
     * language choice.
     */
    protected open fun setCurrentLanguage() {
        val config = Configuration(resources.configuration).apply { setLocale(Locale.getDefault()) }
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
