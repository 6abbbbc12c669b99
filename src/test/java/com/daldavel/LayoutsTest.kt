package com.daldavel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every layout inflates through its generated ViewBinding class, which checks each id and view class it binds. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // an activity's inflater, so that the layouts' fragments (maps, navigation host) inflate too
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val names = File("target/classes/com/daldavel/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        assertTrue(names.size > 100)
        val failed = names.mapNotNull { name ->
            val inflate = Class.forName("com.daldavel.databinding.$name").getMethod("inflate",
                LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            try {
                inflate.invoke(null, activity.layoutInflater, activity.findViewById<ViewGroup>(android.R.id.content), true)
                null
            } catch (e: Exception) {
                "$name: ${generateSequence(e.cause) { it.cause }.last()}"
            }
        }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}
