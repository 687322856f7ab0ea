/*
 * Hosts the main screen: a ViewPager of five fragments driven by a ChipNavigationBar, a navigation
 * drawer, a search view and a paywall controller. onCreate runs in a fixed order. It starts the
 * update check with the launcher registered at construction, sets up the drawer, stores the grid
 * column count, updates the first-launch flag and rate counter, builds the pager, picks the start
 * page, creates the pictures folder, wires the theme switch and adds the back-press callback.
 * Helper classes receive this activity plus an integer code that tells their cases apart. The
 * public getters expose lateinit fields, which are valid only after onCreate.
 */
package com.zennolix.app.arabic.wallpapers.Activitys

import app.dispatch.ActionCallback
import dispatch.UpdateResultHandler
import app.dispatch.BackPressCallback
import app.dispatch.DialogDismissListener
import app.dispatch.MainMenuClickListener
import dispatch.MainPagerAdapter
import app.dispatch.NoOpMenuItemClickListener
import app.dispatch.PageChangeListener
import app.dispatch.ThemeSwitchListener
import dispatch.ReviewSuccessListener

import app.fragment.CategoryFragment
import app.fragment.GalleryFragment
import app.fragment.DesktopFragment
import app.fragment.HomeFragment
import app.fragment.ProfileFragment

import app.dispatch.MultiHandler
import helpers.UpdateChecker
import app.purchase.PaywallDialogController

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.navigation.NavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.play.core.review.ReviewManagerFactory
import com.ismaeldivita.chipnavigation.ChipNavigationBar
import com.zennolix.app.arabic.wallpapers.R
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.onesignal.OneSignal

import analytics.DependencyDao

