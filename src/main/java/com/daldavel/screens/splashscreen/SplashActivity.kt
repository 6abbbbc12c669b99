/*
 * Plays a splash GIF while, for a logged-in user, fetching saved addresses, then opens the welcome
 * screen or the tabbed main screen based on the stored login flag. The two jobs can finish in
 * either order. Each one increments actionPerformed and calls startHomeActivity, which does
 * nothing until the count reaches two. Shared ApplicationStateItems flags are reset at start, and
 * launch extras naming a company and tab are copied into them.
 */
package com.daldavel.screens.splashscreen

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daldavel.R
import com.daldavel.apicalling.ApiHandler
import com.daldavel.databinding.ActivitySplashBinding
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.home.viewModel.HomeRepository
import com.daldavel.screens.home.viewModel.HomeStateViewModel
import com.daldavel.screens.home.viewModel.HomeViewModelFactory
import com.daldavel.screens.welcomeloginscreen.WelcomeActivity
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.AppConstants.Companion.ISLOGGEDIN
import com.daldavel.utils.AppConstants.SharedPreferenceKeys
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util

class SplashActivity : AppCompatActivity() {
    val SPLASH_TIME: Long = 7000
    private lateinit var binding: ActivitySplashBinding
    private lateinit var viewModel: HomeStateViewModel

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, so this precedes
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // set the current window to full screen
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivitySplashBinding.inflate(layoutInflater)
        val view = binding.root
        // Cleared here and set to true only when the address observer fires.
        ApplicationStateItems.calledUserAddressAtSplash = false
        setContentView(view)
        initViewModel()
        init()

    }

    // Counts finished startup steps; home is opened once two have completed
    var actionPerformed: Int = 0


    @SuppressLint("SuspiciousIndentation")
    fun initViewModel() {
        val factory = HomeViewModelFactory(HomeRepository(ApiHandler.apiService))
        viewModel =
            ViewModelProvider(
                this,
                factory
            )[HomeStateViewModel::class.java]


        userAddressObserver()

        // A logged-out user has no addresses to fetch, so that step counts as done at once and the
        // GIF supplies the second count.
        if (!SharedPrefsUtils.getBooleanPreference(ISLOGGEDIN, false)) {
            actionPerformed++
        }
        else viewModel.getUserAddresses()

    }

    @SuppressLint("ResourceType")
    fun init() {
        ApplicationStateItems.hasShownMessage = false

        try {
            // Defaults to 1 when nothing is stored. Types 1, 3 and 4 map to their own drawables,
            // and any other value, such as 2, uses splash_screen_img1.
            val splashImgType = SharedPrefsUtils.getIntegerPreference(
                SharedPreferenceKeys.splashScreenType,
                1
            )



            Glide.with(this)
                .asGif()
                .load(
                    when (splashImgType) {
                        1 -> R.drawable.splash_screen_img
                        3 -> R.drawable.splash_screen_img3
                        4 -> R.drawable.splash_screen_img4
                        else -> R.drawable.splash_screen_img1
                    }
                )
                .listener(object : RequestListener<GifDrawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // No animation will end, so the step counts as done here.
                        actionPerformed++
                        startHomeActivity()
                        // Returning false leaves Glide's own failure handling on the target in
                        // place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // With a loop count of 1 the GIF plays once and onAnimationEnd fires; a
                        // looping GIF would never end and the count would never advance.
                        resource?.setLoopCount(1)
                        resource?.registerAnimationCallback(object :
                            Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable) {
                                actionPerformed++
                                startHomeActivity()
                            }
                        })
                        return false
                    }
                })
                .into(binding.ivSplash)


        } catch (e: IllegalArgumentException) {
            // If the Glide request throws IllegalArgumentException, a static image is shown and
            // the animation step is counted directly.
            binding.ivSplash.setImageResource(R.drawable.splash_screen_img)
            actionPerformed++
            startHomeActivity()
        }

        // Both com_id and main_id must be present. The message is optional and falls back to an
        // empty string.
        if (intent != null && intent.extras != null
            && intent.extras!!.containsKey("com_id")
            && intent.extras!!.containsKey("main_id")
        ) {
            ApplicationStateItems.mainCompanyToOpen =
                intent.extras!!.getString("com_id", "")
            ApplicationStateItems.mainTabToOpen =
                intent.extras!!.getString("main_id", "")
            ApplicationStateItems.firebaseMessageText =
                intent.extras!!.getString("message", "")
        }
    }

    private fun userAddressObserver() {
        viewModel.userAddressModel.observe(this) { response ->
            ApplicationStateItems.calledUserAddressAtSplash = true
            // A null response still counts as a finished step, and stored addresses are replaced
            // only when the reply carries a non-null list.
            response?.let {
                if (it.address != null) {
                    Util.userAddresses = it.address
                }
            }
            actionPerformed++
            startHomeActivity()
        }
    }

    fun startHomeActivity() {
        // Trace for a logged-in user: the address reply makes the count 1 and returns here, and
        // the GIF end makes it 2 and proceeds. The reverse order works the same way.
        if (actionPerformed < 2) return

        val intent = if (!SharedPrefsUtils.getBooleanPreference(ISLOGGEDIN, false)) {
            Intent(this, WelcomeActivity::class.java)
        } else {
            Intent(this, BottomScreenActivity::class.java)
        }
        startActivity(intent)

        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