import java.io.File
import java.util.ArrayList

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * registerForActivityResult must be called before the activity reaches STARTED; as a property
     * initializer it runs during construction. The launcher is handed to UpdateChecker in
     * onCreate.
     */
    private val permissionLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(), UpdateResultHandler(1, this))
    /**
     * Filled in onCreate, through the pager adapter's activity reference, with five fragments in
     * the order category, profile, home, gallery, desktop.
     */
    val pageListeners: ArrayList<Any> = ArrayList()
    private lateinit var viewPager: ViewPager
    private lateinit var navigationView: NavigationView
    var drawerLayout: DrawerLayout? = null
    private lateinit var adapter: MainPagerAdapter
    lateinit var chipNavigationBar: ChipNavigationBar
    private lateinit var searchView: MaterialSearchView
    private lateinit var prefs: DependencyDao

    override fun onCreate(savedInstanceState: Bundle?) {
        com.google.android.gms.activity.onCreate(this)
        super.onCreate(savedInstanceState)
        app.util.DayNightMode.applyStoredMode()

        setContentView(R.layout.activity_main)
        // UPSIDE_DOWN_CAKE is API 34, so the insets listener is set only on that level and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById<View>(R.id.main_content),
                MultiHandler(0)
            )
        }
        UpdateChecker.checkForUpdate(this, permissionLauncher)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        getSupportActionBar()?.hide()
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)
        navigationView.setItemIconTintList(null)
        findViewById<ImageView>(R.id.btn_menu).setOnClickListener(
            MainMenuClickListener(
                this,
                5
            )
        )
        prefs = DependencyDao(this, 2)
        // The argument order is value first, key second; the resource value overwrites the stored
        // column count on every onCreate.
        prefs.putIntPreference(
            getResources().getInteger(R.integer.grid_list_wallpaper),
            "wallpaperColumns"
        )
        val preferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(this)
        // The counter is reset to 0 on the first creation and then goes up by one on each later
        // onCreate, including recreations such as rotation. Tracing it: 0, 1, and so on up to 11.
        // Once it reads 11, which is more than 10, it stops growing and the review flow is
        // requested on every later onCreate. apply writes the flag asynchronously.
        if (preferences.getBoolean("IS_FIRST_TIME", true)) {
            prefs.putIntPreference(0, "RATE_US")
            preferences.edit().putBoolean("IS_FIRST_TIME", false).apply()
        } else {
            OneSignal.User.pushSubscription.optIn()
            if (prefs.getIntPreference("RATE_US") > 10) {
                val context: Context = this.getApplicationContext() ?: this
                val reviewManager = ReviewManagerFactory.create(context)
                val request = reviewManager.requestReviewFlow()
                request.addOnCompleteListener(ReviewSuccessListener(this, 0, reviewManager))
            } else {
                prefs.putIntPreference(
                    prefs.getIntPreference("RATE_US") + 1,
                    "RATE_US"
                )
            }
        }
        this.viewPager = findViewById(R.id.pager)
        // A limit of 100 keeps all five pages alive instead of destroying off-screen ones.
        viewPager.offscreenPageLimit = 100
        adapter = MainPagerAdapter(this, supportFragmentManager)
        adapter.activity.pageListeners.add(CategoryFragment())
        adapter.activity.pageListeners.add(ProfileFragment())
        adapter.activity.pageListeners.add(HomeFragment())
        adapter.activity.pageListeners.add(GalleryFragment())
        adapter.activity.pageListeners.add(DesktopFragment())
        viewPager.adapter = adapter
        this.chipNavigationBar = findViewById(R.id.nav_view_bottom)
        chipNavigationBar.setOnItemSelectedListener(ActionCallback(0, this))
        searchView = findViewById<MaterialSearchView>(R.id.search_view)
        searchView.setOnQueryTextListener(MultiHandler(6, this))
        // Only on a fresh start does it jump to page index 2 and select the navCategories chip;
        // after recreation the ViewPager restores its own page.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(2)
            chipNavigationBar.setItemSelected(R.id.navCategories, true, true)
        }
        viewPager.addOnPageChangeListener(PageChangeListener(0, this))
        createAppFolder()
        findViewById<ImageView>(R.id.btn_search).setOnClickListener(MainMenuClickListener(this, 6))
        val menu: Menu? = navigationView.getMenu()
        menu?.setGroupVisible(R.id.nav_group, false)
        val actionView = menu!!.findItem(R.id.menu_switch).getActionView()
        if (actionView != null) {
            val switchMaterial: SwitchMaterial = actionView.findViewById(R.id.switch_main)!!
            // The switch starts checked unless the stored Mode equals Day.
            switchMaterial.setChecked(!(prefs.getStringPreference("Mode") == "Day"))
            switchMaterial.setOnCheckedChangeListener(ThemeSwitchListener(this))
        }
        // The static mainActivity reference is set before the controller is constructed.
        PaywallDialogController.mainActivity = this
        this.helper = PaywallDialogController(this)
        val headerView: View = navigationView.getHeaderView(0)
        val imageView: ImageView = headerView.findViewById(R.id.show_ads_mode)
        imageView.setOnClickListener(MainMenuClickListener(this, 7))
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    private lateinit var helper: PaywallDialogController


     /**
      * Builds external storage root + "/Pictures/" + app_name. mkdirs also creates missing parent
      * folders, and its result is ignored. It runs in both onCreate and onResume.
      */
     fun createAppFolder() {
        val externalStorageDirectory: File =
            Environment.getExternalStorageDirectory()
        val file: File = File(
            externalStorageDirectory
                .toString() + "/" + Environment.DIRECTORY_PICTURES + "/" + this
                .getResources().getString(R.string.app_name)
        )
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    /**
     * Inflates with no parent, so the Dialog takes its size from AboutDialogTheme. The title is
     * the about string with a version suffix. MainMenuClickListener codes 0 to 4 serve the privacy
     * link and the four social buttons, while codes 5 to 7 are used by the menu, search and header
     * buttons in onCreate.
     */
    fun showAboutDialog() {
        val dialogView: View = this.getLayoutInflater()
            .inflate(R.layout.dialog_about_layout, null as ViewGroup?)
        val dialog: Dialog = Dialog(this, R.style.AboutDialogTheme)
        dialog.setContentView(dialogView)
        val closeText: TextView = dialog.findViewById(R.id.ll_ud)
        val privacyText: TextView = dialog.findViewById(R.id.ll_pc)
        val titleText: TextView = dialog.findViewById(R.id.tv_app_title_1)
        val sb: StringBuilder = StringBuilder()
        sb.append(this.getResources().getString(R.string.about))
        sb.append(" 3.5.6")
        titleText.setText(sb.toString())
        privacyText.setOnClickListener(MainMenuClickListener(this, 0))
        dialog.findViewById<ImageButton>(R.id.btn_fb).setOnClickListener(
            MainMenuClickListener(
                this,
                1
            )
        )
        dialog.findViewById<ImageButton>(R.id.btn_twitter).setOnClickListener(
            MainMenuClickListener(
                this,
                2
            )
        )
        dialog.findViewById<ImageButton>(R.id.btn_youtube).setOnClickListener(
            MainMenuClickListener(
                this,
                3
            )
        )
        dialog.findViewById<ImageButton>(R.id.btn_whatsapp).setOnClickListener(
            MainMenuClickListener(
                this,
                4
            )
        )
        closeText.setOnClickListener(DialogDismissListener(dialog, 2))
        dialog.show()
    }

    /**
     * The drawer items open the dual wallpapers and favourites screens.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_dual -> startActivity(android.content.Intent(this, DoubleActivity::class.java))
            R.id.nav_favorite -> startActivity(android.content.Intent(this, FavoriteActivity::class.java))
        }
        return true
    }

    /**
     * The search item is given to MaterialSearchView so the view opens from it. The list item gets
     * a listener that does nothing, and returning true makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.getMenuInflater().inflate(R.menu.menu_wallpaper_list, menu)
        val item = menu.findItem(R.id.action_search)
        searchView.setMenuItem(item)
        menu.findItem(R.id.action_list).setOnMenuItemClickListener(NoOpMenuItemClickListener())
        return true
    }

    override fun onResume() {
        super.onResume()
        this.createAppFolder()
    }

     /**
      * These getters return lateinit fields and throw UninitializedPropertyAccessException if
      * called before onCreate assigns them.
      */
     fun getViewPager(): ViewPager {
        return viewPager
    }

     fun getAdapter(): MainPagerAdapter {
        return adapter
    }

     fun getNavigationView(): NavigationView {
        return navigationView
    }

     fun getPrefs(): DependencyDao {
        return prefs
    }
}
